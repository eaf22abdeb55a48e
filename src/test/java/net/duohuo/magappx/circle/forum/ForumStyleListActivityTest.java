/*
 * Tests open the forum thread list through its UrlSchemeProxy route and check how the forum
 * reply's style, joined flag and member entry shape the head and the rows. The rule answers the
 * thread list with the same three threads in every test. circle() queues the forum reply. open()
 * routes through a bare host activity, builds ForumStyleListActivity from the intent that route
 * started, and waits until rows arrive. rows() and row() read the wrapped adapter, so header views
 * are never counted or built.
 */
package net.duohuo.magappx.circle.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ForumStyleListActivityTest {

    /**
     * Forum head path; the leave test checks that a later request starts with it to prove the head
     * reloaded.
     */
    static final String CIRCLE = "/mag/circle/v1/forum/threadCircle";
    static final String THREADS = "/mag/circle/v1/forum/threadList";

    /**
     * The three threads in order are 晨跑, 夜跑 and 装备. The waterfall test's row count and its lone
     * last row depend on there being three.
     */
    @Rule
    public Site site = new Site().reply(THREADS, "{\"success\":true,\"list\":[{\"id\":\"1\",\"title\":\"晨跑\"},{\"id\":\"2\",\"title\":\"夜跑\"},{\"id\":\"3\",\"title\":\"装备\"}]}");

    /**
     * Set by open() so that tests can read the head views of the page last opened.
     */
    Activity activity;

    /** The forum page its route opens, once the forum of the given style and its threads came. */
    ListView open(String style, boolean joined) throws Exception {
        // The forum reply must be queued before the page opens, because the page asks for it while
        // starting.
        circle(style, joined);
        return open();
    }

    /** The forum page its route opens, once the forum the site gives and its threads came. */
    ListView open() throws Exception {
        // The host activity exists only to start the route; its shadow records the intent that the
        // forum page is then built from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.forumThreadList(host).fid("7").circleId("5").go();
        activity = Robolectric.buildActivity(ForumStyleListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The list is taken as the first child of content_frame, where the page puts it.
        final ListView list = (ListView) ((ViewGroup) activity.findViewById(R.id.content_frame)).getChildAt(0);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The adapter stays null until the page sets it. The row check then waits until
                // the threads have loaded.
                return list.getAdapter() != null && rows(list) > 0;
            }
        }));
        return list;
    }

    /**
     * Each moderator is an empty object, so the moderator count shows 5 no matter what they
     * contain; the single fan entry is likewise empty.
     */
    void circle(String style, boolean joined) {
        site.reply(CIRCLE, "{\"success\":true,\"data\":{\"id\":5,\"fid\":\"7\",\"name\":\"美食\",\"style\":\"" + style + "\",\"joined\":" + joined
                + ",\"member\":[{\"moderators\":[{},{},{},{},{}],\"fansList\":[{}]}]}}");
    }

    static int rows(ListView list) {
        // Assumes ListView has wrapped the adapter in a HeaderViewListAdapter, which it does once
        // header or footer views are added.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    static View row(ListView list, int i) {
        // Passing a null convertView makes the adapter inflate a fresh row, so a row can be
        // checked without being on screen.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(i, null, list);
    }

    // the forum's head over its threads (weibo style); leaving reloads the head, its members open
    @Test
    public void theHeadLeavesTheForumAndOpensItsMembers() throws Exception {
        // An empty style gives the weibo layout, with the forum already joined.
        ListView list = open("", true);
        // The head request comes first and then page 1 of the threads, both with fid=7 and
        // circle_id=5 from the route.
        assertEquals("/mag/circle/v1/forum/threadCircle?fid=7&circle_id=5", site.take().getPath());
        assertEquals("/mag/circle/v1/forum/threadList?fid=7&circle_id=5&p=1", site.take().getPath());
        assertEquals("美食", activity.getTitle().toString());
        assertEquals(3, rows(list));
        assertEquals("晨跑", ((TextView) row(list, 0).findViewById(net.duohuo.core.R.id.title)).getText().toString());
        final TextView isAdd = (TextView) activity.findViewById(R.id.is_add);
        assertEquals("已加入", isAdd.getText().toString());
        assertEquals("5", ((TextView) activity.findViewById(R.id.moderators_count)).getText().toString());
        // head2 stays hidden in this style.
        assertEquals(View.GONE, activity.findViewById(R.id.head2).getVisibility());

        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 8;
        preference.token = "t8";
        preference.commit();
        site.reply("/mag/circle/v1/show/circleCancleAttention", "{\"success\":true}");
        // The forum reply is replaced with joined false before leaving, so the head reload that
        // follows reads "not joined".
        circle("", false);
        isAdd.performClick();
        RecordedRequest leave = site.take();
        assertEquals("/mag/circle/v1/show/circleCancleAttention", leave.getPath());
        // Leaving is a POST whose form body names only the circle.
        assertEquals("circle_id=5", leave.getBody().readUtf8());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "加入".equals(isAdd.getText().toString());
            }
        }));
        // The request after the leave is a fresh forum fetch, which shows the head reloads instead
        // of only changing the button label.
        assertTrue(site.take().getPath().startsWith(CIRCLE));

        // The member strip passes circle_id and fid on to ThreadMemberActivity as strings.
        activity.findViewById(R.id.active_user).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadMemberActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("circle_id"));
        assertEquals("7", opened.getStringExtra("fid"));
    }

    // "waterfall" shows the threads two by two (the last alone), "friends" friend-circle style
    @Test
    public void theForumsStylePicksTheRows() throws Exception {
        // Waterfall packs the threads two per row, so three threads make two rows. The second row
        // holds only 装备, and its second slot is INVISIBLE so that it still keeps its place.
        ListView list = open("waterfall", false);
        assertEquals(2, rows(list));
        assertEquals("装备", ((TextView) row(list, 1).findViewById(R.id.des)).getText().toString());
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.big_pic_list_two).getVisibility());

        // A second open() in the same test builds a new page against the replaced forum reply.
        // Friends style gives one row per thread, so there are three rows.
        list = open("friends", false);
        assertEquals(3, rows(list));
        assertEquals("夜跑", ((TextView) row(list, 1).findViewById(net.duohuo.core.R.id.content)).getText().toString());
    }

    // a forum whose member entry is missing shows its head without moderators, and its threads
    @Test
    public void aMissingMemberEntryHidesTheModerators() throws Exception {
        // There is no style field, and the member list holds a single null. The joined label still
        // binds while the moderator strip is hidden.
        site.reply(CIRCLE, "{\"success\":true,\"data\":{\"id\":5,\"fid\":\"7\",\"name\":\"美食\",\"joined\":true,\"member\":[null]}}");
        open();
        assertEquals("已加入", ((TextView) activity.findViewById(R.id.is_add)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.moderators_view).getVisibility());
    }
}
