/*
 * Drives the phone-binding screen under Robolectric against the Site stub server, whose recorded
 * requests are mockwebserver RecordedRequest objects. setUp gives bindPhone a successful reply
 * with a token and configures two countries. The test then picks the second country through
 * CountryChoiceActivity, asks for a code, and binds. It checks the requests by their form bodies
 * and the result by three things: the stored token, a single loginSuccess event and the screen
 * finishing. tearDown stops the server after each test.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PhoneBindActivityTest {

    Site site = new Site();

    @Before
    public void setUp() throws Exception {
        // The token "tk" in this reply is what the test later expects in UserPreference. The
        // bindPhoneCode request gets no configured reply here and is only inspected as it was
        // sent.
        site.reply("/mag/user/v1/user/bindPhone", "{\"success\":true,\"data\":{\"user_id\":7,\"name\":\"li\",\"token\":\"tk\"}}").start();
        // Order matters: the region starts at the first entry (86), and clicking row 1 in the
        // picker selects the second entry (852).
        Ioc.get(SiteConfig.class).countryCode = "[{\"country\":\"中国\",\"code\":\"86\"},{\"country\":\"中国香港\",\"code\":\"852\"}]";
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    /**
     * Idling the main looper after the click runs work the click posted, such as toasts and view
     * updates, before the caller asserts on it.
     */
    void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The "phoneBind" screen: a code to the phone of the picked country, then phone, code and the
    // account given sign in; the user is kept and "loginSuccess" told.
    @Test
    public void sendsCodeThenBindsAndSignsIn() throws Exception {
        final List<Event> events = new ArrayList<>();
        // Each loginSuccess is recorded so the test can require exactly one after binding.
        Ioc.get(EventBus.class).registerListener("loginSuccess", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event);
                return false;
            }
        });
        // The key extra names a form field and value gives its value: with key "openid" and value
        // "o1", the bind body ends in "type=qq&openid=o1".
        Intent intent = new Intent().putExtra("type", "qq").putExtra("key", "openid").putExtra("value", "o1");
        final PhoneBindActivity activity = Robolectric.buildActivity(PhoneBindActivity.class, intent).setup().get();
        final TextView codeGet = (TextView) activity.findViewById(R.id.code_get);
        assertEquals("86", ((TextView) activity.findViewById(R.id.region)).getText().toString());

        click(activity, R.id.choice_country);
        // Robolectric does not run the started picker. The test builds CountryChoiceActivity from
        // the same intent and feeds its result back by hand.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity choice = Robolectric.buildActivity(CountryChoiceActivity.class, pick).setup().get();
        ListView list = (ListView) choice.findViewById(R.id.listview);
        // Clicking position 1 picks "中国香港", so the region label becomes 852.
        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
        assertEquals("852", ((TextView) activity.findViewById(R.id.region)).getText().toString());

        ((TextView) activity.findViewById(R.id.phone)).setText("51234567");
        click(activity, R.id.code_get);
        // The code request is asynchronous. The wait ends when the get-code button shows a label
        // ending in "s", and only then is the recorded request read.
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return codeGet.getText().toString().endsWith("s");
            }
        });
        // The code request is form-encoded with country_code first, then phone.
        assertEquals("country_code=852&phone=51234567", site.last("/mag/user/v1/user/bindPhoneCode").getBody().readUtf8());

        // With the code field still empty, login is refused with a toast before the code is typed.
        click(activity, R.id.login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.code)).setText("4321");
        click(activity, R.id.login);
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        RecordedRequest bind = site.last("/mag/user/v1/user/bindPhone");
        // The bind body keeps this field order: country_code, phone, code, then type and the
        // key/value pair from the intent.
        assertEquals("country_code=852&phone=51234567&code=4321&type=qq&openid=o1", bind.getBody().readUtf8());
        assertEquals("tk", Ioc.get(UserPreference.class).token);
        assertEquals(1, events.size());
        assertTrue(activity.isFinishing());
    }
}
