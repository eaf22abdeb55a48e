/*
 * Shows a single header row for an InitiatorItem: avatar, name and a follow button. With no item,
 * the label, the row and the divider line are all GONE; with an item they are shown and filled.
 * The follow button opens the home page of an already-followed user, or, after login, sends a
 * follow request. On success that request sets the fan flag and calls notifyChange.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AnimateHeadDataView extends DataView<InitiatorItem> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.attention)
    Button attentionV;
    @BindView(R.id.item_view)
    View itemV;
    @BindView(R.id.label)
    View labelV;
    @BindView(R.id.line)
    View lineV;
    UserNameDataView userNameDataView;

    public AnimateHeadDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.show_animate_head_two, null);
        setView(view);
        // The name area inside name_box is filled from the same item on each bind.
        userNameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(InitiatorItem data) {
        // Visibility is set before the null return, so a header that had data hides when data
        // becomes null and shows again when data comes back.
        boolean isGone = data == null;
        labelV.setVisibility(isGone ? View.GONE : View.VISIBLE);
        itemV.setVisibility(isGone ? View.GONE : View.VISIBLE);
        lineV.setVisibility(isGone ? View.GONE : View.VISIBLE);
        if (isGone) {
            return;
        }
        headV.loadView(data.getHead(), R.color.image_def, true);
        userNameDataView.setData(data);

        // The button is hidden only when the logged-in user's id equals the initiator's id;
        // logged-out viewers always see it.
        boolean isSelf = UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId() == data.getUserId();
        attentionV.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        attentionV.setBackgroundResource(data.isIsFans() ? R.drawable.shape_rectange_unattention : R.drawable.shape_rectange_attention);
        // The fan flag picks both the background and the label: "已关注" (followed) or "关注" (follow).
        attentionV.setText(data.isIsFans() ? "已关注" : "关注");

    }

    @OnClick(R.id.attention)
    public void attentionClick(View view) {
        if (getData() == null) {
            return;
        }

        final boolean isFans = getData().isIsFans();
        // For an initiator who is already followed, the button opens their home page and sends no
        // request.
        if(isFans){
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (!isFans) {
                    // isCancel is false, so the request carries only user_id and the -1 is not
                    // sent.
                    attentionToNet("http://app.example/mag/user/v1/UserRelation/fansAdd", false, -1);
                    return;
                }
                ActionSheet actionSheet = new ActionSheet(context);
                @SuppressLint("InflateParams") View layoutView = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, null);
                TextView textView = layoutView.findViewById(R.id.name);
                textView.setTextColor(context.getResources().getColor(R.color.grey_light));
                textView.setText("确定要取消关注吗");
                actionSheet.addItemView(layoutView);
                actionSheet.setItems(new String[]{"取消关注", "取消关注并将我从对方关注列表中删除"});
                actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                    @Override
                    public void onAction(Integer types) {
                        // Choice 1 sends remove_his 0, which only unfollows. Choice 2 sends 1,
                        // matching the item that also leaves the other user's follow list.
                        if (1 == types) {//取消
                            attentionToNet("http://app.example/mag/user/v1/UserRelation/removeRelation", true, 0);
                        } else if (2 == types) {
                            attentionToNet("http://app.example/mag/user/v1/UserRelation/removeRelation", true, 1);
                        }

                    }
                });
                actionSheet.show((Activity) context);
            }
        });

    }

    /**
     * isCancel is final because the callback reads it to set the new flag.
     */
    public void attentionToNet(String url, final boolean isCancel, int type) {

        Net net = Net.url(url);
        if (isCancel) {
            net.param("remove_his", type);
        }
        // The flag is changed locally only once the request succeeds, and then triggers a redraw.
        final InitiatorItem item = getData();
        // The item read here is the one the callback updates, even if the header is given new data
        // before the reply.
        net.param("user_id", item.getUserId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // After success the flag becomes !isCancel: true after a follow, false after a
                    // removal.
                    item.setIsFans(!isCancel);
                    notifyChange();
                }
            }
        });

    }
    /**
     * A tap on the header row opens the initiator's home page and is ignored when there is no
     * data.
     */
    @OnClick(R.id.item_view)
    public void headClick(){
        if(getData() == null){
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
