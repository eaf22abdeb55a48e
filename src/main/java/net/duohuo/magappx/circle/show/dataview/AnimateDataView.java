/*
 * Renders one row of a ranked user list from an AnimateItem and handles its follow button and row
 * taps. bindView takes the rank from the row position. It gives the top three a badge and their
 * own color, shows the like and reply counts, and hides the follow button on the logged-in user's
 * own row. attentionClick either opens the user's home page or, after login, calls attentionToNet.
 * That method's success callback updates the item's fan flag and calls notifyChange.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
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
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AnimateDataView extends DataView<AnimateItem> {


    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tagv)
    FrescoImageView headTag;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.ranking)
    TextView randkingV;
    @BindView(R.id.head_tag)
    ImageView headTagV;
    @BindView(R.id.attention)
    Button attentionV;

    @BindColor(R.color.rank_first)
    int rankFirst;
    @BindColor(R.color.rank_second)
    int rankSecond;
    @BindColor(R.color.rank_third)
    int rankThird;
    @BindColor(R.color.grey_light)
    int grey_light;

    /**
     * Fills the name area inside name_box from the same item. It is created once per row view and
     * given new data on each bind.
     */
    UserNameDataView userNameDataView;

    public AnimateDataView(Context context) {
        super(context);
        // Inflated with no parent, so no parent layout params are applied when the view is
        // inflated.
        View view = LayoutInflater.from(context).inflate(R.layout.animate_item, null);
        setView(view);
        userNameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(AnimateItem data) {
        // A null item returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (data == null) {
            return;
        }
        // The rank is one-based: position 0 shows "1" and position 9 shows "10".
        randkingV.setText(getPosition() + 1 + "");

        // Only ranks 1 to 3 get a badge image and their own color. From rank 4 on, the badge is
        // GONE and the number is grey, which also clears a badge left on a reused row by an
        // earlier top-three bind.
        switch (getPosition() + 1) {
            case 1:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_first);
                randkingV.setTextColor(rankFirst);
                break;
            case 2:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_second);
                randkingV.setTextColor(rankSecond);
                break;
            case 3:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_third);
                randkingV.setTextColor(rankThird);
                break;
            default:
                headTagV.setVisibility(View.GONE);
                randkingV.setTextColor(grey_light);
                break;
        }
        headV.loadView(data.getHead(), R.color.image_def, true);
        // The certification badge over the avatar shows only for a non-empty certificate URL; both
        // null and "" hide it.
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }

        userNameDataView.setData(data);


        StringBuilder sb = new StringBuilder();
        // Builds text such as "收到12个赞 · 3条回复" (12 likes, 3 replies) from the two counts.
        sb.append("收到").append(data.getApplaudCount()).append("个赞").append(" · ");
        sb.append(data.getReplyCount()).append("条回复");
        desV.setText(sb);

        // A row counts as the viewer's own only when someone is logged in and the user ids match.
        // && skips the preference lookup when logged out, so logged-out viewers always see the
        // button.
        boolean isSelf = UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId() == data.getUserId();
        attentionV.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        // The fan flag picks both the background and the label: "已关注" (followed) when set, "关注"
        // (follow) otherwise.
        attentionV.setBackgroundResource(data.isIsFans() ? R.drawable.shape_rectange_unattention : R.drawable.shape_rectange_attention);
        attentionV.setText(data.isIsFans() ? "已关注" : "关注");


    }

    @OnClick(R.id.attention)
    public void attentionClick(final View view) {
        if (getData() == null) {
            return;
        }
        // For a user who is already followed, the button opens that user's home page and sends no
        // request.
        final boolean isFans = getData().isIsFans();
        if(isFans){
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
            return;
        }
        // The request is sent from onLogin, so it waits until afterLogin reports a logged-in user.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (!isFans) {
                    // isCancel is false here, so no remove_his parameter is added and the -1 is
                    // not sent.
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
                        // matching the second item's text about also leaving the other user's
                        // follow list.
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
     * Sends a GET to url with user_id, and adds remove_his=type only when isCancel is true.
     */
    public void attentionToNet(String url, boolean isCancel, int type) {

        Net net = Net.url(url);
        if (isCancel) {
            net.param("remove_his", type);
        }
        // The local flag is changed and the row redrawn only when the server reports success.
        final AnimateItem item = getData();
        // The new flag is the opposite of isCancel: true after a follow, false after a removal.
        // The item is captured before the request, so the callback updates the item this request
        // was for even if the row has been rebound to other data since.
        final boolean fans = !isCancel;
        net.param("user_id", getData().getUserId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the flag and the view stay unchanged, and this code shows no message.
                if (result.success()) {
                    item.setIsFans(fans);
                    notifyChange();
                }
            }
        });

    }
    /**
     * A tap anywhere on the row opens the user's home page; a row with no data ignores it.
     */
    @OnClick(R.id.item_view)
    public void headClick(){
        if(getData() == null){
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
