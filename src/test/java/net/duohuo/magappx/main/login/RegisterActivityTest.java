/*
 * Tests the last registration screen, opened as it would be after a phone code was accepted: phone
 * 13500003333, code 9911, name 小林, type register. The first test registers straight away and
 * checks the form fields, the stored token tk8 and a single loginSuccess event. The second turns
 * on invite registration, a required invite code and the profile step. As a result the button text
 * changes, an empty invite code blocks the request, and success continues to UserMoreInfoActivity.
 * sent parses the last register body so fields are compared by name, not by position.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
import net.duohuo.magappx.main.user.UserMoreInfoActivity;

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

import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    Site site = new Site();

    @Before
    public void setUp() throws Exception {
        // The token tk8 in this reply is what the first test expects UserPreference to hold after
        // registering.
        site.reply("/mag/user/v1/user/register", "{\"success\":true,\"data\":{\"user_id\":8,\"name\":\"小林\",\"token\":\"tk8\"}}").start();
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    // as RegisterPhoneActivity starts it after the phone's code was accepted
    RegisterActivity open() {
        Intent intent = new Intent().putExtra("type", "register").putExtra("phone", "13500003333").putExtra("code", "9911")
                .putExtra("name", "小林").putExtra("accountType", "loginAccount");
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    /** The register request's form fields. */
    HttpUrl sent() {
        // The form body is appended as a query string to a dummy URL so HttpUrl.queryParameter can
        // read each field. Call it only after a register request exists, because last gives null
        // before that.
        return HttpUrl.parse("http://x/?" + site.last("/mag/user/v1/user/register").getBody().readUtf8());
    }

    // Nickname, password and sex (woman picked) register the phone with its code; the user is
    // kept, "loginSuccess" told and the screen closes.
    @Test
    public void registersAndSignsIn() throws Exception {
        final List<Event> events = new ArrayList<>();
        Ioc.get(EventBus.class).registerListener("loginSuccess", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event);
                return false;
            }
        });
        final RegisterActivity activity = open();
        // With default config the button reads 完成; the profile step changes it to 下一步 in the next
        // test.
        assertEquals("完成", ((TextView) activity.findViewById(R.id.register)).getText().toString());
        // Picking woman sends sex=2; the second test picks nothing and sends sex=1.
        activity.findViewById(R.id.sex_woman).performClick();
        ((TextView) activity.findViewById(R.id.password)).setText("pw8");
        activity.findViewById(R.id.register).performClick();
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        HttpUrl sent = sent();
        // The nickname comes from the name extra in open; this test never types one.
        assertEquals("小林", sent.queryParameter("nickname"));
        assertEquals("2", sent.queryParameter("sex"));
        assertEquals("13500003333", sent.queryParameter("phone"));
        assertEquals("9911", sent.queryParameter("code"));
        assertEquals("pw8", sent.queryParameter("password"));
        assertEquals("register", sent.queryParameter("type"));
        // account_type is copied from the accountType extra.
        assertEquals("loginAccount", sent.queryParameter("account_type"));
        assertEquals("tk8", Ioc.get(UserPreference.class).token);
        assertEquals(1, events.size());
    }

    // A required invite code is asked for before anything is sent; with the profile step on, the
    // button reads "下一步" and registering goes on to the profile screen with name and password.
    @Test
    public void asksTheInviteCodeAndGoesOnToTheProfile() throws Exception {
        SiteConfig config = Ioc.get(SiteConfig.class);
        // The invite flags are set as the string "1", while isOpenMoreData is the int 1.
        config.open_invite_register = "1";
        config.register_invite_code_required = "1";
        config.isOpenMoreData = 1;
        final RegisterActivity activity = open();
        TextView register = (TextView) activity.findViewById(R.id.register);
        assertEquals("下一步", register.getText().toString());
        ((TextView) activity.findViewById(R.id.password)).setText("pw8");
        register.performClick();
        // With a required invite code left empty, the click only toasts, and the assertion below
        // proves no register request was recorded.
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        assertNull(site.last("/mag/user/v1/user/register"));

        shadowOf(Looper.getMainLooper()).idle();
        TextView invite = (TextView) activity.findViewById(R.id.invite_code);
        // Typing and then clearing the field checks that the clear icon hides when the field is
        // empty and shows when it has text.
        invite.setText("INV1");
        invite.setText("");
        // the clear icon follows the invite field
        assertEquals(View.GONE, activity.findViewById(R.id.invite_code_clear).getVisibility());
        invite.setText("INV1");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.invite_code_clear).getVisibility());
        register.performClick();
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        HttpUrl sent = sent();
        // The invite code goes out in the invitecode field alongside the other registration
        // fields.
        assertEquals("INV1", sent.queryParameter("invitecode"));
        assertEquals("1", sent.queryParameter("sex"));
        // The profile screen is started with a plain startActivity, not for result. It receives
        // the name and the typed password as "pswd".
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserMoreInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("小林", next.getStringExtra("name"));
        assertEquals("pw8", next.getStringExtra("pswd"));
        // the password is handed on but not written to the stored preferences
        assertFalse(activity.getSharedPreferences("user_preference", 0).contains("pswd"));
        // accountType is passed on unchanged, so the profile screen can complete the same kind of
        // sign-in.
        assertEquals("loginAccount", next.getStringExtra("accountType"));
    }
}
