/*
 * Exercises the screen that links a QQ or WeChat identity to an account. The screen is built from
 * an intent carrying the qqWx, openid and accessToken extras. setUp starts Site, configures a
 * single country with code 86 and collects each "loginSuccess" event in events, which awaitEvent
 * polls. The tests answer the login and phone-check calls with their own replies and then inspect
 * the bind request bodies, the stored user and the events. The bindQQ and bindWx posts get no
 * reply, so Site's default POST success answers them.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.Site;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class LoginAndBindActivityTest {

    Site site = new Site();
    /**
     * Filled by the listener on the UI thread. An empty list after a flow means that no
     * "loginSuccess" was announced.
     */
    final List<Event> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        site.start();
        // The single entry's code 86 is what later appears as country_code=86 in the SMS code
        // request.
        Ioc.get(SiteConfig.class).countryCode = "[{\"country\":\"中国\",\"code\":\"86\"}]";
        Ioc.get(EventBus.class).registerListener("loginSuccess", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event);
                return false;
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    // as LoginActivity.thirdLogin starts it for an identity with no account yet
    LoginAndBindActivity open(String qqWx) {
        // qqWx picks the bind call: "qq" leads to bindQQ and "wx" to bindWx. openid and
        // accessToken are sent as openid and access_token in the bind body.
        Intent intent = new Intent().putExtra("qqWx", qqWx).putExtra("openid", "op1").putExtra("accessToken", "at1");
        return Robolectric.buildActivity(LoginAndBindActivity.class, intent).setup().get();
    }

    void login(Activity activity, String name, String password) {
        ((TextView) activity.findViewById(R.id.name)).setText(name);
        ((TextView) activity.findViewById(R.id.password)).setText(password);
        // There is no idle after the click, so callers must wait with Site.await for the reply to
        // be handled.
        activity.findViewById(R.id.login).performClick();
    }

    void awaitEvent() throws Exception {
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return events.size() > 0;
            }
        });
    }

    // Name and password sign in; the QQ identity is then bound to that account and "loginSuccess"
    // told.
    @Test
    public void signsInAndBindsQQ() throws Exception {
        site.reply("/mag/user/v1/user/login", "{\"success\":true,\"data\":{\"user_id\":4,\"name\":\"zhao\",\"token\":\"tk4\"}}");
        LoginAndBindActivity activity = open("qq");
        login(activity, "zhao", "pw4");
        awaitEvent();
        assertEquals("account=zhao&password=pw4", site.last("/mag/user/v1/user/login").getBody().readUtf8());
        // The bind must be sent after the login succeeds and must carry the identity from the
        // intent extras.
        assertEquals("openid=op1&access_token=at1", site.last("/mag/user/v1/user/bindQQ").getBody().readUtf8());
        assertEquals("tk4", Ioc.get(UserPreference.class).token);
    }

    // An account without a phone (1004) turns the form to phone entry; the SMS code for that phone
    // is checked, then name, password and phone sign in and the WeChat identity is bound.
    @Test
    public void bindsAPhoneFirstWhenTheAccountHasNone() throws Exception {
        // Three replies are needed: the login answers 1004, the code check returns a phone number,
        // and loginAndBindPhone succeeds as user 6 with token tk6.
        site.reply("/mag/user/v1/user/login", "{\"success\":false,\"code\":\"1004\"}")
                .reply("/mag/user/v1/user/registerPhoneCodeValidate", "{\"success\":true,\"data\":{\"phone\":\"13600002222\"}}")
                .reply("/mag/user/v1/user/loginAndBindPhone", "{\"success\":true,\"data\":{\"user_id\":6,\"token\":\"tk6\"}}");
        final LoginAndBindActivity activity = open("wx");
        login(activity, "qian", "pw6");
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                // The 1004 reply is handled asynchronously, so the test waits until the
                // phone-entry button shows before checking the rest of the form.
                return activity.findViewById(R.id.login_bind).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(View.GONE, activity.findViewById(R.id.accout_pswd).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.phonelayout).getVisibility());

        ((TextView) activity.findViewById(R.id.phone)).setText("13600002222");
        // This click first requests an SMS code for the phone and then starts the code screen for
        // a result, which is why the wait is on a pending started activity.
        activity.findViewById(R.id.login_bind).performClick();
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(activity).peekNextStartedActivityForResult() != null;
            }
        });
        assertEquals("country_code=86&phone=13600002222", site.last("/mag/user/v1/User/changePswdPhoneCode").getBody().readUtf8());
        ShadowActivity.IntentForResult codeScreen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ValidatePhoneCodeActivity.class.getName(), codeScreen.intent.getComponent().getClassName());
        // Hands back code 7788 as though ValidatePhoneCodeActivity had finished with RESULT_OK,
        // which continues the flow.
        shadowOf(activity).receiveResult(codeScreen.intent, Activity.RESULT_OK, new Intent().putExtra("code", "7788"));
        awaitEvent();
        assertEquals("phone=13600002222&code=7788", site.last("/mag/user/v1/user/registerPhoneCodeValidate").getBody().readUtf8());
        // The combined request sends the name, password, phone and code, and an empty
        // security_code.
        assertEquals("account=qian&password=pw6&phone=13600002222&code=7788&security_code=",
                site.last("/mag/user/v1/user/loginAndBindPhone").getBody().readUtf8());
        assertEquals("openid=op1&access_token=at1", site.last("/mag/user/v1/user/bindWx").getBody().readUtf8());
        // the login reply's user stays signed in, not the code check's reply
        assertEquals("tk6", Ioc.get(UserPreference.class).token);
        assertEquals(6, Ioc.get(UserPreference.class).userId);
    }

    // An unknown user (1006) gets its own message and binds nothing.
    @Test
    public void tellsOfAnUnknownUser() throws Exception {
        // The 1006 reply must produce a message and stop the flow before any bind request.
        site.reply("/mag/user/v1/user/login", "{\"success\":false,\"code\":\"1006\"}");
        LoginAndBindActivity activity = open("qq");
        login(activity, "nobody", "pw");
        // The message appears only after the login reply is handled, so the test waits on the
        // latest toast.
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return "用户不存在".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // last returns null when no request reached that path, so this shows that no bind was
        // sent.
        assertEquals(null, site.last("/mag/user/v1/user/bindQQ"));
        assertEquals(0, events.size());
    }

    // With the global coding switch on and no country configured the screen opens; asking for a
    // code then points at the configuration.
    @Test
    public void opensWithTheCodingSwitchOnAndNoCountry() throws Exception {
        // An empty country list combined with the global coding switch turned on must not stop the
        // screen from opening.
        Ioc.get(SiteConfig.class).countryCode = "[]";
        Ioc.get(SiteConfig.class).global_coding_open_status = 1;
        LoginAndBindActivity activity = open("qq");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout).getVisibility());
        ((TextView) activity.findViewById(R.id.phone)).setText("13600002222");
        activity.findViewById(R.id.login_bind).performClick();
        // The toast is checked straight after the click without any wait, so the check runs during
        // the click itself, before any request.
        assertEquals("请检查后台配置", ShadowToast.getTextOfLatestToast());
    }
}
