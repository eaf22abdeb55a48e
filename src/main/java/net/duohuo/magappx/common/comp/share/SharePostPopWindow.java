/*
 * Shows a full-screen popup that shares a post's link to WeChat, WeChat Moments, QQ, Qzone or Sina
 * Weibo through the Umeng share SDK. The constructor inflates the layout, binds the views, and
 * hides each platform button whose platform ShareConfig reports as unconfigured. When there is no
 * share data it hides the button box instead. Every platform click goes through share(), which
 * builds a UMWeb from the share data and reports progress on the host MagBaseActivity through
 * umShareListener. setConfig can then trim the header and replace the message text, and show()
 * places the window and fades it in.
 */
package net.duohuo.magappx.common.comp.share;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class SharePostPopWindow extends PopupWindow {

    /**
     * This context must be an Activity, because share() casts it for ShareAction. Progress calls
     * happen only when it is a MagBaseActivity.
     */
    Context mContext;

    private ShareConfig shareConfig;
    /**
     * Shows a "sharing" progress message when a share starts and hides it on result, error or
     * cancel. Any exception thrown by the activity call is swallowed, so the callback itself never
     * throws.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            try {
                if (mContext instanceof MagBaseActivity) {
                    ((MagBaseActivity) mContext).showProgress("分享中");
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtil.i("xsx", "成功");
            try {
                if (mContext instanceof MagBaseActivity) {
                    ((MagBaseActivity) mContext).hideProgress();
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            try {
                if (mContext instanceof MagBaseActivity) {
                    ((MagBaseActivity) mContext).hideProgress();
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            try {
                if (mContext instanceof MagBaseActivity) {
                    ((MagBaseActivity) mContext).hideProgress();
                }
            } catch (Exception e) {
            }
        }
    };

    @BindView(R.id.sina)
    View sinaV;
    /**
     * These are bound as arrays so the constructor can set the visibility of both WeChat targets,
     * and of both QQ targets, with one loop each.
     */
    @BindViews({R.id.circle_friend, R.id.wx_friend})
    View[] WeiXinVs;
    @BindViews({R.id.qq, R.id.qq_qzone})
    View[] qqVs;

    public SharePostPopWindow(final Context context, ShareConfig shareConfig) {
        super(LayoutInflater.from(context).inflate(
                R.layout.share_post_popwindow, null),
                IUtil.getDisplayWidth() , ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        mContext = context;
        this.shareConfig = shareConfig;
        // With no config or no share data, the view with id box is hidden if the layout has one.
        // Otherwise each platform is shown or hidden by its own config flag.
        if (shareConfig == null || shareConfig.getShare() == null) {
            View view = getContentView().findViewById(R.id.box);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else {
            for (int i = 0; i < WeiXinVs.length; i++) {
                WeiXinVs[i].setVisibility(shareConfig.isHasWxConfig() ? View.VISIBLE : View.GONE);
            }
            for (int i = 0; i < qqVs.length; i++) {
                qqVs[i].setVisibility(shareConfig.isHasQQConfig() ? View.VISIBLE : View.GONE);
            }
            sinaV.setVisibility(shareConfig.isHasSinaConfig() ? View.VISIBLE : View.GONE);
        }
    }

    public void setConfig(JSONObject dataConfig) {
        // A mod of "1" hides the share title, the divider and the icon row. A non-empty msg then
        // replaces the text of the core content view; otherwise the layout's text stays.
        if ("1".equals(SafeJsonUtil.getString(dataConfig, "mod"))) {
            getContentView().findViewById(R.id.share_title).setVisibility(View.GONE);
            getContentView().findViewById(R.id.line).setVisibility(View.GONE);
            getContentView().findViewById(R.id.share_icon_view).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(SafeJsonUtil.getString(dataConfig, "msg"))) {
            ((TextView)getContentView().findViewById(net.duohuo.core.R.id.content)).setText(SafeJsonUtil.getString(dataConfig, "msg"));
        }
    }
    @OnClick({R.id.layout, R.id.iv_close})
    public void sharePostBgClick() {
        dismiss();
    }


    @OnClick(R.id.circle_friend)
    public void shareCircleFriend() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @OnClick(R.id.wx_friend)
    public void shareWx() {
        share(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.qq)
    public void shareQq() {
        share(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.qq_qzone)
    public void shareQqZone() {
        share(SHARE_MEDIA.QZONE);
    }

    @OnClick(R.id.sina)
    public void shareSina() {
        share(SHARE_MEDIA.SINA);
    }

    /**
     * Precondition: shareConfig and its share data are non-null, since url, pic and title are read
     * from them directly. An empty pic falls back to the app's icon drawable as the thumbnail.
     */
    public void share(SHARE_MEDIA share_media) {
        UMWeb web = new UMWeb(shareConfig.getShare().url);
        web.setThumb(TextUtils.isEmpty(shareConfig.getShare().pic) ? new UMImage(mContext, R.drawable.icon_256x256) : new UMImage(mContext, shareConfig.getShare().pic));
        web.setDescription(TextUtils.isEmpty("") ? "点击查看详情"
                : "");
        web.setTitle(shareConfig.getShare().title);
        // The outcome arrives later through umShareListener, and this method leaves the popup
        // open.
        new ShareAction((Activity) mContext).withMedia(web)
                .setPlatform(share_media).setCallback(umShareListener).share();
    }

    /**
     * The window is centred on the activity's decor view. The 200 ms alpha fade from 0 to 1 runs
     * on the layout view, which also dismisses the window when tapped.
     */
    public void show(Activity root) {
        showAtLocation(root.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout), "alpha", 0, 1).setDuration(200).start();
    }


}
