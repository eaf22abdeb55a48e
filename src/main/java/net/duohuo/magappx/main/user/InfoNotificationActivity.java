/*
 * Settings screen of notification toggles, some held on the server and some stored locally.
 * onCreate fetches the server settings and sets eight category toggles from them. Each onStart
 * restores the push, chat-privacy and weather toggles from local storage. A click on a category
 * toggle sends its new state and reverts on failure. The push toggle stores a flag and enables or
 * disables the push agent. Weather stores a preference and adds or removes a tag. Chat privacy
 * stores its state locally, calls the server, and reverts both on failure.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

@SchemeName("infoNotification")
public class InfoNotificationActivity extends MagBaseActivity {

    @BindView(R.id.info_push)
    ToggleButton infoPushV;
    @BindView(R.id.weather_notify)
    ToggleButton weatherNotify;

    @BindView(R.id.attention_notify)
    ToggleButton attentionNotify;
    @BindView(R.id.comment_notify)
    ToggleButton commentNotify;
    @BindView(R.id.at_notify)
    ToggleButton attNotify;
    @BindView(R.id.praice_notify)
    ToggleButton praiceNotify;
    @BindView(R.id.friend_notify)
    ToggleButton friendNotify;
    @BindView(R.id.money_notify)
    ToggleButton moneyNotify;
    @BindView(R.id.group_notify)
    ToggleButton groupNotify;
    @BindView(R.id.chatapply_notify)
    ToggleButton chatapplyNotify;

    /**
     * Opened in onCreate; setState and setPreference depend on it, and the activity lifecycle runs
     * onCreate before onStart.
     */
    private SharedPreferences noticePreference;
    @BindView(R.id.privacy_chat)
    ToggleButton privacyChatV;

    @Inject
    AppPreference preference;

    /**
     * Each listed toggle's tag must be a String holding the server's code for that category, or
     * the cast in onChange fails. Push, weather and chat privacy are left out because they have
     * their own handlers.
     */
    @OnClick({R.id.chatapply_notify,R.id.comment_notify,R.id.attention_notify,R.id.friend_notify,R.id.money_notify,R.id.group_notify,R.id.at_notify,R.id.praice_notify})
    void onChange(View v){
        Net categoryNet = Net.url("http://api.example/mag/user/v2/userNotify/notifySettingUpdate");
        categoryNet.param("code", (String) v.getTag());
        final ToggleButton toggle = (ToggleButton) v;
        // By the time the click handler runs the button has already flipped, so this is the newly
        // chosen state.
        final boolean checked = toggle.isChecked();
        categoryNet.param("status", checked ? "1" :"0");
        // If the request fails the toggle is set back to the state the server still holds.
        categoryNet.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A response that arrives but reports failure goes through the same revert as a
                // network error.
                if (!result.success()) {
                    onError();
                }
            }

            @Override
            public void onError() {
                // setChecked does not fire the click listener, so reverting the toggle sends no
                // second request.
                toggle.setChecked(!checked);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_notification);
        // The prefs file opened here is the one whose "notify" flag setPreference writes and
        // setState reads.
        noticePreference = getSharedPreferences("push", Context.MODE_MULTI_PROCESS);
        Net categoryNet = Net.url("http://api.example/mag/user/v2/userNotify/notifySettingGet");
        categoryNet.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
               // If the fetch fails, the eight category toggles keep their layout defaults.
               if(result.success()){
                   JSONObject data  = result.getData();
                   // Only a value of exactly 1 turns a toggle on; any other value leaves it off.
                   commentNotify.setChecked(SafeJsonUtil.getInteger(data, "comment") ==1);
                   attentionNotify.setChecked(SafeJsonUtil.getInteger(data, "focus") ==1);
                   attNotify.setChecked(SafeJsonUtil.getInteger(data, "at") ==1);
                   praiceNotify.setChecked(SafeJsonUtil.getInteger(data, "applaud") ==1);
                   friendNotify.setChecked(SafeJsonUtil.getInteger(data, "friend") ==1);
                   chatapplyNotify.setChecked(SafeJsonUtil.getInteger(data, "chat") ==1);
                   groupNotify.setChecked(SafeJsonUtil.getInteger(data, "chat_group") ==1);
                   moneyNotify.setChecked(SafeJsonUtil.getInteger(data, "money") ==1);
               }

            }
        });
        setDataNavi();
    }

    private void setPreference(boolean notify) {
        SharedPreferences.Editor editor = noticePreference.edit();
        // setState reads this key with a default of true, so push shows as on until the user turns
        // it off.
        editor.putBoolean("notify", notify);
        editor.apply();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, so the three locally stored toggles always reflect
        // the stored values.
        setState();
    }

    public void setState() {
        infoPushV.setChecked(noticePreference.getBoolean("notify", true));
        privacyChatV.setChecked(Ioc.get(SharedPreferencesUtil.class).getChatNotify());
        weatherNotify.setChecked(preference.weatherPush);
    }

    private void setDataNavi() {
        setTitle("消息通知");
    }

    @OnClick(R.id.info_push)
    void infoPushClick(){
        // The flag is stored before the agent is called. Both callbacks are empty, so the toggle
        // and the flag stay as clicked whatever the agent reports.
        boolean state = infoPushV.isChecked();
        setPreference(state);
        PushAgent pushAgent = PushAgent.getInstance(this);
        try{
            if(state){
                pushAgent.enable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(String s, String s1) {

                    }
                });
            }else{
                pushAgent.disable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure(String s, String s1) {

                    }
                });
            }
        }catch (Exception e){}
    }
    @OnClick(R.id.weather_notify)
    void weatherPushClick(){
        boolean state = weatherNotify.isChecked();
        preference.weatherPush =state;
        // The committed value is what setState reads back on the next onStart.
        preference.commit();
        PushAgent pushAgent = PushAgent.getInstance(this);
        TagManager tagManager = pushAgent.getTagManager();

        // Subscribing or unsubscribing is done through the "weather" push tag; the tag callback
        // ignores its result and nothing is reverted.
        if(state){
            tagManager.addTags(new TagManager.TCallBack(){
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {
                }
            }, "weather");
        }else{
            tagManager.deleteTags(new TagManager.TCallBack(){
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {
                }
            }, "weather");
        }
    }

    @OnClick(R.id.privacy_chat)
    void  privacyChatClick(){
        final boolean state = privacyChatV.isChecked();
        // Written before the request so the stored value matches the toggle right away; onError
        // restores both if the server rejects it.
        Ioc.get(SharedPreferencesUtil.class).setChatNotify(state);
        Net net = Net.url(API.Chat.noDisturb);
        // The server expects 1 to enable and -1 to disable, not 0.
        net.param("open", state ? 1 : -1);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    onError();
                }
            }

            @Override
            public void onError() {
                Ioc.get(SharedPreferencesUtil.class).setChatNotify(!state);
                privacyChatV.setChecked(!state);
            }
        });
    }
}
