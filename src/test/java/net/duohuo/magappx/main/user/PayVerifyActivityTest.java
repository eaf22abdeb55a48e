/*
 * Drives PayVerifyActivity under Robolectric against a local Site that is started before and
 * stopped after each test. The test checks four things in order: the stored phone is shown, asking
 * for a code sends a POST to the wallet pay-verify path, submitting with no code is refused with a
 * toast, and a typed code is fired on "payVerify" before the screen finishes. The listener is
 * registered before the activity is built, so the event cannot fire unheard.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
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

@RunWith(RobolectricTestRunner.class)
public class PayVerifyActivityTest {

    /**
     * One Site per test instance, started in setUp and stopped in tearDown.
     */
    Site site = new Site();

    @Before
    public void setUp() throws Exception {
        site.start();
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    // "payVerify" (a wallet payment that needs the phone): a code is sent, and the code entered
    // goes back to the payment as the event "payVerify".
    @Test
    public void sendsCodeAndHandsTheEnteredOneToThePayment() throws Exception {
        // The phone goes into the shared UserPreference before the activity is built, because the
        // phone view is checked right after setup.
        Ioc.get(UserPreference.class).phone = "13800000000";
        final List<Object> codes = new ArrayList<>();
        Ioc.get(EventBus.class).registerListener("payVerify", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Only the first event parameter is kept, so the later "[2468]" check proves one
                // event carrying just the entered code.
                codes.add(event.getParams()[0]);
                return false;
            }
        });
        final PayVerifyActivity activity = Robolectric.buildActivity(PayVerifyActivity.class).setup().get();
        assertEquals("13800000000", ((TextView) activity.findViewById(R.id.phone)).getText().toString());
        activity.findViewById(R.id.code_get).performClick();
        // The reply arrives asynchronously, so the test waits for the button label to change
        // instead of asserting at once.
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return "验证码已发送".equals(((TextView) activity.findViewById(R.id.code_get)).getText().toString());
            }
        });
        assertEquals("POST", site.last("/mag/user/v1/wallet/payVerifyCode").getMethod());

        // A submit with the code field still empty must only show the prompt toast and fire no
        // event.
        activity.findViewById(R.id.submit).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.code)).setText("2468");
        activity.findViewById(R.id.submit).performClick();
        // Idling the main looper runs posted work, so the listener has run before the codes are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[2468]", codes.toString());
        assertTrue(activity.isFinishing());
    }
}
