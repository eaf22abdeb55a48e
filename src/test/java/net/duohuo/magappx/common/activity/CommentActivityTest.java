/*
 * Tests the send path of CommentActivity with its own MockWebServer instead of the Site rule, so
 * replies are queued and served in order whatever the path. Setup sets the site.server property,
 * as Site does, before any activity is built. Teardown clears it along with the static
 * commentCallBack so neither outlives the test. The test checks two sends. An empty send shows a
 * toast and makes no request. A filled send posts to the postUrl path with the text under
 * content_key, calls back with the text and the returned id, and finishes.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import net.duohuo.magapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("site.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("site.server");
        // commentCallBack is static, so it is reset here to keep later tests from seeing it.
        CommentActivity.commentCallBack = null;
        server.shutdown();
    }

    @Test
    public void postsTheCommentToPostUrl() throws Exception {
        final List<String> got = new ArrayList<>();
        // Each callback is recorded as "comment/item_id".
        CommentActivity.commentCallBack = new CommentActivity.CommentCallBack() {
            @Override
            public void onCommentSuccess(String comment, String item_id) {
                got.add(comment + "/" + item_id);
            }
        };
        // postUrl's query stays in the request path, content_key names the form field, and hint
        // becomes the input's hint.
        Intent intent = new Intent().putExtra("postUrl", "http://app.example/mag/circle/v1/show/addComment?content_id=9")
                .putExtra("content_key", "message").putExtra("hint", "回复楼主");
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        EditText contentV = (EditText) activity.findViewById(R.id.contentV);
        assertEquals("回复楼主", contentV.getHint().toString());

        // An empty send stops at the toast, so the server sees no request.
        activity.findViewById(R.id.navi_action_text).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());

        // The queued response answers the next request, whatever its path.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"id\":\"77\"}}"));
        contentV.setText("沙发");
        // The main looper is idled after the text is set and before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.navi_action_text).performClick();
        RecordedRequest request = server.takeRequest();
        assertEquals("/mag/circle/v1/show/addComment?content_id=9", request.getPath());
        // Each of the two characters is three UTF-8 bytes, giving six percent-escapes under the
        // message field.
        assertEquals("message=%E6%B2%99%E5%8F%91", request.getBody().readUtf8());
        // Polls up to 250 times, 20 ms apart, for the callback, the same loop Site.waitUntil runs.
        for (int i = 0; i < 250 && got.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The item id 77 comes from the reply's data.id.
        assertEquals("[沙发/77]", got.toString());
        assertTrue(activity.isFinishing());
    }
}
