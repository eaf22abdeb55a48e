/*
 * Tests the group detail page built from a groupDetail scheme link. open() queues the info reply,
 * checks that the request posts the link's group_id as groupid, and returns only once the member
 * count is shown, so each test starts from a loaded page. The first test follows the announcement
 * row to its screen and expects the announcementSend event to close the page with RESULT_OK. The
 * second checks the placeholder shown for an empty announcement.
 */
package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.Site;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {

    @Rule
    public Site site = new Site();

    /**
     * The reply must be queued before the page is built because setup() sends the info request at
     * once; data is spliced in raw as the reply's data object.
     */
    GroupDetailActivity open(String data) throws Exception {
        site.reply("/mag/easemob/ChatGroups/getChatGroupInfo", "{\"success\":true,\"data\":" + data + "}");
        Application app = RuntimeEnvironment.getApplication();
        UrlScheme.toUrl(app, UrlScheme.appcode + "://groupDetail?group_id=1001");
        GroupDetailActivity activity = Robolectric.buildActivity(GroupDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // This page sends the id in a form body, not in the query as the home page does.
        assertEquals("groupid=1001", site.take().getBody().readUtf8());
        final TextView members = activity.findViewById(R.id.group_members);
        // An empty member count means the reply has not been applied yet.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return members.getText().length() > 0;
            }
        }));
        return activity;
    }

    /**
     * Reads the announcement row's text, used by both tests.
     */
    String announcement(Activity activity) {
        return ((TextView) activity.findViewById(R.id.group_announcement)).getText().toString();
    }

    // shows the group's announcement and member count; the announcement row opens its screen and
    // a sent announcement closes this page with RESULT_OK
    @Test
    public void showsTheGroupAndClosesOnceAnAnnouncementIsSent() throws Exception {
        final GroupDetailActivity activity = open("{\"announcement\":\"Meet at 9\",\"members_number\":\"12\"}");
        assertEquals("Meet at 9", announcement(activity));
        assertEquals("12", ((TextView) activity.findViewById(R.id.group_members)).getText().toString());
        activity.findViewById(R.id.group_announcement_layout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupAnnouncementActivity.class.getName(), next.getComponent().getClassName());
        // The announcement screen gets the id from the link under group_id.
        assertEquals("1001", next.getStringExtra("group_id"));

        // Firing announcementSend, as a sent announcement does, makes this page finish.
        Ioc.get(EventBus.class).fireEvent("announcementSend");
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        }));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void noAnnouncementShowsThePlaceholder() throws Exception {
        // An empty announcement string shows the fixed placeholder text rather than a blank row.
        assertEquals("暂无公告", announcement(open("{\"announcement\":\"\",\"members_number\":\"3\"}")));
    }
}
