/*
 * Checks popUntil with four activities stacked bottom, target, above1, above2. Finishing stops at
 * the newest activity of the given class, so only the activities above it finish. Ioc tracks the
 * current activity as each one is set up.
 */
package net.duohuo.core.ioc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import net.duohuo.magappx.chat.activity.SendApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityManagerTest {

    @Test
    public void popUntilFinishesWhatIsAboveTheNewestOfTheClass() {
        Activity bottom = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Activity target = Robolectric.buildActivity(SendApplyActivity.class).setup().get();
        Activity above1 = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Activity above2 = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The activity set up last is the current one, so the tracking follows creation order.
        assertSame(above2, Ioc.getCurrentActivity());

        ActivityManager manager = Ioc.get(ActivityManager.class);
        // The target and everything below it stay open.
        manager.popUntil(SendApplyActivity.class);
        assertTrue(above1.isFinishing() && above2.isFinishing());
        assertFalse(target.isFinishing() || bottom.isFinishing());

        // No open activity of the class: nothing is finished.
        manager.popUntil(NeverOpenedActivity.class);
        assertFalse(target.isFinishing() || bottom.isFinishing());
    }

    /**
     * An activity class that is never started, used to check the case where nothing matches.
     */
    public static class NeverOpenedActivity extends Activity {
    }
}
