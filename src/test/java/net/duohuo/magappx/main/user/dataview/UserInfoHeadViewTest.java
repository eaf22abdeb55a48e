package net.duohuo.magappx.main.user.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UserInfoHeadViewTest {

    static final String INFO = "{\"name\":\"老陈\",\"head\":\"http://h/1.png\",\"coinName\":\"金币\",\"score\":\"120\","
            + "\"groupName\":\"县长\",\"fansCount\":5,\"followCount\":7,\"sign\":\"\"}";

    Activity activity;
    UserInfoHeadView head;

    /** The header in a window, as the user tab shows it, with the user's info. */
    void show() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        head = new UserInfoHeadView(activity);
        activity.setContentView(head.getRootView());
        head.setData(JSON.parseObject(INFO, UserInfo.class));
    }

    String text(int id) {
        return ((TextView) head.getRootView().findViewById(id)).getText().toString();
    }

    Intent click(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        head.getRootView().findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    // Signed in: name, coins, level, counts, "暂无签名" for no sign; the head is kept for other
    // screens; the counts open the fans and follow lists, the header the profile editor.
    @Test
    public void showsTheUserAndOpensTheirLists() {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.token = "t";
        preference.userId = 42;
        show();
        assertEquals("老陈", text(R.id.user_name));
        assertEquals("120", text(R.id.coin_number));
        assertEquals("县长", text(R.id.level_name));
        assertEquals("5", text(R.id.fans_count));
        assertEquals("暂无签名", text(R.id.signature));
        assertEquals("http://h/1.png", preference.getHead());

        Intent fans = click(R.id.fans_layout);
        assertEquals(UrlSchemeProxy.urlToActivity("fanslist").getName(), fans.getComponent().getClassName());
        assertEquals("5", fans.getStringExtra("fans_count"));
        assertEquals("42", fans.getStringExtra("user_id"));
        assertEquals("fans", fans.getStringExtra("action_name"));
        Intent follows = click(R.id.attention_layout);
        assertEquals(UrlSchemeProxy.urlToActivity("followlist").getName(), follows.getComponent().getClassName());
        assertEquals("7", follows.getStringExtra("fans_count"));
        assertEquals("follow", follows.getStringExtra("action_name"));

        shadowOf(Looper.getMainLooper()).idle();
        head.getRootView().findViewById(R.id.userlayout).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UrlSchemeProxy.urlToActivity("useredit").getName(), edit.intent.getComponent().getClassName());
        assertEquals(IntentUtils.code_start_userinfo, edit.requestCode);
        head.getRootView().findViewById(R.id.avatar_layout).performLongClick();
        assertEquals(UrlSchemeProxy.urlToActivity("accountManage").getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // Signed out: a login prompt instead of the user's data, and a tap on the counts signs in.
    @Test
    public void signedOutAsksToLogIn() {
        show();
        assertEquals("点击登录", text(R.id.user_name));
        assertEquals("登录后查看更多", text(R.id.signature));
        assertEquals(View.GONE, head.getRootView().findViewById(R.id.box1).getVisibility());
        assertEquals(LoginActivity.class.getName(), click(R.id.fans_layout).getComponent().getClassName());
    }
}
