/*
 * Opens the assistant detail screen against a ChatSite stub that answers the detail request. It
 * then checks that the request carried the assistant id, that the name and description fill the
 * page, and that the history and enter buttons navigate. The stub is stopped after each test.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatSite;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommunityInfoActivityTest {
    /**
     * Path the stub answers on and the path the test reads recorded requests from.
     */
    static final String INFO = "/mag/user/v1/UserNotify/assistantDetailInfo";
    ChatSite site;

    @After
    public void tearDown() {
        site.stop();
    }

    String text(CommunityInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAssistantAndOpensItsHistory() throws Exception {
        site = new ChatSite().put(INFO, "{\"success\":true,\"data\":{\"name\":\"Helper\",\"des\":\"answers\",\"pic_url\":\"\"}}");
        CommunityInfoActivity activity = Robolectric.buildActivity(CommunityInfoActivity.class, new Intent().putExtra("assistantId", "3")).setup().get();
        // await waits until one request has reached the path and returns the recorded requests;
        // the assistantId extra is sent as the id parameter.
        assertEquals("3", site.await(INFO, 1).get(0).params.get("id"));
        assertEquals("详情", text(activity, R.id.navi_title));
        // This title view comes from the core library's resources, not the app's.
        assertEquals("Helper", text(activity, net.duohuo.core.R.id.title));
        assertEquals("answers", text(activity, R.id.des));
        // The enter button's label is a fixed prefix followed by the assistant name.
        assertEquals("进入Helper", text(activity, R.id.go));

        activity.findViewById(R.id.history).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommunityHistoryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("3", started.getStringExtra("assistantId"));
        // Pending work is settled before and after the enter click, whose effect, the screen
        // finishing, is then checked.
        ChatSite.settle();
        activity.findViewById(R.id.go).performClick();
        ChatSite.settle();
        assertTrue(activity.isFinishing());
    }
}
