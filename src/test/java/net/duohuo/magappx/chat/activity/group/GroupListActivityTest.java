/*
 * Tests the list of joined groups. With a token set, the page loads the list endpoint and shows
 * one row per group. A row with a groupId opens chat; a row with an empty groupId opens the review
 * page with the row's id. The removeGroup and updateGroup events each add one list request,
 * counted on the stub server. Without a token, create alone sends the user to login and finishes
 * the page.
 */
package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class GroupListActivityTest {
    static final String LIST = "/mag/easemob/ChatGroups/listJoinedChatGroupsv2";

    @Rule
    public Site site = new Site();

    // the joined groups: a tap opens a group's chat, or the review page of a group not made yet;
    // a removed group makes the list load again
    @Test
    public void listsJoinedGroupsAndOpensThem() throws Exception {
        // A token marks the user as logged in; the other test clears it.
        Ioc.get(UserPreference.class).token = "t";
        // The second group has an empty groupId, the case of a group that is not made yet.
        site.reply(LIST, "{\"success\":true,\"list\":[{\"id\":\"3\",\"groupId\":\"1001\",\"groupName\":\"Hikers\"},"
                + "{\"id\":\"4\",\"groupId\":\"\",\"groupName\":\"Pending\"}]}");
        GroupListActivity activity = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        final ListView list = activity.findViewById(R.id.listview);
        // Rows appear after the asynchronous load; headers plus two children means both groups are
        // laid out.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() >= list.getHeaderViewsCount() + 2;
            }
        }));
        assertEquals("群聊", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        // Child indexes start at the first visible position, so the header count minus that
        // position gives the first group's row.
        View hikers = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
        View pending = list.getChildAt(list.getHeaderViewsCount() + 1 - list.getFirstVisiblePosition());
        assertEquals("Pending", ((TextView) pending.findViewById(R.id.group_name)).getText().toString());

        hikers.findViewById(R.id.group_list_layout).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("1001", chat.getStringExtra("id"));
        assertTrue(chat.getBooleanExtra("group", false));
        assertEquals("Hikers", chat.getStringExtra("name"));
        // Runs pending main-thread work before the second tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        pending.findViewById(R.id.group_list_layout).performClick();
        Intent check = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupInfoCheckActivity.class.getName(), check.getComponent().getClassName());
        // The review page gets the row's id 4, since there is no group id to use.
        assertEquals("4", check.getStringExtra("id"));

        Ioc.get(EventBus.class).fireEvent("removeGroup");
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The first load made one request; the event makes it two.
                return site.server.getRequestCount() == 2;
            }
        }));
        // updateGroup also reloads, bringing the count to three.
        Ioc.get(EventBus.class).fireEvent("updateGroup");
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return site.server.getRequestCount() == 3;
            }
        }));
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        Ioc.get(UserPreference.class).token = null;
        // Only create runs; the redirect to login already happens there.
        GroupListActivity activity = Robolectric.buildActivity(GroupListActivity.class).create().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
