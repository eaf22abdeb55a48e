/*
 * Tests publishing a post from the post-writing screen. The request must carry the circle id, the
 * encoded text and an empty pics field. Depending on the reply, the screen then either shows a
 * share popup or closes. Each test calls publish, which registers the site reply, opens the screen
 * through its link route, types and taps send. The test then polls the main looper for the
 * outcome, which arrives on another thread after the response. The Site rule starts the mock
 * server before each test and stops it afterwards.
 */
package net.duohuo.magappx.circle.show;

import static net.duohuo.magappx.circle.show.ShowRoute.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.comp.share.SharePostPopWindow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ShowPostActivityTest {

    @Rule
    public Site site = new Site();

    /** Writes a post in circle 7 and publishes it; the site replies so. */
    ShowPostActivity publish(String reply) throws Exception {
        // The reply is registered before the tap because Site answers any path without a reply
        // with 404.
        site.reply("/mag/circle/v1/show/contentAdd", reply);
        ShowPostActivity activity = ShowRoute.open(ShowPostActivity.class, "showPost?circle_id=7&circleTitle=跑步圈").get();
        ((EditText) activity.findViewById(net.duohuo.core.R.id.content)).setText("晨跑");
        activity.findViewById(R.id.navi_action_text).performClick();
        // Each of the two characters typed is three UTF-8 bytes, which gives six percent-escapes;
        // pics is sent even with no pictures picked.
        assertEquals("circle_id=7&content=%E6%99%A8%E8%B7%91&pics=", site.take().getBody().readUtf8());
        return activity;
    }

    // a published post is offered for sharing with the reply's words; closing the offer closes
    // the screen
    @Test
    public void publishedPostIsOfferedForSharing() throws Exception {
        ShowPostActivity activity = publish("{\"success\":true,\"data\":{\"mod\":\"1\",\"msg\":\"分享给好友吧\","
                + "\"sharedata\":{\"title\":\"晨跑\",\"linkurl\":\"http://site.example/show/41\"}}}");
        // The popup only appears after the reply is handled, so the test polls the main looper
        // instead of checking at once.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof SharePostPopWindow;
            }
        }));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("分享给好友吧", text(popup.getContentView(), net.duohuo.core.R.id.content));
        // The share_title row stays hidden in this popup although the share data carries a title.
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.share_title).getVisibility());
        // The screen stays open while the popup shows; only the close tap finishes it.
        assertFalse(activity.isFinishing());
        popup.getContentView().findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }

    // without share data the published post closes the screen at once
    @Test
    public void publishedPostWithoutShareDataCloses() throws Exception {
        final ShowPostActivity activity = publish("{\"success\":true,\"data\":{}}");
        // With an empty data object no popup is made, so the screen finishing is the whole outcome
        // to wait for.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        }));
        // A null latest popup means no popup at all was shown in this test.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == null);
    }
}
