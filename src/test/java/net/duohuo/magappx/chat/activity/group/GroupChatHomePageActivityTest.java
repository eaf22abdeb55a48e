/*
 * Drives the group home page through Robolectric, starting it from an app-scheme link, with a
 * stubbed site behind it. Each test queues replies for the group-info and apply-check endpoints
 * before open() builds the page, because setup already sends the info request. The non-member test
 * follows the flow from the info request to the apply click and then the apply form, and checks
 * that the form's extras mix values from the link with values from the info reply. The member test
 * expects a direct jump into chat. The refused test expects only a toast.
 */
package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class GroupChatHomePageActivityTest {
    static final String G = "/mag/easemob/ChatGroups/";

    @Rule
    public Site site = new Site();

    /**
     * Fires the scheme link through UrlScheme, then builds the page from the intent the app
     * recorded as started. The extras id=5 and name=Hikers therefore reach the page as the link
     * parser sets them, and setup() runs the lifecycle through resume.
     */
    GroupChatHomePageActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        UrlScheme.toUrl(app, UrlScheme.appcode + "://groupchatindex?id=5&name=Hikers&des=d&picUrl=p");
        return Robolectric.buildActivity(GroupChatHomePageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    // a non-member sees the group and applies with the values the page got; a sent application closes the page
    @Test
    public void nonMemberSeesTheGroupAndApplies() throws Exception {
        site.reply(G + "getChatGroupInfo", "{\"success\":true,\"is_join\":\"0\",\"user_can_join_max\":\"10\",\"join_group_count\":\"2\","
                + "\"data\":{\"groupid\":\"1001\",\"groupname\":\"Hikers club\",\"desc\":\"We walk\",\"sh\":\"1\",\"is_poster\":\"1\","
                + "\"poster_muban_is_default\":\"0\",\"poster_muban_pic_url\":\"http://p/m.png\",\"pic_url\":\"http://p/g.png\"}}")
                .reply(G + "checkUserApply", "{\"success\":true}");
        final GroupChatHomePageActivity activity = open();
        // The info request carries the id from the link, 5, not the groupid 1001 that only appears
        // in the reply.
        assertEquals("5", site.take().getRequestUrl().queryParameter("id"));
        final TextView name = activity.findViewById(R.id.group_name);
        // The info reply is applied asynchronously, so the test waits for the name view to show it
        // before reading any text.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "Hikers club".equals(name.getText().toString());
            }
        }));
        assertEquals("We walk", ((TextView) activity.findViewById(R.id.group_des)).getText().toString());

        activity.findViewById(R.id.apply_add_group).performClick();
        // The apply click sends the check request with the same link id.
        assertEquals("5", site.take().getRequestUrl().queryParameter("id"));
        final ShadowActivity shadow = shadowOf(activity);
        // A one-element array lets the anonymous Callable hand the started intent back out, since
        // it can only capture effectively final locals.
        final Intent[] apply = new Intent[1];
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return (apply[0] = shadow.getNextStartedActivity()) != null;
            }
        }));
        assertEquals(GroupAddApplyActivity.class.getName(), apply[0].getComponent().getClassName());
        // Each pair is an extra key and its expected value. id and name come from the link; the
        // rest come from the info reply, for example sh=1 arrives as needAudit=1 and
        // user_can_join_max=10 as userCanJoinMax=10.
        String[][] extras = {{"id", "5"}, {"groupid", "1001"}, {"joinGroupCount", "2"}, {"userCanJoinMax", "10"}, {"isPoster", "1"},
                {"posterIsDefault", "0"}, {"posterPicUrl", "http://p/m.png"}, {"needAudit", "1"}, {"name", "Hikers"}};
        for (String[] e : extras) {
            // The key doubles as the assertion message, so a failure names the extra that differs.
            assertEquals(e[0], e[1], apply[0].getStringExtra(e[0]));
        }
        // Firing apply_add_group, the event a sent application produces, must make the home page
        // finish.
        Ioc.get(EventBus.class).fireEvent("apply_add_group");
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        }));
    }

    // a member goes straight into the group's chat and the page closes
    @Test
    public void memberGoesStraightIntoTheChat() throws Exception {
        // is_join=1 marks a member; the reply carries only the groupid, which the chat intent must
        // pass on as id.
        site.reply(G + "getChatGroupInfo", "{\"success\":true,\"is_join\":\"1\",\"data\":{\"groupid\":\"1001\"}}");
        final GroupChatHomePageActivity activity = open();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        }));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("1001", chat.getStringExtra("id"));
        assertTrue(chat.getBooleanExtra("group", false));
        // The name comes from the link, because this reply has no groupname.
        assertEquals("Hikers", chat.getStringExtra("name"));
    }

    // an application the site refuses opens no apply form
    @Test
    public void refusedApplyOpensNothing() throws Exception {
        site.reply(G + "getChatGroupInfo", "{\"success\":true,\"is_join\":\"0\",\"data\":{\"groupid\":\"1001\",\"groupname\":\"Hikers club\"}}")
                .reply(G + "checkUserApply", "{\"success\":false,\"msg\":\"full\"}");
        GroupChatHomePageActivity activity = open();
        // Discards the info request so the next take() returns the check request.
        site.take();
        activity.findViewById(R.id.apply_add_group).performClick();
        assertEquals("5", site.take().getRequestUrl().queryParameter("id"));
        // The refusal's msg, full, is shown as a toast.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "full".equals(ShadowToast.getTextOfLatestToast());
            }
        }));
        // Nothing was started after the refusal.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
