/*
 * Tests phone login. The login button first requests a code from registerPhoneCode and then starts
 * ValidatePhoneCodeActivity for result; the code that comes back drives the loginByPhone request.
 * open builds the screen with accountType loginAccount. askCode types a phone, taps login, waits
 * until the code screen is started and returns the body sent for the code. Each test assigns
 * SiteConfig.countryCode itself, because both the region label and the country_code field come
 * from it. setUp stubs a successful login with token tk3, and one test replaces that stub with a
 * refusal.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    Site site = new Site();

    @Before
    public void setUp() throws Exception {
        site.reply("/mag/user/v1/user/loginByPhone", "{\"success\":true,\"data\":{\"user_id\":3,\"name\":\"wang\",\"token\":\"tk3\"}}").start();
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    PhoneLoginActivity open() {
        // as LoginActivity.toPhoneLogin starts it
        Intent intent = new Intent().putExtra("accountType", "loginAccount");
        return Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup().get();
    }

    /** Types the phone and taps login; the code request that goes out once the code screen opens. */
    String askCode(final PhoneLoginActivity activity, String phone) throws Exception {
        ((TextView) activity.findViewById(R.id.phone)).setText(phone);
        activity.findViewById(R.id.login).performClick();
        // peek rather than get leaves the started intent in place, so callers can still take it
        // with getNextStartedActivityForResult afterwards.
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(activity).peekNextStartedActivityForResult() != null;
            }
        });
        return site.last("/mag/user/v1/user/registerPhoneCode").getBody().readUtf8();
    }

    // A code is asked for the phone (country code of the only configured country), the code
    // screen's code signs in: the user is kept, "loginSuccess" told, the screen closes.
    @Test
    public void signsInWithTheCodeSent() throws Exception {
        // With a single country, the region is 86 and askCode's body becomes
        // "country_code=86&phone=13700001111".
        Ioc.get(SiteConfig.class).countryCode = "[{\"country\":\"中国\",\"code\":\"86\"}]";
        final List<Event> events = new ArrayList<>();
        Ioc.get(EventBus.class).registerListener("loginSuccess", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event);
                return false;
            }
        });
        final PhoneLoginActivity activity = open();
        assertEquals("country_code=86&phone=13700001111", askCode(activity, "13700001111"));
        ShadowActivity.IntentForResult codeScreen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ValidatePhoneCodeActivity.class.getName(), codeScreen.intent.getComponent().getClassName());
        // The "code" extra carries the country code, not a verification code; the typed phone goes
        // in "phone".
        assertEquals("86", codeScreen.intent.getStringExtra("code"));
        assertEquals("13700001111", codeScreen.intent.getStringExtra("phone"));

        // This stands in for the code screen returning; the "code" extra of the result (5566)
        // becomes the code field of loginByPhone.
        shadowOf(activity).receiveResult(codeScreen.intent, Activity.RESULT_OK, new Intent().putExtra("code", "5566"));
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        // The security_code field is sent empty, and account_type is taken from the accountType
        // extra set in open.
        assertEquals("phone=13700001111&code=5566&security_code=&account_type=loginAccount",
                site.last("/mag/user/v1/user/loginByPhone").getBody().readUtf8());
        assertEquals("tk3", Ioc.get(UserPreference.class).token);
        assertEquals(1, events.size());
    }

    // Several countries: the picked one's code is sent; no phone, no request; a passed picture
    // captcha asks for the code again; a refused login leaves the screen open.
    @Test
    public void picksCountryAndRepeatsAfterCaptcha() throws Exception {
        // Calling reply after setUp started the stub replaces the success reply, so this test's
        // login is refused.
        site.reply("/mag/user/v1/user/loginByPhone", "{\"success\":false}");
        Ioc.get(SiteConfig.class).countryCode = "[{\"country\":\"中国\",\"code\":\"86\"},{\"country\":\"中国澳门\",\"code\":\"853\"}]";
        final PhoneLoginActivity activity = open();
        assertEquals("86", ((TextView) activity.findViewById(R.id.region)).getText().toString());
        // On this screen the country picker opens from R.id.layout; the bind screen uses
        // choice_country.
        activity.findViewById(R.id.layout).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity choice = Robolectric.buildActivity(CountryChoiceActivity.class, pick).setup().get();
        ListView list = (ListView) choice.findViewById(R.id.listview);
        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
        assertEquals("853", ((TextView) activity.findViewById(R.id.region)).getText().toString());

        // Idling the looper flushes work from the result delivery so the toast checked next comes
        // from this click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.login).performClick();
        // With no phone typed, login only shows the empty-phone toast.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.phone)).setText("6123");
        // A passed picture captcha repeats the code request without a login tap. The phone must be
        // typed first, so the body carries 853 and 6123.
        Ioc.get(EventBus.class).fireEvent("pic_captcha_success");
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(activity).peekNextStartedActivityForResult() != null;
            }
        });
        assertEquals("country_code=853&phone=6123", site.last("/mag/user/v1/user/registerPhoneCode").getBody().readUtf8());

        Intent code = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Returning code "1" sends loginByPhone, which the stub now refuses.
        shadowOf(activity).receiveResult(code, Activity.RESULT_OK, new Intent().putExtra("code", "1"));
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                // Waiting on loadingIcon ending, rather than on finishing, is what shows the
                // refused response has been handled.
                return !activity.loadingIcon.isLoading();
            }
        });
        assertFalse(activity.isFinishing());
    }

    // With the global coding switch on and no country configured the screen opens and a code is
    // asked for the phone alone.
    @Test
    public void opensWithTheCodingSwitchOnAndNoCountry() throws Exception {
        // An empty country list together with the coding switch on must still let the screen open.
        // The code request then sends country_code with an empty value.
        Ioc.get(SiteConfig.class).countryCode = "[]";
        Ioc.get(SiteConfig.class).global_coding_open_status = 1;
        final PhoneLoginActivity activity = open();
        assertEquals("country_code=&phone=13700001111", askCode(activity, "13700001111"));
    }
}
