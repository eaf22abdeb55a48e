/*
 * Renders one request to join a group, with the applicant's avatar, badge, name and reason, and an
 * agree button whose look follows the request status. Agreeing posts the request id and, on
 * success, marks the bean agreed locally and rebinds the view. Deleting from the swipe menu posts
 * the id and, on success, closes the menu and removes the request from the adapter's list.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupApplyBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class JoinGroupApplyDataView extends DataView<GroupApplyBean> {

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;
    @BindView(R.id.tvDelete)
    TextView deleteV;
    @BindView(R.id.avatar)
    FrescoImageView avatarV;
    /**
     * The content view id comes from the core library's resources rather than this app's.
     */
    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;
    @BindView(R.id.tv_agree)
    Button agreeV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;


    public JoinGroupApplyDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.dataview_join_group_apply, null));
    }

    @Override
    public void bindView(GroupApplyBean data) {
        avatarV.loadView(data.getHead(), R.drawable.default_avatar, true);
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        nameV.setText(data.getName());
        contentV.setText(data.getReason());
        // Status 0 is the only state shown as an actionable button; any other value shows the
        // agreed label, right-aligned on a transparent background and not clickable.
        if (data.getStatus() == 0) {
            agreeV.setBackgroundResource(R.drawable.btn_round_link_n);
            agreeV.setTextColor(getContext().getResources().getColor(R.color.white));
            agreeV.setGravity(Gravity.CENTER);
            agreeV.setText("同意");
            agreeV.setClickable(true);
        } else {
            agreeV.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
            agreeV.setTextColor(getContext().getResources().getColor(R.color.grey_light));
            agreeV.setGravity(Gravity.RIGHT | Gravity.CENTER);
            agreeV.setText("已同意");
            agreeV.setClickable(false);
        }
    }

    @OnClick(R.id.tv_agree)
    public void agreeClick(View v) {
        // The request bean is captured so the callback updates the one that was clicked.
        final GroupApplyBean apply = getData();
        Net net = Net.url("http://app.groupchat.example/mag/easemob/ChatGroups/agreedApplyJoinMember");
        // Only the request id is sent, with no group or user parameters.
        net.param("id", apply.getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Setting status 2 sends the next bind into the non-zero branch, so
                    // notifyChange turns the button into the non-clickable agreed label without
                    // reloading the list.
                    apply.setStatus(2);
                    notifyChange();
                }
            }
        });
    }

    @OnClick(R.id.tvDelete)
    public void deleteClick(View v) {
        // The captured bean is the one removed from the adapter list when the response arrives.
        final GroupApplyBean apply = getData();
        Net net = Net.url("http://app.groupchat.example/mag/easemob/ChatGroups/deleteApplyJoinMember");
        net.param("id", apply.getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The menu closes and the row goes only on success; a failed delete leaves the
                    // row and the open menu as they were.
                    swipeMenuLayoutV.quickClose();
                    getAdapter().getValues().remove(apply);
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
