/*
 * Checks the navigation bar on the notice list. Tapping the bar scrolls the list back to the top,
 * and tapping back finishes the screen. The reply has forty entries so the list is long enough to
 * scroll.
 */
package net.duohuo.magappx.common.comp.navibar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class NavigatorBarTest {

    @Rule
    public Site site = new Site();

    @Test
    public void barTapScrollsTheListUpAndBackTapCloses() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds 40 JSON entries, t0 to t39, with a comma before each one except the first.
        for (int i = 0; i < 40; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"title\":\"t").append(i).append("\",\"des\":\"\"}");
        }
        site.reply("/mag/info/v1/info/infoListByCatId", "{\"success\":true,\"cat_name\":\"公告\",\"list\":[" + rows + "]}");
        RollingNoticeActivity activity = Robolectric.buildActivity(RollingNoticeActivity.class,
                new Intent().putExtra("cat_id", "3")).setup().get();
        final ListView list = activity.findViewById(R.id.listview);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // getCount includes the header view, so the 40 rows make the total exceed 40 once
                // loaded.
                return list.getCount() > 40;
            }
        }));
        // Jumps down to row 30 and idles so the new position is laid out before it is checked.
        list.setSelection(30);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getFirstVisiblePosition() > 20);

        activity.findViewById(R.id.navi_bar).performClick();
        // Three seconds of looper time let the scroll back to the top finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, list.getFirstVisiblePosition());

        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.navi_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
