/*
 * Launch and splash screen that also receives push-notification clicks. onCreate sets up the
 * layout and status bar, refreshes site configuration, records the WebView user agent, registers
 * an "index_fragment" event listener and calls init. init reads cached ads and either opens the
 * guide or calls countDown, which shows a random cached image or video ad and starts timeWork;
 * when the countdown ends or a view is tapped, onClick decides where to go. onClick needs the
 * index page configuration loaded, forwards a push link stored by onMessage if there is one, and
 * otherwise opens the home tabs, possibly with the ad's link.
 */
package net.duohuo.magappx.main;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

import java.io.File;
import java.util.List;
import java.util.Random;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.util.MsgLog;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.MyPushIntentService;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.VideoBean;
import net.duohuo.magappx.chat.bean.PushRecordBean;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.net.RequestInterceptor;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.util.Utils;

import org.json.JSONObject;

public class ChannelPushActivity extends UmengNotifyClickActivity {

    /**
     * Kept so onDestroy can unregister the listener added in onCreate.
     */
    private EventBus bus;
    UserPreference preference;
    /**
     * Ad chosen by countDown; stays null when no ad was cached, in which case taps on the ad areas
     * do nothing.
     */
    PicAd picAd;

    @Inject
    ConfigService configService;

    @BindView(R.id.close)
    @ClickAlpha
    TextView closeV;

    @BindView(R.id.voice)
    ImageView voiceV;

    @Nullable
    @BindView(R.id.bg)
    FrescoImageView imageBgV;

    @BindView(R.id.videoView)
    PLVideoTextureView videoView;


    @Inject
    AppPreference appPreference;

    @BindView(com.umeng.R.id.webView)
    MagBizWebView webView;

    /**
     * Last view passed to onClick; the index_fragment listener replays it so a tap that stopped at
     * the network dialog is retried once the page config event arrives.
     */
    View preCloseV;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_activity);

        ButterKnife.bind(this);

        IUtil.init(this);
        //状态栏的适配
        if (Build.VERSION.SDK_INT >= 19) {//安卓4.4
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            /**
             * 状态栏高度遮挡
             */
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) voiceV.getLayoutParams();
            layoutParams.setMargins(0, IUtil.dip2px(this, 20) + IUtil.getStatusHeight(), IUtil.dip2px(this, 20), 0);
        }

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();

            // On API 21+ the translucent flag is swapped for a fullscreen layout with a fully
            // transparent status bar colour, so content draws behind it without a tint.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            View decorView = window.getDecorView();

            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.parseColor("#00000000"));

        }

        // White placeholder shown until an ad image or the default artwork is loaded.
        imageBgV.setImageResource(R.color.white);


        //加载网站配置
        Ioc.get(SiteConfig.class).refresh();
        // Saves the WebView's user agent in a static field of RequestInterceptor for use by
        // network requests.
        RequestInterceptor.webviewAgent =  webView.getSettings().getUserAgentString();

        bus = Ioc.get(EventBus.class);
        // Registered under this class's simple name; onDestroy unregisters with the same key.
        bus.registerListener("index_fragment", getClass().getSimpleName(), new OnEventListener() {

            @Override
            public boolean doInUI(Event event) {
                if(preCloseV != null){
                    onClick(preCloseV);
                }
                return super.doInUI(event);
            }
        });
        init();
    }

    public void init() {

        // Obtained through Ioc.get because the configService field is only used after
        // ProxyTool.inject on the next line.
        Ioc.get(ConfigService.class).loadPage();
        ProxyTool.inject(this);
        // The cached list is read before loadAd refreshes it, so this launch shows ads saved by an
        // earlier run.
        List<PicAd> list = configService.listAdFromCache("first_page");

        configService.loadAd("first_page", null);
        appPreference.load();

        PushAgent mPushAgent = PushAgent.getInstance(this);
        // Subscribes to the "weather" push tag when the preference is on; the callback ignores the
        // result.
        if(appPreference.weatherPush){
            mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "weather");
        }

        final TabConfig instance = TabConfig.getInstance();
        // The guide opens only when welcome is enabled and has not been shown yet; that path
        // finishes here without any countdown.
        if (instance.getShow_welcome()) {
            if (!appPreference.hasShowGuide) {
                startActivity(new Intent(this, GuideActivity.class));

                finish();
            } else {
                countDown(list);
            }
        }else {
            countDown(list);
        }

    }

    public void countDown(final List<PicAd> list) {
        getWindow().setBackgroundDrawableResource(R.color.white);
        if (list != null && list.size() > 0) {
            // nextInt(size) gives 0 to size-1, e.g. 0, 1 or 2 for three cached ads.
            int adIndex = new Random().nextInt(list.size());
            if(adIndex > -1){
                picAd = list.get(adIndex);
                // endTime is compared in seconds; an expired ad falls back to the default artwork
                // with the skip button visible.
                if (System.currentTimeMillis() / 1000 > list.get(adIndex).endTime) {
                    defaultAd(true);
                    return;
                }
                //单图
                if(picAd.getShowStyle() <= 1){
                    findViewById(R.id.layout).setBackgroundResource(R.drawable.welcome_logo);
                }

                if (picAd.isVideAd()) {
                    videoView.setVisibility(View.VISIBLE);
                    imageBgV.setVisibility(View.GONE);
                    // The index depends on the screen's height-to-width ratio, e.g. 1920/1080 ≈
                    // 1.78; the video plays only if that index exists and its downloaded file is
                    // still on disk, and a record whose file is gone is deleted, while the
                    // countdown still runs either way.
                    int picIndex = WelcomeActivity.getPicIndex(true, (float) IUtil.getDisplayHeight() / (float) IUtil.getDisplayWidth());

                    if(picIndex < picAd.videos.size()){
                        VideoBean videoBean = Ioc.get(DhDB.class).queryFrist(VideoBean.class, "remotePath=?", picAd.videos.get(picIndex));
                        if (videoBean != null) {
                            if (new File(videoBean.localPath).exists()) {
                                setVideo(videoBean.localPath);
                            } else {
                                Ioc.get(DhDB.class).delete(videoBean);
                            }
                        }
                    }
                } else {
                    videoView.setVisibility(View.GONE);
                    imageBgV.setVisibility(View.VISIBLE);
                    // Posted 500 ms later so imageBgV has been laid out and its width and height
                    // are no longer zero when the ratio is taken.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //当前图片控件的高宽比
                            float p = (float) imageBgV.getHeight() / (float) imageBgV.getWidth();
                            List<Pic> pics = picAd.pics;
                            int picIndex= WelcomeActivity.getPicIndex(picAd.getShowStyle() > 1, p);
                            if (pics != null && pics.size() > 0) {
                                // Uses the first picture when the chosen index is past the end,
                                // and decodes at display size with a 4000 limit to bound memory.
                                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(API.fixUrl(pics.size() > picIndex ? pics.get(picIndex).getUrl() : pics.get(0).getUrl())))
                                        .setResizeOptions(new ResizeOptions(IUtil.getDisplayWidth(), IUtil.getDisplayHeight(), 4000))
                                        .build();
                                PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
                                builder.setAutoPlayAnimations(true).setImageRequest(request);
                                imageBgV.setController(builder.build());
                            }
                        }
                    }, 500);
                }
                // The countdown length is the ad's duration in seconds.
                timeWork(picAd.getDuration());
            }else {
                defaultAd(true);
            }
        } else {
            // No cached ads: default artwork with the skip button hidden.
            defaultAd(false);
        }
    }

    /**
     * Picks the player codec option from the path: null or ".mp4" gives 2, ".m3u8" ending gives 1,
     * ".flv" gives 3, any other path without ".m3u8" gives 2, and a path containing ".m3u8"
     * elsewhere, such as "a.m3u8?x=1", keeps 1.
     */
    public void setVideo(final String playUrl) {
        int codecIndex = 1;
        if (playUrl == null) codecIndex = 2;
        else if (playUrl.endsWith(".m3u8")) codecIndex = 1;
        else if (playUrl.endsWith(".mp4")) codecIndex = 2;
        else if (playUrl.endsWith(".flv")) codecIndex = 3;
        else if (playUrl.indexOf(".m3u8") == -1) codecIndex = 2;
        // The player is stretched to the full display and paved, starts muted and does not loop;
        // the voice icon is shown alongside it.
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        layoutParams.height = IUtil.getDisplayHeight();
        layoutParams.width = IUtil.getDisplayWidth();
        videoView.setLayoutParams(layoutParams);
        videoView.setAVOptions(Utils.createAVOptions(codecIndex));
        videoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        videoView.setLooping(false);
        videoView.setVideoPath(playUrl);
        videoView.setVolume(0, 0);
        voiceV.setVisibility(View.VISIBLE);
        videoView.start();
    }

    /**
     * Falls back to the bundled artwork with a fixed 2-second countdown; isShow controls only the
     * skip button.
     */
    public void defaultAd(boolean isShow) {
        findViewById(R.id.layout).setBackgroundResource(R.drawable.welcome_logo);
        imageBgV.setVisibility(View.VISIBLE);
        imageBgV.loadView("", R.drawable.welcome_640x920);
        closeV.setVisibility(isShow ? View.VISIBLE : View.GONE);
        timeWork(2);
    }

    /**
     * Runs the countdown on a worker thread, posting one tick per second to the UI; for time 3 the
     * label shows 3, 2, then 1, and a time of 0 or less posts no ticks.
     */
    public void timeWork( final int time) {
        ThreadWorker.execute(new Task(this) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                for (int i = 0; i < time; i++) {
                    int sec = time - i;
                    transfer(sec, 1);
                    // An interrupted sleep is ignored, so that tick ends early and the loop
                    // continues.
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }

            }

            public void doInUI(Object obj, Integer arg1) {
                super.doInUI(obj, arg1);
                // arg1 of 1 carries a tick and updates the skip label; any other value triggers
                // the close path unless the activity is already finishing.
                if (arg1 == 1) {
                    closeV.setText(obj + "s跳过");
                } else {
                    if (!isFinishing())
                        onClick(closeV);
                }
            }
        });
    }

    /**
     * Shared by the skip button, the video, the ad area and the background image, and also called
     * directly by the countdown and the index_fragment listener.
     */
    @OnClick({R.id.close, R.id.videoView, R.id.ad,R.id.bg})
    public void onClick(View v) {
        // The double-click guard also applies to those direct calls, so a call arriving right
        // after a tap is dropped.
        if(OnClickUtil.isFastDoubleClick()){
            return;
        }
        // Playback stops first so the video does not keep running behind a dialog or the next
        // screen.
        videoView.stopPlayback();
        preCloseV = v;
        // Leaving requires non-empty index page config; otherwise an error is reported and a retry
        // dialog is shown, where callback type -2 finishes the activity and any other choice
        // leaves it waiting for the index_fragment event.
        boolean has = !TextUtils.isEmpty(configService.loadPage("index_fragment"));
        if(!has){
            try{
                MobclickAgent.reportError(this,new Exception("channel_peizhi_loading_err"));
            }catch (Exception e1){
                MobclickAgent.reportError(this,new Exception("channel_guide_self_err"));
            }
            Ioc.get(IDialog.class).showDialog(this, "提示", "网络不太好...", "取消", "再试试", new DialogCallBack() {
                @Override
                public void onClick(int type) {
                    if (type == -2) {
                        finish();
                    }
                }
            });
            return;
        }

        // A link stored by onMessage overrides whichever view was tapped; it is forwarded as
        // toUrl, and the click is reported to the push service from the saved message JSON,
        // ignoring any failure.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("link"))){//从推送
            Intent intent = new Intent(this, IndexTabActivity.class);
            intent.putExtra("toUrl",getIntent().getStringExtra("link"));
            startActivity(intent);
            if(!TextUtils.isEmpty(getIntent().getStringExtra("ummessage"))){

                try{
                    String umessage = getIntent().getStringExtra("ummessage");
                    UMessage msg = new UMessage( new JSONObject(umessage));
                    UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);

                }catch (Exception e){

                }

            }
            finish();
            return;
        }
        // The skip button always opens the home tabs; the ad views do so with the ad's link only
        // when an ad was chosen, and otherwise stay on this screen.
        switch (v.getId()) {
            case R.id.close:
                startActivity(new Intent(this, IndexTabActivity.class));
                finish();
                break;
            case R.id.bg:
            case R.id.ad:
            case R.id.videoView:

                if (picAd != null) {
                    Intent intent = new Intent(this, IndexTabActivity.class);
                    intent.putExtra("toUrl", picAd.link);
                    startActivity(intent);
                    finish();
                }

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MsgLog.log("channelPushActivity onresume");
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition (R.anim.push_right_in, R.anim.alpha_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregisterListener("index_fragment",getClass().getSimpleName());
    }


    @Override
    public void onMessage(Intent  intent) {
        super.onMessage(intent);
        String message = intent.getStringExtra("body");
        com.alibaba.fastjson.JSONObject bodyJson = JSON.parseObject(message).getJSONObject("body");
        com.alibaba.fastjson.JSONObject extraJson = bodyJson.getJSONObject("extra");

        try{
            String supportVersion = extraJson.getString("supportversion");
            if(!TextUtils.isEmpty(supportVersion)){
                boolean otherBuildVersion = MyPushIntentService.getBuildVersion(supportVersion) > MyPushIntentService.getBuildVersion(getResources().getString(R.string.build_version));
                if(otherBuildVersion){
                    return;
                }
            }
            // For the codes applaud, comment and at, the link is replaced by an in-app
            // NotifyActivity scheme link with a matching title; any other code keeps the payload's
            // link.
            String link = extraJson.getString("link");

            if(extraJson.containsKey("code")){
                if ("applaud".equals(SafeJsonUtil.getString(extraJson,"code"))) {
                    link = UrlScheme.appcode +"://NotifyActivity?code=" + SafeJsonUtil.getString(extraJson, "code") + "&title=点赞";
                }else if ("comment".equals(SafeJsonUtil.getString(extraJson,"code"))) {
                    link = UrlScheme.appcode +"://NotifyActivity?code=" + SafeJsonUtil.getString(extraJson, "code") + "&title=评论";
                }else if ("at".equals(SafeJsonUtil.getString(extraJson,"code"))) {
                    link = UrlScheme.appcode +"://NotifyActivity?code=" + SafeJsonUtil.getString(extraJson, "code") + "&title=@我的";
                }
            }
            // Storing the link and message in the activity's intent is what lets the later onClick
            // forward them.
            if(!TextUtils.isEmpty(link)){
                intent.putExtra("link",link);
                intent.putExtra("ummessage",message);
                setIntent(intent);
            }
            int addToHistory = extraJson.getIntValue("addToHistory");

            // With addToHistory equal to 1 the notification is saved to the local message history,
            // stamped with the current time in milliseconds.
            if(addToHistory == 1){
                //添加到历史消息
                DhDB dhDB = Ioc.get(DhDB.class);
                PushRecordBean pushBean = new PushRecordBean();
                pushBean.setTitle(bodyJson.getString("title"));
                pushBean.setLink(link);
                pushBean.setText(bodyJson.getString("text"));
                pushBean.setTimestamp(System.currentTimeMillis());

                dhDB.save(pushBean);
            }

        }catch (Exception e){

        }
    }



}
