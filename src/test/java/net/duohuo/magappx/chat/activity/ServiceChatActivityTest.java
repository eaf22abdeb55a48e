/*
 * Drives the service chat screen against a ChatSite stub that answers the page, send and picture
 * upload endpoints. It checks that messages given newest first are shown oldest first, and that
 * the face panel toggles. It also checks that an empty send posts nothing, that typed text is sent
 * and cleared before the page reloads, and that a picked picture is uploaded and its returned aid
 * sent as a picture message.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatSite;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sitestub.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceChatActivityTest {
    /**
     * The page endpoint returns the message list, and the send endpoint receives both text and
     * picture messages.
     */
    static final String PAGE = "/mag/user/v1/UserNotify/cmsServiceChatPage";
    static final String SEND = "/mag/user/v1/UserNotify/cmsServiceChat";
    ChatSite site;

    @After
    public void tearDown() {
        site.stop();
    }

    /**
     * Builds the row view for a data position past the headers and reads its text.
     */
    String message(ListView list, int position) {
        View row = list.getAdapter().getView(list.getHeaderViewsCount() + position, null, list);
        return ((TextView) row.findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void showsMessagesOldestFirstAndSendsTextAndPictures() throws Exception {
        // The reply lists second before first, yet the screen shows first at position 0.
        site = new ChatSite().put(PAGE, "{\"success\":true,\"list\":["
                + "{\"message\":\"second\",\"create_time\":20},{\"message\":\"first\",\"create_time\":10,\"is_self\":true}]}")
                .put("/mag/common/v1/attachment/uploadPic", "{\"success\":true,\"data\":{\"aid\":\"a9\"}}");
        ServiceChatActivity activity = Robolectric.buildActivity(ServiceChatActivity.class, new Intent().putExtra("name", "Service")).setup().get();
        // Waits for the first page request before reading the list.
        site.await(PAGE, 1);
        assertEquals("Service", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        ListView list = activity.findViewById(R.id.mail_chat_lv);
        assertEquals("first", message(list, 0));
        assertEquals("second", message(list, 1));

        View face = activity.findViewById(R.id.facelayout);
        activity.findViewById(R.id.chat_face).performClick();
        ChatSite.settle();
        assertEquals(View.VISIBLE, face.getVisibility());
        activity.findViewById(R.id.chat_face).performClick();
        ChatSite.settle();
        assertEquals(View.GONE, face.getVisibility());
        // an empty input sends nothing
        activity.findViewById(R.id.chat_bottom_send).performClick();
        ChatSite.settle();
        assertEquals(0, site.requests(SEND).size());

        EditText input = activity.findViewById(R.id.mail_chat_et);
        input.setText("hey");
        // While text is typed the more button is hidden; it is clicked only after the send has
        // cleared the input.
        assertEquals(View.GONE, activity.findViewById(R.id.chat_more).getVisibility());
        activity.findViewById(R.id.chat_bottom_send).performClick();
        assertEquals("hey", site.await(SEND, 1).get(0).params.get("message"));
        assertEquals("", input.getText().toString());
        // Advancing the looper by 500 ms lets the reload after a send run, which shows up as the
        // second page request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        site.await(PAGE, 2);

        activity.findViewById(R.id.chat_more).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicPickAlbumActivity.class.getName(), pick.getComponent().getClassName());
        // A real temp file gives the upload a path that exists.
        File picture = File.createTempFile("pic", ".jpg");
        // The pick result is delivered as a JSON array of file paths under the key result.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picture.getAbsolutePath() + "\"]"));
        // The second send carries the aid from the upload reply with is_pic true, not the file
        // path.
        SiteServer.Request sent = site.await(SEND, 2).get(1);
        assertEquals("a9", sent.params.get("message"));
        assertEquals("true", sent.params.get("is_pic"));
    }
}
