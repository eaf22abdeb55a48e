/*
 * Tests the notification settings screen. setUp stubs notifySettingGet with comment, at and
 * chat_group at 1, focus at 0 and applaud empty. The test reads the toggles once the comment
 * toggle turns on. Tapping a toggle sends notifySettingUpdate with the setting's code and its new
 * status, and the weather toggle is checked through AppPreference.weatherPush.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ToggleButton;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.Site;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class InfoNotificationActivityTest {

    Site site = new Site();

    @Before
    public void setUp() throws Exception {
        site.reply("/mag/user/v2/userNotify/notifySettingGet",
                "{\"success\":true,\"data\":{\"comment\":1,\"focus\":0,\"at\":1,\"applaud\":\"\",\"chat_group\":1}}").start();
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    ToggleButton toggle(InfoNotificationActivity activity, int id) {
        return (ToggleButton) activity.findViewById(id);
    }

    // "infoNotification": the server's switches as it keeps them (an empty value is off), each tap
    // sent back by its code; the weather switch is kept on the device.
    @Test
    public void showsAndUpdatesTheSwitches() throws Exception {
        final InfoNotificationActivity activity = Robolectric.buildActivity(InfoNotificationActivity.class).setup().get();
        // The comment toggle is on in the stub, so seeing it checked means the reply has been
        // applied to every toggle.
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return toggle(activity, R.id.comment_notify).isChecked();
            }
        });
        assertEquals("消息通知", activity.getTitle().toString());
        assertTrue(toggle(activity, R.id.at_notify).isChecked());
        assertTrue(toggle(activity, R.id.group_notify).isChecked());
        // attention_notify shows focus (0) and praice_notify shows applaud; the empty applaud
        // value counts as off.
        assertFalse(toggle(activity, R.id.attention_notify).isChecked());
        assertFalse(toggle(activity, R.id.praice_notify).isChecked());
        assertTrue(toggle(activity, R.id.info_push).isChecked());

        // Turning attention on sends code=focus with status=1, so the update names the server's
        // field, not the view.
        toggle(activity, R.id.attention_notify).performClick();
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return site.last("/mag/user/v2/userNotify/notifySettingUpdate") != null;
            }
        });
        assertEquals("/mag/user/v2/userNotify/notifySettingUpdate?code=focus&status=1",
                site.last("/mag/user/v2/userNotify/notifySettingUpdate").getPath());

        // Idling the looper before and after the weather tap lets its work run before
        // AppPreference is read.
        shadowOf(Looper.getMainLooper()).idle();
        toggle(activity, R.id.weather_notify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Ioc.get(AppPreference.class).weatherPush);
    }
}
