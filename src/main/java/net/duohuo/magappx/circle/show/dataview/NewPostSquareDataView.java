/*
 * Shows a row of share buttons and shares the bound FriendDynamicBean's link to the chosen
 * platform through the Umeng ShareAction API. At construction, each platform's buttons are hidden
 * when its app id or secret string is empty or when AppUtil.uninstallSoftware returns false for
 * its package. A tap builds a UMWeb from the bound data and starts the share. umShareListener
 * shows a progress dialog on start and hides it on result, error or cancel. A cancel button
 * forwards to an optional CancelCallback set by the owner.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class NewPostSquareDataView extends DataView<FriendDynamicBean> {
    @BindView(R.id.circle_friend)
    View circleFriendView;
    @BindView(R.id.wx_friend)
    View wxFriendView;
    @BindView(R.id.qq)
    View qqView;
    @BindView(R.id.qq_qzone)
    View qqZoneView;
    @BindView(R.id.sina)
    View sinaView;
    @BindView(R.id.share_titlt_view)
    View shareTitltView;
    @BindView(R.id.share_icon_view)
    View shareIconView;

    /**
     * The progress calls run only when the context is a MagBaseActivity; any exception they throw
     * is swallowed so share callbacks never crash the view.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param share_media 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtil.i("xsx", "开始");
            try {
                if(getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).showProgress("分享中");
                }
            }catch (Exception e){}
        }

        /**
         * @descrption 分享成功的回调
         * @param share_media 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtil.i("xsx", "成功");
            try {
                if(getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            }catch (Exception e){}
        }

        /**
         * @descrption 分享失败的回调
         * @param share_media 平台类型
         * @param throwable   错误原因
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtil.i("xsx", "失败：" + throwable.getMessage());
            try {
                if(getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            }catch (Exception e){}
        }

        /**
         * @descrption 分享取消的回调
         * @param share_media 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtil.i("xsx", "取消");
            try {
                if(getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            }catch (Exception e){}
        }
    };

    public interface CancelCallback{
        void cancelListener();
    }
    /**
     * Optional; cancelClick does nothing while it is null.
     */
    public CancelCallback cancelCallback;

    public NewPostSquareDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.share_post_popwindow_item, null));
        // Must follow setView(View), because the visibility checks use fields bound from the
        // inflated layout.
        setView();
    }

    private void setView() {
        // Both Weixin buttons share one check: an empty wx_appid or wx_secret string, or a false
        // result from uninstallSoftware for com.tencent.mm, hides them.
        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_secret)) ||
                !AppUtil.uninstallSoftware(getContext(), "com.tencent.mm")) {//未集成朋友圈微信分享
            circleFriendView.setVisibility(View.GONE);
            wxFriendView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_secret)) ||
                !AppUtil.uninstallSoftware(getContext(), "com.tencent.mobileqq")) {//未集成QQ分享
            qqView.setVisibility(View.GONE);
            qqZoneView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_secret)) ||
                !AppUtil.uninstallSoftware(getContext(), "com.sina.weibo")) {//微博
            sinaView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(FriendDynamicBean data) {
        // Only logs the bean; share reads the data through getData() when a button is tapped.
        LogUtil.i("xsx", "data: " + data.toString());
    }

    //分享朋友圈
    @OnClick(R.id.circle_friend)
    public void shareCircleFriend() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    //分享微信好友
    @OnClick(R.id.wx_friend)
    public void shareWx() {
        share(SHARE_MEDIA.WEIXIN);
    }

    //分享QQ好友
    @OnClick(R.id.qq)
    public void shareQq() {
        share(SHARE_MEDIA.QQ);
    }

    //分享QQ空间
    @OnClick(R.id.qq_qzone)
    public void shareQqZone() {
        share(SHARE_MEDIA.QZONE);
    }

    //分享微博
    @OnClick(R.id.sina)
    public void shareSina() {
        // Weibo is checked again at tap time, so the share is skipped if uninstallSoftware now
        // returns false.
        if (!AppUtil.uninstallSoftware(getContext(), "com.sina.weibo")) {
            return;
        }
        share(SHARE_MEDIA.SINA);
    }

    @OnClick(R.id.cancel)
    public void cancelClick() {
        if(cancelCallback != null){
            cancelCallback.cancelListener();
        }
    }

    public void share(SHARE_MEDIA share_media) {
        // Every share builds a fresh UMWeb from the bean returned by getData(), so data must be
        // bound before any button is tapped.
        UMWeb web = new UMWeb(getData().getShareLinkurl());
        String imgUrl = getData().getSharepicurl();//分享图标
        // An empty picture URL falls back to the bundled icon_256x256 drawable as the thumbnail.
        web.setThumb(TextUtils.isEmpty(imgUrl) ? new UMImage(getContext(),R.drawable.icon_256x256):new UMImage(getContext(), imgUrl));
        // An empty description is replaced by a fixed default text.
        web.setDescription(TextUtils.isEmpty(getData().getShareDes())?"点击查看详情":getData().getShareDes());
        web.setTitle(getData().getShareTitle());//标题
        // The context is cast to Activity, so a view built with a non-Activity context throws
        // ClassCastException here.
        new ShareAction((Activity) getContext()).withMedia(web).setPlatform(share_media).setCallback(umShareListener).share();
    }

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }
}
