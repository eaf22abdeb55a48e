/*
 * Builds the header for an audio item in a paid column. bindView shows a buy layout when has_buy
 * is -1. Otherwise it shows a play layout whose previous and next buttons are enabled only when
 * audio_around holds the matching id. The buy button first makes sure the user is logged in. It
 * then either opens the column link stored on the view, or buys the single item through the API
 * and calls buySucessCallback on success. Previous and next clicks send the neighbouring audio id
 * to the OnchangeMusicListener set by the owner.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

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
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 会员专栏头部
 */
public class SpecialColumVoiceHeadDataView extends DataView<JSONObject> {

    @BindView(R.id.pic)
    FrescoImageView picV;//图片
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV; //标题
    @BindView(R.id.name)
    TextView nameV; //作者

    @BindView(R.id.begin_time)
    TextView beginTime; //进度
    @BindView(R.id.all_time)
    TextView allTimeV; //音频时间
    @BindView(net.duohuo.core.R.id.up)
    ImageView upV; //前一首
    @BindView(R.id.play)
    ImageView playV; //播放控制
    @BindView(R.id.next_icon)
    ImageView nextIconV; //后一首


    @BindView(R.id.play_layout)
    View playLayoutV; //播放布局
    @BindView(R.id.buy_layout)
    View buyLayoutV; //购买布局
    @BindView(R.id.buy)
    TextView buyV; //购买按钮

    /**
     * Set by the owner through setBuySucessCallback, and called after a login or after a
     * successful single-item purchase, so the owner reloads the data.
     */
    SpecialColumnTextHeadDataView.BuyRefreshCallback buySucessCallback; //购买或登录后的刷新回调

    boolean isRead = false;

    public SpecialColumVoiceHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_voicecouser_head, null));
    }


    public void setBuySucessCallback(SpecialColumnTextHeadDataView.BuyRefreshCallback buySucessCallback) {
        this.buySucessCallback = buySucessCallback;
    }

    @Override
    public void bindView(JSONObject content) {
        // The cover is set to 144 by 104 dp on every bind.
        picV.setWidthAndHeight(IUtil.dip2px(getContext(), 144), IUtil.dip2px(getContext(), 104));
        picV.loadView(SafeJsonUtil.getString(content, "pic_cover"), R.color.image_def);
        titleV.setText(SafeJsonUtil.getString(content, "title"));
        nameV.setText(SafeJsonUtil.getString(content, "user.name"));

        // Only -1 counts as not bought. Any other value shows the play layout.
        if (SafeJsonUtil.getInteger(content, "has_buy") == -1) { //未购买，显示购买布局
            playLayoutV.setVisibility(View.GONE);
            buyLayoutV.setVisibility(View.VISIBLE);
            buyV.setText(SafeJsonUtil.getString(content, "price_str")); //付费价格
        } else {
            playLayoutV.setVisibility(View.VISIBLE);
            buyLayoutV.setVisibility(View.GONE);

            JSONObject audioObj = SafeJsonUtil.getJSONObject(content, "audio_around");
            // With no pre_id, the previous button is made unclickable and given its other icon.
            // Each branch sets both properties, because the view is rebound.
            if (TextUtils.isEmpty(SafeJsonUtil.getString(audioObj, "pre_id"))) {
                upV.setClickable(false);
                upV.setImageResource(R.drawable.paycolumn_audio_front_f);
            } else {
                upV.setClickable(true);
                upV.setImageResource(R.drawable.paycolumn_audio_front_n);
            }

            if (TextUtils.isEmpty(SafeJsonUtil.getString(audioObj, "suf_id"))) {
                nextIconV.setClickable(false);
                nextIconV.setImageResource(R.drawable.paycolumn_audio_next_f);
            } else {
                nextIconV.setClickable(true);
                nextIconV.setImageResource(R.drawable.paycolumn_audio_next_n);

            }


        }

    }

    //作者名点击事件
    @OnClick(R.id.name)
    public void toUserHome() {
        UrlSchemeProxy.userHome(getContext())
                .userId(SafeJsonUtil.getString(getData(), "user.user_id"))
                .go();
    }

    //付款按钮点击
    @OnClick(R.id.buy)
    public void onBuy() {
        // When the user is not logged in, a successful login only triggers the refresh callback.
        // The purchase itself does not continue, so the user taps buy again.
        if (!UserApi.checkLogin()) {
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    if (buySucessCallback != null) {
                        buySucessCallback.onRefresh();
                    }
                }
            });
        } else {

            String buyType = SafeJsonUtil.getString(getData(), "buy_type");

            if ("column".equals(buyType)) { //购买专栏
                // column_link is an extra value stored on this view through get(), not a field of
                // the JSON. When it is null or empty, the tap does nothing.
                if (get("column_link") != null && !TextUtils.isEmpty(get("column_link").toString())) {
                    UrlScheme.toUrl(getContext(), get("column_link").toString());
                }

            } else if ("content".equals(buyType)) { // 单独购买内容

                // The purchase request sends the id of the bound item.
                Net net = Net.url(API.SpecialColumn.buyContent);
                net.param("id", SafeJsonUtil.getString(getData(), "id"));
                net.get(new Task<Result>() {

                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {

                            if (buySucessCallback != null) {
                                buySucessCallback.onRefresh();
                            }
                        } else {
                            String code = result.code();

                            // Only result code 200001 shows a dialog, whose positive button opens
                            // the recharge URL. Any other failure is ignored here.
                            if ("200001".equals(code)) {
                                Ioc.get(IDialog.class).showDialog(getContext(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？",
                                        "取消", "充值", new DialogCallBack() {
                                            @Override
                                            public void onClick(int which) {
                                                if (which == DialogInterface.BUTTON_POSITIVE)
                                                    UrlScheme.toUrl(getContext(), API.SpecialColumn.recharge);
                                            }
                                        });
                            }
                        }
                    }
                });
            }

        }
    }

    //上移和下移
    @OnClick({net.duohuo.core.R.id.up, R.id.next_icon})
    public void changeClick(View v) {
        SafeJsonUtil.getJSONArray(getData(), "audio_list");
        String neighbourId = "";

        // The two buttons are told apart by id, and the up id comes from the core module's R.
        if (v.getId() == net.duohuo.core.R.id.up) { //前一首
            neighbourId = SafeJsonUtil.getString(getData(), "audio_around.pre_id");
            LogUtil.i("xsx", "upId: " + neighbourId);
        } else if (v.getId() == R.id.next_icon) { //后一首
            neighbourId = SafeJsonUtil.getString(getData(), "audio_around.suf_id");
            LogUtil.i("xsx", "nextId: " + neighbourId);
        }

        // A click is forwarded only when a listener is set and the id is not empty, so a click on
        // a disabled-looking button sends nothing.
        if (onchangeMusicListener != null) {
            if (!TextUtils.isEmpty(neighbourId))
                onchangeMusicListener.onchangeMusicListener(neighbourId);
        }

    }

    //播放按钮点击
    @OnClick(R.id.play)
    public void playClick() {
    }

    private void iniMediaPlayerFile(String fileurl) {

    }

    /**
     * Receives the id of the previous or next audio item, taken from audio_around.
     */
    public interface OnchangeMusicListener {

        public void onchangeMusicListener(String nextId);
    }

    OnchangeMusicListener onchangeMusicListener;

    /**
     * Must be set before previous or next clicks have any effect.
     */
    public void setOnchangeMusicListener(OnchangeMusicListener onchangeMusicListener) {
        this.onchangeMusicListener = onchangeMusicListener;
    }
}
