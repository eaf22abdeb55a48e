/*
 * Shows a row of share targets for a show detail and shares its link through the Umeng ShareAction
 * API. The constructor inflates the layout and hides each target whose app id or secret resource
 * is empty or whose package check fails. bindView then toggles the share, share-task and red
 * packet views from the ShowDetail and the site config, and stores hasRedPacket. A click on a
 * target calls share, which builds a UMWeb from the bound share data and passes umShareListener as
 * the callback. On success the listener reports the share to the server, notifies the optional
 * CallBack and OpenTaskCallBack, and may show a red packet popup using the hasRedPacket value from
 * the last bind.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.ShareMediaUtil;
import net.duohuo.magappx.common.view.RedPacketPopupWindow;
import net.duohuo.magappx.main.login.UserApi;

public class ShowDetailShareDataView  extends DataView<ShowDetail> {


    /**
     * The five target buttons declared from here on can be hidden by setVisible, and each one's
     * click runs share with its own SHARE_MEDIA value.
     */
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
    @BindView(R.id.share_item)
    View shareItem;
    /**
     * bindView sets this visibility twice, and the second call, driven by the share-task flag, is
     * the one that holds.
     */
    @BindView(R.id.share_titlt_view)
    View shareTitltView;
    @BindView(R.id.share_icon_view)
    View shareIconView;
    /**
     * Shown only when the site config turns the share task on.
     */
    @BindView(R.id.award_box)
    View awardBox;
    @BindView(R.id.red_packet_record)
    TextView redPacketRecordV;
    @BindView(R.id.share_icon_red)
    ImageView shareIconRedV;
    @BindView(R.id.award_rule)
    TextView awardRuleV;
    /**
     * Base text for awardRuleV; bindView appends a suffix when a rule link is configured.
     */
    @BindString(R.string.share_task_des)
    String shareTaskDes;
    /**
     * Made visible only when all five share targets are hidden, and hidden otherwise.
     */
    @BindView(R.id.padding)
    View paddingV;

    public ShowDetailShareDataView(Context context) {
        super(context);
        // setVisible reads the bound view fields, so it must run after setView.
        setView(LayoutInflater.from(context).inflate(R.layout.share_layout, null));
        setVisible();
    }

    private void setVisible(){

        // Both buttons of the WEIXIN pair are hidden when either the app id or the secret string
        // resource is empty, or when AppUtil.uninstallSoftware returns false for the package. The
        // QQ pair and SINA follow with the same test on their own resources and packages.
        if(TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_appid)) ||
                TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_secret)) ||
                !AppUtil.uninstallSoftware(getContext(),"com.tencent.mm")){
            circleFriendView.setVisibility(View.GONE);
            wxFriendView.setVisibility(View.GONE);

        }
        if(TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_appid)) ||
                TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_secret)) ||
                !AppUtil.uninstallSoftware(getContext(),"com.tencent.mobileqq")){
            qqView.setVisibility(View.GONE);
            qqZoneView.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_appid)) ||
                TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_secret)) ||
                !AppUtil.uninstallSoftware(getContext(),"com.sina.weibo")){
            sinaView.setVisibility(View.GONE);
        }

        // This is checked only after all three tests, since any of them may have hidden views. For
        // example, if the package check returns false for all three packages, all five targets are
        // GONE and the padding shows.
        if(circleFriendView.getVisibility() == View.GONE && wxFriendView.getVisibility() == View.GONE
                && qqView.getVisibility() == View.GONE && qqZoneView.getVisibility() == View.GONE
                && sinaView.getVisibility() == View.GONE){
            paddingV.setVisibility(View.VISIBLE);
        }else{
            paddingV.setVisibility(View.GONE);
        }

    }

    @Override
    public void bindView(ShowDetail data) {
        // The data's open-share flag toggles the whole share item and its icon together.
        shareItem.setVisibility(data.isOpenShare() ? View.VISIBLE :View.GONE);
        shareTitltView.setVisibility(data.isOpenShare() ? View.VISIBLE :View.GONE);
        shareIconView.setVisibility(data.isOpenShare() ? View.VISIBLE :View.GONE);

        // Only the exact string "1" counts as on; null or any other value turns the task off.
        boolean isOpenShareTask = "1".equals(Ioc.get(SiteConfig.class).is_open_share_task);
        awardBox.setVisibility(isOpenShareTask ? View.VISIBLE : View.GONE);
        // This overrides the setting made a few lines above, so the title shows exactly when the
        // task is off, whatever isOpenShare returns.
        shareTitltView.setVisibility(isOpenShareTask ? View.GONE : View.VISIBLE);

        // Styles the badge through ShapeUtil with 15dp converted to pixels and the color #FF5A59.
        ShapeUtil.shapeRect(redPacketRecordV, IUtil.dip2px(context, 15), "#FF5A59");
        String redPacketTitle = SafeJsonUtil.getString(data.getRed_packet(), "title");
        redPacketRecordV.setText(redPacketTitle);
        // Stored for umShareListener, which shows the red packet popup only when this was true at
        // the last bind.
        hasRedPacket = SafeJsonUtil.getBoolean(data.getRed_packet(), "has_red_packet");
        // The badge needs both a red packet and a non-empty title, while the share icon below
        // needs only the red packet.
        redPacketRecordV.setVisibility(hasRedPacket && !TextUtils.isEmpty(redPacketTitle)? View.VISIBLE : View.GONE);

        shareIconRedV.setVisibility(hasRedPacket ? View.VISIBLE : View.GONE);

        // With no rule link configured the text is the bare description; otherwise a suffix is
        // appended, and awardRuleClick opens that link.
        awardRuleV.setText(TextUtils.isEmpty(Ioc.get(SiteConfig.class).share_task_rule_link) ?
                shareTaskDes : shareTaskDes + "，详细规则>");

    }

    @OnClick(R.id.red_packet_record)
    public void redPacketRecordClick(){
        // Opens the link held in the bound red packet JSON through UrlScheme.toUrl.
        UrlScheme.toUrl(context,SafeJsonUtil.getString(getData().getRed_packet(),"link"));
    }
    
    @OnClick(R.id.circle_friend)
    public void shareCircleFriend(){
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }


    @OnClick(R.id.wx_friend)
    public void shareWx(){
        share(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.qq)
    public void shareQq(){
        share(SHARE_MEDIA.QQ);
    }


    @OnClick(R.id.qq_qzone)
    public void shareQqZone(){
        share(SHARE_MEDIA.QZONE);
    }



    @OnClick(R.id.sina)
    public void shareSina(){

        // Unlike the other targets, SINA repeats the package check at click time, and a false
        // result ends the click with no share.
        if(!AppUtil.uninstallSoftware(getContext(),"com.sina.weibo")){
            return;
        }

        share(SHARE_MEDIA.SINA);

    }

    @OnClick(R.id.award_rule)
    public void awardRuleClick(){
        UrlScheme.toUrl(context, Ioc.get(SiteConfig.class).share_task_rule_link);
    }

    /**
     * Builds the share from the bound share data. The link is the target, the picture URL is the
     * thumbnail (or the app icon when it is empty), an empty description is replaced by a fixed
     * prompt, and the title goes in as given. ShareAction takes an Activity, so the context must
     * be one, or the cast throws.
     */
    public void share(SHARE_MEDIA shareType){
        UMWeb web = new UMWeb(getData().getSharedata().getLinkurl());
        String picurl = getData().getSharedata().getPicurl();
        web.setThumb(TextUtils.isEmpty(picurl) ? new UMImage(getContext(), R.drawable.icon_256x256) : new UMImage(getContext(), picurl));  //缩略图
        web.setDescription(TextUtils.isEmpty(getData().getSharedata().getDes()) ? "点击查看详情" : getData().getSharedata().getDes());
        web.setTitle(getData().getSharedata().getTitle());//标题
        new ShareAction((Activity) getContext()).withMedia(web)
                .setPlatform(shareType)
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * One listener serves every share. The empty catches keep a failing progress call from
     * stopping the rest of each callback.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtil.i("xsx", "开始");
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity) getContext()).showProgress("分享中");
                }
            }catch (Exception e){

            }
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtil.i("xsx", "成功");
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            }catch (Exception e){

            }
            // Reports the shared title and link to the server; the result is ignored.
            Net net = Net.url("http://app.sample.example/mag/user/v1/share/successCallBack");
            net.param("title", getData().getSharedata().getTitle());
            net.param("url", getData().getSharedata().getLinkurl());
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                }
            });

            if(callBack != null){
                // The listener receives share_media.toString(), not the enum value itself.
                callBack.onShareSuccess(share_media.toString());
            }

            // The share task fires only for platforms that ShareMediaUtil accepts, and only when a
            // listener is set, the user is logged in and the task flag is exactly "1".
            if(ShareMediaUtil.isUmengMedia(share_media)){
                if(openTaskCallBack != null && UserApi.checkLogin() &&
                        "1".equals(Ioc.get(SiteConfig.class).is_open_share_task)){
                    openTaskCallBack.onOpenTaskCallBack();
                }
            }


            // Only a WEIXIN_CIRCLE share shows the red packet, and only when the last bind found
            // one and the user is logged in. The popup is built from the same red packet JSON,
            // parsed as a RedPacketItem.
            if(share_media == SHARE_MEDIA.WEIXIN_CIRCLE && hasRedPacket && UserApi.checkLogin()){
                RedPacketItem redPacket = SafeJsonUtil.parseBean(getData().getRed_packet(), RedPacketItem.class);
                RedPacketPopupWindow redPacketPopupWindow = new RedPacketPopupWindow(context,redPacket);
                redPacketPopupWindow.show((Activity) context);
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Errors and cancels only log and close the progress; neither one reaches callBack or
            // the server report.
            LogUtil.i("xsx", "失败：" + throwable.getMessage());
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            }catch (Exception e){

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtil.i("xsx", "取消");
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            }catch (Exception e){

            }
        }
    };

    /**
     * Set by bindView and read in umShareListener.onResult; it stays false until the first bind.
     */
    private boolean hasRedPacket;

    /**
     * Optional; when it is set, onResult calls its onShareSuccess after a successful share.
     */
    CallBack callBack;

    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }

    public interface CallBack {
        void  onRefresh();
        void  onReport();
        void  onCard();
        void  onShareSuccess(String shareSuccess);//目前取值：SINA，QQ，QZONE，WEIXIN，WEIXIN_CIRCLE
    }

    /**
     * Optional; called after a successful share when the share task applies, as tested in
     * onResult.
     */
    private OpenTaskCallBack openTaskCallBack;
    public void  setOpenTaskCallBack(OpenTaskCallBack openTaskCallBack){
        this.openTaskCallBack = openTaskCallBack;
    }

    public interface OpenTaskCallBack {
        void  onOpenTaskCallBack();
    }


}
