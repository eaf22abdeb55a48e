/*
 * Tests the review page for a group awaiting approval, opened from a groupInfoCheck link with id
 * 9. open() queues the audit reply, checks that the request carries that id, and waits until the
 * name is shown. One test follows the edit path, where the updateGroup event closes the page. The
 * other confirms the cancel dialog and expects three things: a removeChatGroup request, the page
 * finishing, and exactly one removeGroup event.
 */
package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class GroupInfoCheckActivityTest {
    static final String G = "/mag/easemob/ChatGroups/";

    @Rule
    public Site site = new Site();

    GroupInfoCheckActivity open() throws Exception {
        // The audit reply uses name and des, not the groupname and desc keys of the group-info
        // endpoint.
        site.reply(G + "getGroupAudit", "{\"success\":true,\"data\":{\"name\":\"Hikers\",\"des\":\"We walk\",\"pic_url\":\"http://p/g.png\"}}");
        Application app = RuntimeEnvironment.getApplication();
        UrlScheme.toUrl(app, UrlScheme.appcode + "://groupInfoCheck?id=9");
        GroupInfoCheckActivity activity = Robolectric.buildActivity(GroupInfoCheckActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The link's id goes in the query of the audit request.
        assertEquals("9", site.take().getRequestUrl().queryParameter("id"));
        final TextView name = activity.findViewById(R.id.group_name);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "Hikers".equals(name.getText().toString());
            }
        }));
        return activity;
    }

    /**
     * Shared wait condition for the tests that end with the page closing.
     */
    static Callable<Boolean> finishing(final GroupInfoCheckActivity activity) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }

    // the group under review is shown; "编辑" opens its edit screen, and an edit sent closes this page
    @Test
    public void showsTheGroupUnderReviewAndEditsIt() throws Exception {
        GroupInfoCheckActivity activity = open();
        assertEquals("We walk", ((TextView) activity.findViewById(R.id.group_des)).getText().toString());
        // The group name is also shown as the title bar text.
        assertEquals("Hikers", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        TextView edit = activity.findViewById(R.id.navi_action_text);
        assertEquals("编辑", edit.getText().toString());
        edit.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupInforUpdateActivity.class.getName(), next.getComponent().getClassName());
        // The edit screen receives the same id 9.
        assertEquals("9", next.getStringExtra("id"));
        // Firing updateGroup, as a sent edit does, closes the review page.
        Ioc.get(EventBus.class).fireEvent("updateGroup");
        assertTrue(Site.waitUntil(finishing(activity)));
    }

    // a confirmed cancel tells the lists, removes the group and closes the page
    @Test
    public void confirmedCancelRemovesTheGroup() throws Exception {
        GroupInfoCheckActivity activity = open();
        // Counter bumped by the listener; an array so the anonymous class can change it.
        final int[] removed = {0};
        // Registered before the click so the event fired after removal is counted.
        Ioc.get(EventBus.class).registerListener("removeGroup", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                removed[0]++;
                return super.doInUI(event);
            }
        });
        // The removal reply is queued only now, after open() has consumed the audit reply.
        site.reply(G + "removeChatGroup", "{\"success\":true}");
        activity.findViewById(R.id.cancel).performClick();
        // The cancel click only shows a confirmation dialog; nothing is sent until its positive
        // button is pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so work queued by the confirmation runs before the request is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The removal puts the id in the query, so the recorded path includes ?id=9.
        assertEquals(G + "removeChatGroup?id=9", site.take().getPath());
        assertTrue(Site.waitUntil(finishing(activity)));
        // Exactly one removeGroup event, so the lists reload once.
        assertEquals(1, removed[0]);
    }
}
