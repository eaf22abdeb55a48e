/*
 * Checks RecommendActivity, which lists circleHotList circles to follow. Confirming with no taps
 * posts one circleAttention per listed circle, including one already joined, then starts the next
 * screen and finishes. Too few picks raise a toast, and back only asks the user to confirm. A
 * short list, a list with three already joined, or a failed reply closes the screen on load.
 */
package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.ListView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

    @Rule
    public Site site = new Site();

    @Test
    public void followsEveryCheckedCircleAndOpensTheMainScreen() throws Exception {
        // reply returns the rule, so both replies chain; circle 3 is already joined.
        site.reply("/mag/circle/v1/circle/circleHotList", "{\"success\":true,\"list\":["
                + "{\"id\":1,\"name\":\"a\",\"isjoined\":false},{\"id\":2,\"name\":\"b\",\"isjoined\":false},"
                + "{\"id\":3,\"name\":\"c\",\"isjoined\":true},{\"id\":4,\"name\":\"d\",\"isjoined\":false}]}")
                .reply("/mag/circle/v1/show/circleAttention", "{\"success\":true}");
        final RecommendActivity activity = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The adapter is set only once the list has loaded, so a non-null adapter marks
                // the reply as handled.
                return list.getAdapter() != null;
            }
        }));
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("/mag/circle/v1/circle/circleHotList", site.take().getPath());
        // No row was tapped, so the four requests below show that every row starts picked.
        activity.findViewById(R.id.choose).performClick();
        Set<String> sent = new HashSet<String>();
        // Requests are taken one at a time and their bodies kept in a set, so the check does not
        // depend on send order.
        for (int i = 0; i < 4; i++) {
            RecordedRequest follow = site.take();
            // Any query string is split off before the path is matched.
            assertEquals("/mag/circle/v1/show/circleAttention", follow.getPath().split("\\?")[0]);
            sent.add(follow.getBody().readUtf8());
        }
        // Four distinct bodies mean each circle was followed once.
        assertEquals(4, sent.size());
        assertTrue(sent.contains("circle_id=3"));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    // fewer than 3 picked (joined ones count) asks for more; back only says to confirm; a list of
    // 3 or less, 3 joined already or a failed request closes the screen
    @Test
    public void asksForThreeAndClosesWhenThereIsNothingToPick() throws Exception {
        site.reply("/mag/circle/v1/circle/circleHotList", "{\"success\":true,\"list\":["
                + "{\"id\":1,\"isjoined\":false},{\"id\":2,\"isjoined\":false},{\"id\":3,\"isjoined\":true},{\"id\":4,\"isjoined\":false}]}");
        RecommendActivity activity = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null;
            }
        }));
        // Each row view is built by the adapter and tapped once, changing the picks before
        // confirming.
        for (int i = 0; i < 4; i++) {
            list.getAdapter().getView(i, null, list).performClick();
        }
        activity.findViewById(R.id.choose).performClick();
        assertEquals("请至少选择2个", ShadowToast.getTextOfLatestToast());
        // onKeyDown is called directly with a back press.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("请点击我选好了", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Only the list request was sent, so nothing was followed.
        assertEquals(1, site.server.getRequestCount());

        // Three replies that each close the screen: two circles only, three of four already
        // joined, and success false.
        for (String reply : new String[]{"{\"success\":true,\"list\":[{\"id\":1,\"isjoined\":false},{\"id\":2,\"isjoined\":false}]}",
                "{\"success\":true,\"list\":[{\"id\":1,\"isjoined\":true},{\"id\":2,\"isjoined\":true},{\"id\":3,\"isjoined\":true},{\"id\":4,\"isjoined\":false}]}",
                "{\"success\":false}"}) {
            site.reply("/mag/circle/v1/circle/circleHotList", reply);
            final RecommendActivity closing = Robolectric.buildActivity(RecommendActivity.class).setup().get();
            // The reply text is the failure message, naming the case that stayed open.
            assertTrue(reply, Site.waitUntil(new Callable<Boolean>() {
                public Boolean call() {
                    return closing.isFinishing();
                }
            }));
        }
    }
}
