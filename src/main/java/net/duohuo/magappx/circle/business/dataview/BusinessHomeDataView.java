/*
 * Extends the shop view with the home-page extras. bindView first copies the bean's shop into the
 * inherited shopInfoBean, so the parent's bindShop can see it. It then hides the bottom bar on the
 * viewer's own shop and hides the circle entry when there are no circles. Last, it shows the
 * follow state and loads the HTML details. onClick routes taps by view id to the parent's handlers
 * or to the follow and ask actions. Following waits for login and asks before unfollowing. The
 * bean and the follow button change only after the server reports success.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.circle.business.ShopPopuView;
import net.duohuo.magappx.circle.business.model.BusinessHomeBean;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A merchant's whole home page: the shop (with its take-away shop), the details page under it and
 * the bottom bar to follow * or ask the merchant and to open its business circles (hidden on one's
 * own shop).
 */
public class BusinessHomeDataView extends BusinessHomePageListDataView {

    ViewGroup layoutV;
    MagBizWebView bottomWebView;
    View bottomView;
    View shopCircle;
    TextView attentionTextV;
    ImageView attentionImg;
    View scrollView;
    ViewGroup errorView;

    /**
     * Uses the home layout and a null shop; bindView supplies the real shop before anything reads
     * it.
     */
    public BusinessHomeDataView(Context context) {
        super(context, View.inflate(context, R.layout.business_home_layout, null), null);
    }

    @Override
    public void bindView(BusinessHomeBean data) {
        // Must run before super.bindView, because bindShop there reads shopInfoBean; without it
        // the take-away block would stay hidden, since the constructor passes null.
        shopInfoBean = data.getShop();
        super.bindView(data);
        // The viewer's id is turned into text and compared with the merchant id, so a null
        // merchant id counts as someone else's shop and the bar stays visible.
        boolean own = (Ioc.get(UserPreference.class).getUserId() + "").equals(data.getMerchantId());
        bottomView.setVisibility(own ? View.GONE : View.VISIBLE);
        shopCircle.setVisibility(data.getBusinessCircleNumber() == 0 ? View.GONE : View.VISIBLE);
        bindAttention(data.getRelationStatus());
        // Empty content skips the load, leaving whatever the web view showed before; relative
        // links and images in the HTML resolve against the fixed base URL.
        if (!TextUtils.isEmpty(data.getContent())) {
            bottomWebView.loadDataWithBaseURL("http://app.shopsite.example/", data.getContent(), "text/html", "utf-8", null);
        }
    }

    /** -1: not followed. */
    void bindAttention(int relationStatus) {
        // Any value other than -1 counts as followed, including the 0 that a successful follow
        // stores.
        boolean noAttention = relationStatus == -1;
        attentionTextV.setText(noAttention ? "关注" : "已关注");
        attentionImg.setImageResource(noAttention ? R.drawable.merchant_ciecle_icon_guanzhu3x : R.drawable.merchant_ciecle_icon_yiguanzhu3x);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_circle:
                // one business circle opens at once, more are listed
                if (getData().getBusinessCircleNumber() == 1) {
                    UrlSchemeProxy.businessCircle(context).fid(getData().getFid()).circleId(getData().getCircleId()).go();
                } else {
                    UrlSchemeProxy.business_circle(context).userId(getData().getMerchantId()).go();
                }
                break;
            case R.id.photo_layout:
                photoClick();
                break;
            case R.id.phone_layout:
                callClick();
                break;
            case R.id.address_layout:
                addressClick();
                break;
            case R.id.guanzhu_layout:
                attention();
                break;
            case R.id.consultation:
                // The popup is centred on screen; bottomView only serves as the parent the window
                // attaches to.
                new ShopPopuView(context, getData()).showAtLocation(bottomView, Gravity.CENTER, 0, 0);
                break;
        }
    }

    /** Follows the merchant, or after a question stops following it. */
    void attention() {
        // The action runs only once the user is logged in; the cast needs the context to be an
        // Activity.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The stored status picks the action: -1 follows at once and stores 0, anything
                // else asks first and unfollows back to -1.
                if (getData().getRelationStatus() == -1) {
                    attentionToNet("http://app.shopsite.example/mag/user/v1/UserRelation/fansAdd", 0);
                } else {
                    Ioc.get(IDialog.class).showDialog(context, "", "是否要取消关注？", "否", "是", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            // Only the positive button unfollows; any other answer leaves the
                            // state as it is.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                attentionToNet("http://app.shopsite.example/mag/user/v1/UserRelation/removeRelation", -1);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends the follow or unfollow request for the merchant. On success it stores status in the
     * bean and redraws the button. On failure nothing changes, so the button keeps matching the
     * server.
     */
    void attentionToNet(String url, final int status) {
        Net net = Net.url(url);
        // Only the unfollow request, recognised by its target status -1, carries remove_his, sent
        // as 0.
        if (status == -1) {
            net.param("remove_his", 0);
        }
        net.param("user_id", getData().getMerchantId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    getData().setRelationStatus(status);
                    bindAttention(status);
                }
            }
        });
    }
}
