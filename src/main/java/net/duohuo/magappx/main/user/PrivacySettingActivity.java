/*
 * Shows and edits the signed-in user's privacy settings. onCreate calls load(), which fetches the
 * three values and sets the toggle and the two groups of check icons. Each tap updates the screen
 * at once and posts only the changed key through update(). A failed post calls load() again, so
 * the screen falls back to what the server holds. A row's position in SEE_LAYOUTS or timeLayoutVs
 * is both the index of its check icon and the number sent.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The user's privacy: whether strangers may ask to chat, who sees the user's activity and how
 * far back. Each choice goes to the server as it is made. Views and handlers are bound by
 * PrivacySettingActivity_ViewBinding.
 */
@SchemeName("privacySetting")
public class PrivacySettingActivity extends MagBaseActivity {

    /**
     * GET returns chat_apply, see_role and activity_time together, while UPDATE takes one key and
     * value per call.
     */
    static final String GET = "http://app.example/mag/user/v1/User/privacySettingGet";
    static final String UPDATE = "http://app.example/mag/user/v1/User/privacySettingUpdate";
    // who may see the activity, in the order of the rows: self, all, fans, follows, each other
    static final int[] SEE_LAYOUTS = {R.id.self_see_layout, R.id.all_see_layout, R.id.fans_see_layout, R.id.attention_see_layout, R.id.eachother_see_layout};

    ToggleButton chatApplyV;
    LinearLayout blacklistLayout;
    ImageView selfSeeIcon;
    ImageView allSeeIcon;
    ImageView fansSeeIcon;
    ImageView attentionSeeIcon;
    ImageView eachotherSeeIcon;
    // how far back: all, ten days, a month, a year
    View[] timeIconVs;
    /**
     * This array is parallel to timeIconVs: the row at position i owns icon i, and i is the
     * activity_time value sent.
     */
    View[] timeLayoutVs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_setting_activity);
        setTitle("隐私设置");
        // load() touches the views in its callback, so it has to follow setContentView.
        load();
    }

    private void load() {
        Net.url(GET).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONObject data = result.getData();
                    // A chat_apply of 1 turns the toggle on, and any other value turns it off.
                    chatApplyV.setChecked(SafeJsonUtil.getInteger(data, "chat_apply") == 1);
                    showSee(SafeJsonUtil.getInteger(data, "see_role"));
                    showTime(SafeJsonUtil.getInteger(data, "activity_time"));
                }
            }
        });
    }

    /**
     * Only the icon whose index equals role is shown, so role 2 leaves just fansSeeIcon visible. A
     * value outside 0 to 4 hides all five. INVISIBLE keeps each row's space.
     */
    void showSee(int role) {
        ImageView[] icons = {selfSeeIcon, allSeeIcon, fansSeeIcon, attentionSeeIcon, eachotherSeeIcon};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setVisibility(i == role ? View.VISIBLE : View.INVISIBLE);
        }
    }

    void showTime(int range) {
        for (int i = 0; i < timeIconVs.length; i++) {
            timeIconVs[i].setVisibility(i == range ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Posts a single key. The view already shows the new choice, so on a failed result or an error
     * load() repaints from the server and undoes it.
     */
    void update(String key, int value) {
        Net net = Net.url(UPDATE);
        net.param(key, value);
        net.showProgress(false);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    load();
                }
            }

            @Override
            public void onError() {
                load();
            }
        });
    }

    public void chatApplyClick() {
        // The toggle's state at the moment of the tap is sent as 1 or 0.
        update("chat_apply", chatApplyV.isChecked() ? 1 : 0);
    }

    public void blackClick() {
        UrlSchemeProxy.contactsList(this).type("black").go();
    }

    public void toUserPrivacyLayout() {
        UrlScheme.toUrl(this, API.User.privacy);
    }

    /**
     * Matches the tapped row by its id. A tap on fans_see_layout gives i = 2, shows that icon and
     * sends see_role 2. An id that is not in the list does nothing.
     */
    public void setSeeClick(View v) {
        for (int i = 0; i < SEE_LAYOUTS.length; i++) {
            if (SEE_LAYOUTS[i] == v.getId()) {
                showSee(i);
                update("see_role", i);
            }
        }
    }

    /**
     * Matches by object identity, so v must be the very view stored in timeLayoutVs.
     */
    public void setActivityRoleClick(View v) {
        for (int i = 0; i < timeLayoutVs.length; i++) {
            if (timeLayoutVs[i] == v) {
                showTime(i);
                update("activity_time", i);
            }
        }
    }
}
