/*
 * Tests ChangePhoneActivity, opened with the old phone's proof in the "code" extra. An empty phone
 * is refused with a toast. Then the new phone and its code are posted to changePhone, the screen
 * finishes, and the stored phone follows. setUp starts the stub without a configured reply and
 * sets one country, 86, which supplies country_code.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {

    Site site = new Site();

    @Before
    public void setUp() throws Exception {
        site.start();
        Ioc.get(SiteConfig.class).countryCode = "[{\"country\":\"中国\",\"code\":\"86\"}]";
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    // "phoneToBind": the new phone with its code and the old phone's proof (extra code) move the
    // account; the kept phone follows.
    @Test
    public void changesThePhone() throws Exception {
        // The "code" extra becomes the old_code field of the request, here "old9".
        Intent intent = new Intent().putExtra("code", "old9");
        final ChangePhoneActivity activity = Robolectric.buildActivity(ChangePhoneActivity.class, intent).setup().get();
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.layout).getVisibility());
        activity.findViewById(R.id.change_phone).performClick();
        // Idling the looper lets the toast from the empty-phone click post before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.phone)).setText("13900000000");
        ((TextView) activity.findViewById(R.id.code)).setText("5678");
        activity.findViewById(R.id.change_phone).performClick();
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        // The body keeps this field order: country_code, phone, code, then old_code.
        assertEquals("country_code=86&phone=13900000000&code=5678&old_code=old9",
                site.last("/mag/user/v1/User/changePhone").getBody().readUtf8());
        // The phone held in UserPreference is updated to the new number once the change succeeds.
        assertEquals("13900000000", Ioc.get(UserPreference.class).phone);
    }
}
