/*
 * Checks how the chat room list routes a tapped room. The Site rule stubs listChatRooms with one
 * room marked joined and one not. The test waits until both rows are laid out, clicks each in turn
 * and inspects the intent that was started. A joined room opens ChatView as a group chat, while
 * the other opens GroupChatHomePageActivity carrying the fields its row displays.
 */
package net.duohuo.magappx.chat.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.ChatRoomListActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomDataViewTest {

    /**
     * As a JUnit rule, Site is set up and torn down around each test; reply registers the canned
     * JSON body returned for a path.
     */
    @Rule
    public Site site = new Site();

    // in the chat room list a joined room opens its chat, another its landing page with what the row shows
    @Test
    public void aRoomOpensItsChatOrItsLandingPage() throws Exception {
        site.reply("/mag/easemob/ChatGroups/listChatRooms", "{\"success\":true,\"list\":["
                + "{\"id\":\"5\",\"groupid\":\"1001\",\"groupname\":\"Hikers\",\"desc\":\"We walk\",\"picUrl\":\"http://p/1.png\",\"joined\":true},"
                + "{\"id\":\"6\",\"groupid\":\"1002\",\"groupname\":\"Cooks\",\"desc\":\"We eat\",\"picUrl\":\"http://p/2.png\",\"joined\":false}]}");
        ChatRoomListActivity activity = Robolectric.buildActivity(ChatRoomListActivity.class).setup().get();
        final ListView list = activity.findViewById(R.id.listview);
        // Rows arrive asynchronously; waitUntil polls the condition, and assertTrue fails the test
        // when waitUntil reports false.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() >= list.getHeaderViewsCount() + 2;
            }
        }));
        // Row index is header count plus item position minus the first visible position, because
        // getChildAt counts only visible children, headers included.
        View hikers = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
        View cooks = list.getChildAt(list.getHeaderViewsCount() + 1 - list.getFirstVisiblePosition());
        assertEquals("We eat", ((TextView) cooks.findViewById(R.id.sign)).getText().toString());

        hikers.findViewById(R.id.itemlayout).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        // The chat is keyed by the room's groupid "1001", while the landing page below gets the
        // room's id "6".
        assertEquals("1001", chat.getStringExtra("id"));
        assertTrue(chat.getBooleanExtra("group", false));
        assertEquals("Hikers", chat.getStringExtra("name"));
        // Drains work queued by the first click before the second row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        cooks.findViewById(R.id.itemlayout).performClick();
        Intent landing = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupChatHomePageActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals("6", landing.getStringExtra("id"));
        assertEquals("Cooks", landing.getStringExtra("name"));
        assertEquals("We eat", landing.getStringExtra("des"));
        assertEquals("http://p/2.png", landing.getStringExtra("picUrl"));
    }
}
