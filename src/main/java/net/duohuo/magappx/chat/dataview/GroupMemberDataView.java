/*
 * Renders one group member row with avatar, certification badge, name with role suffix, level,
 * medal and member-group icons, and offers swipe actions to mute or remove the member. Extras read
 * with get under "is_master", "isManager", "group_id" and "id" are kept on this data view apart
 * from the bound GroupMemberBean, and they gate which actions appear and which group a request
 * targets. Each swipe action shows a confirmation dialog, sends its request only on the positive
 * button and closes the swipe menu straight away. A successful removal also drops the member from
 * the adapter list.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupMemberDataView extends DataView<GroupMemberBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.remove)
    TextView removeV;

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;

    @BindView(R.id.ll_member_group)
    LinearLayout llMemberGroup;

    /**
     * Pixel sizes computed once from 5dp and 13dp in the constructor and used as left margin and
     * height for member-group icons created in bindView.
     */
    private int leftMargin;
    private int memberHeight;

    public GroupMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_member, null));
        // The action labels are set once here, not in bindView, because they never depend on the
        // row's data.
        removeV.setText("移出群聊");
        panelAddBlack.setText("禁言");
        leftMargin = IUtil.dip2px(context, 5);
        memberHeight = IUtil.dip2px(context, 13);
    }

    @Override
    public void bindView(GroupMemberBean data) {
        headV.loadView(data.getHead(), R.color.image_def, true);
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        // Both keys must hold a Boolean before binding, since the cast unboxes the stored value
        // and a null fails there.
        boolean isMaster = (boolean) get("is_master");
        boolean isManager = (boolean) get("isManager");
        // Staff viewers see both swipe actions except on rows of members who are master or manager
        // themselves; for example, a manager viewing the master's row gets both actions hidden.
        if (isMaster || isManager) {
            removeV.setVisibility(View.VISIBLE);
            panelAddBlack.setVisibility(View.VISIBLE);
            if (data.is_manager() || data.is_master()) {
                removeV.setVisibility(View.GONE);
                panelAddBlack.setVisibility(View.GONE);
            }
        } else {
            removeV.setVisibility(View.GONE);
            panelAddBlack.setVisibility(View.GONE);
        }
        // The checks run in order, so a member flagged as both master and manager ends with the
        // manager suffix, and the plain name is used only when neither flag is set.
        if (data.is_master()) {
            nameV.setText(data.getName() + " (群主)");
        }
        if (data.is_manager()) {
            nameV.setText(data.getName() + " (管理员)");
        }
        if (!data.is_master() && !data.is_manager()) {
            nameV.setText(data.getName());
        }

        // 用户等级
        FrescoResizeUtil.loadPic(levelV, data.getLevel());
        if (TextUtils.isEmpty(data.getLevel())) {
            levelV.setVisibility(View.GONE);
        } else {
            levelV.setVisibility(View.VISIBLE);
        }
        // 【用户勋章】
        if (!TextUtils.isEmpty(data.getMedalPicUrl())) {
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV, data.getMedalPicUrl());
        } else {
            medalV.setVisibility(View.GONE);
        }
        // VIP names take the color parsed from vipNameColor and bold weight; the else branch
        // resets weight, color and icon row so a style from an earlier bind of this view does not
        // remain.
        if (data.getIsVip()) {
            nameV.setTextColor(SafeJsonUtil.parseColor(data.getVipNameColor()));
            nameV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if (data.getMemberGroupIco() != null && data.getMemberGroupIco().size() > 0) {
                llMemberGroup.setVisibility(View.VISIBLE);
                // Index i reuses the existing child i when there is one and otherwise appends a
                // new icon sized wrap_content by memberHeight with leftMargin; an empty path only
                // hides a child that already exists at that index.
                for (int i = 0; i < data.getMemberGroupIco().size(); i++) {
                    String path = data.getMemberGroupIco().get(i);
                    if (!TextUtils.isEmpty(path)) {
                        if (i < llMemberGroup.getChildCount()) {
                            SimpleDraweeView iv = (SimpleDraweeView) llMemberGroup.getChildAt(i);
                            iv.setVisibility(View.VISIBLE);
                            FrescoResizeUtil.loadPic(iv, path);
                        } else {
                            SimpleDraweeView iv = new SimpleDraweeView(context);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, memberHeight);
                            layoutParams.leftMargin = leftMargin;
                            FrescoResizeUtil.loadPic(iv, path);
                            llMemberGroup.addView(iv, layoutParams);
                        }
                    } else if (i < llMemberGroup.getChildCount()) {
                        llMemberGroup.getChildAt(i).setVisibility(View.GONE);
                    }
                }
                // Children beyond the list size are hidden rather than removed; for example, 3
                // existing icons and a list of 1 leaves icons 1 and 2 gone.
                for (int i = data.getMemberGroupIco().size(); i < llMemberGroup.getChildCount(); i++) {
                    llMemberGroup.getChildAt(i).setVisibility(View.GONE);
                }

            } else {
                llMemberGroup.setVisibility(View.GONE);
            }
        } else {
            llMemberGroup.setVisibility(View.GONE);
            nameV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            nameV.setTextColor(ContextCompat.getColor(context, R.color.grey_dark));
        }
    }


    /**
     * 查看个人主页
     */
    @OnClick(R.id.item)
    void onclick() {
        // Opens the profile page of the member shown in this row.
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

    /**
     * 禁言
     */
    @OnClick(R.id.panel_addBlack)
    public void forbidClick(View v) {
        // Muting reads the group under "group_id", while removal reads it under "id".
        final String groupid = (String) get("group_id");
        boolean isMaster = (boolean) get("is_master");
        boolean isManager = (boolean) get("isManager");
        // The role check is repeated here, so for a non-staff viewer a click only closes the menu.
        if (isMaster || isManager) {
            Ioc.get(IDialog.class).showDialog(context, "提示", "确定要禁言此用户吗？", new DialogCallBack() {
                @Override
                public void onClick(int i) {
                    // Any other button closes the dialog without a request.
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        Net net = Net.url("http://app.groupchat.example/mag/easemob/ChatGroups/addBlocksUser");
                        net.param("groupid", groupid);
                        net.param("user_id", getData().getUserId());
                        // Sent as POST; only success gives feedback, as a short toast, and a
                        // failed result is silent.
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    Ioc.get(IDialog.class).showToastShort(getContext(), "禁言成功");
                                }
                            }
                        });
                    }
                }
            });
        }
        // Runs right after the dialog is shown, so the menu closes before the user answers.
        swipeMenuLayoutV.quickClose();
    }

    /**
     * 移除群聊
     */
    @OnClick(R.id.remove)
    public void removedClick(View v) {
        final String groupid = (String) get("id");
        // The member is captured at click time so the success callback removes this exact bean
        // from the adapter list.
        final GroupMemberBean member = getData();
        boolean isMaster = (boolean) get("is_master");
        boolean isManager = (boolean) get("isManager");
        if (isMaster || isManager) {
            Ioc.get(IDialog.class).showDialog(context, "提示", "确认将用户\"" + getData().getName() + "\"移出群聊么？", new DialogCallBack() {
                @Override
                public void onClick(int i) {
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        Net net = Net.url(API.Chat.removeGroupsUser);
                        net.param("id", groupid);
                        net.param("user_id", getData().getUserId());
                        // Sent as GET, unlike the mute request.
                        net.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    Ioc.get(IDialog.class).showToastShort(getContext(), "移出群聊成功");
                                    // Removing the bean from the adapter's value list and
                                    // notifying redraws the list without reloading it from the
                                    // server.
                                    getAdapter().getValues().remove(member);
                                    getAdapter().notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }
            });
        }
        swipeMenuLayoutV.quickClose();
    }
}
