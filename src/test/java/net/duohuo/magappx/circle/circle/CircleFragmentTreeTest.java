/*
 * Drives the circle tree screen that a groupTree link opens inside FragmentRouteActivity, against
 * a canned circleTree reply holding one category and two circles. open() sends the link through
 * UrlScheme from a bare host activity and builds the route activity from the captured intent. It
 * then waits for the rows and consumes the tree request, so later take() calls see only requests
 * the test itself triggers. With type=1 a tapped circle opens a post screen. Without it a tap
 * opens the circle, join posts circleAttention and then fetches the tree again, and leave posts
 * circleCancleAttention only after a confirming dialog.
 */
package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.activity.FragmentRouteActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CircleFragmentTreeTest {

    /**
     * Only a prefix: recorded tree requests are matched with startsWith, which leaves room for a
     * query string after it.
     */
    static final String TREE = "/mag/circle/v1/circle/circleTree";

    /**
     * Row order matters to every index below: the catid-only entry becomes the category row, then
     * 跑步 (joined, postToday 3, link with circleId 6 and fid 8), then 晒图 (not joined, showList
     * link). JUnit builds a fresh instance per test, so replies added in one test never reach
     * another.
     */
    @Rule
    public Site site = new Site().reply(TREE, "{\"success\":true,\"list\":[{\"catid\":\"2\",\"title\":\"运动\"},"
            + "{\"id\":6,\"catid\":\"2\",\"name\":\"跑步\",\"postToday\":\"3\",\"joined\":true,\"link\":\"magapp://forumThreadList?circleId=6&fid=8\"},"
            + "{\"id\":7,\"catid\":\"2\",\"name\":\"晒图\",\"link\":\"magapp://showList?circleId=7\"}]}");

    Activity activity;

    /** The tree a groupTree link opens, its rows shown. */
    ListView open(String link) throws Exception {
        // The host only launches: getNextStartedActivity() hands back the intent that toUrl
        // produced, without running it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(host, link);
        activity = Robolectric.buildActivity(FragmentRouteActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        final ListView list = (ListView) ((ViewGroup) activity.findViewById(R.id.content_frame)).getChildAt(0);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // More than three children covers the list's top row plus the category row and
                // both circles, so row() up to 2 is laid out.
                return list.getChildCount() > 3;
            }
        }));
        assertTrue(site.take().getPath().startsWith(TREE));
        return list;
    }

    /** Row i of the tree as the list shows it (after MagListView's top row). */
    static View row(ListView list, int i) {
        // Reads laid-out children, so i only reaches rows on screen; with this reply 1 is 跑步 and 2
        // is 晒图.
        return list.getChildAt(list.getHeaderViewsCount() + i);
    }

    // the post entries' link (type 1): a chosen circle is posted to, a forum's on its post screen
    @Test
    public void typeOnePostsToTheChosenCircle() throws Exception {
        ListView list = open(UrlScheme.appcode + "://groupTree?type=1");
        assertEquals("选择圈子", activity.getTitle().toString());
        View running = row(list, 1);
        // Choosing mode hides the leave control even though 跑步 is joined.
        assertEquals(View.GONE, running.findViewById(R.id.exit).getVisibility());
        running.findViewById(R.id.item_view).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadPostActivity.class.getName(), opened.getComponent().getClassName());
        // fid 8 exists only in the link's query, so these extras are read from the link.
        assertEquals("8", opened.getStringExtra("fid"));
        assertEquals("6", opened.getStringExtra("circleId"));
        assertEquals("跑步", opened.getStringExtra("name"));

        // Running posted main-thread work re-arms the click guard the last tap set; without it the
        // next tap is dropped.
        shadowOf(Looper.getMainLooper()).idle();
        row(list, 2).findViewById(R.id.item_view).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), opened.getComponent().getClassName());
        // A showList link leads to ShowPostActivity with circle_id and circleTitle instead of fid
        // and circleId.
        assertEquals("7", opened.getStringExtra("circle_id"));
        assertEquals("晒图", opened.getStringExtra("circleTitle"));
        assertTrue(!activity.isFinishing());
    }

    // browsing: a circle opens, its badge goes; joining reloads the tree, leaving asks first
    @Test
    public void aCircleOpensAndJoiningReloadsTheTree() throws Exception {
        ListView list = open(UrlScheme.appcode + "://groupTree");
        View running = row(list, 1);
        assertEquals(View.VISIBLE, running.findViewById(R.id.msg_count).getVisibility());
        running.findViewById(R.id.item_view).performClick();
        assertEquals(ForumStyleListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening the circle hides the badge on the same row view.
        assertEquals(View.GONE, running.findViewById(R.id.msg_count).getVisibility());

        // Stores a signed-in user in the shared UserPreference before tapping join.
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 8;
        preference.token = "t8";
        preference.commit();
        site.reply("/mag/circle/v1/show/circleAttention", "{\"success\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        row(list, 2).findViewById(net.duohuo.core.R.id.add).performClick();
        RecordedRequest join = site.take();
        assertEquals("/mag/circle/v1/show/circleAttention", join.getPath());
        assertEquals("circle_id=7", join.getBody().readUtf8());
        // The row flips to joined in place once circleAttention succeeds.
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.exit).getVisibility());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The three requests are the first tree load, the join and a second tree load, so
                // reaching three proves the tree was fetched again.
                return site.server.getRequestCount() == 3;
            }
        }));
        assertTrue(site.take().getPath().startsWith(TREE));

        site.reply("/mag/circle/v1/show/circleCancleAttention", "{\"success\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the joined 跑步 raises an AlertDialog, and its positive button confirms.
        row(list, 1).findViewById(R.id.exit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/mag/circle/v1/show/circleCancleAttention", site.take().getPath());
    }
}
