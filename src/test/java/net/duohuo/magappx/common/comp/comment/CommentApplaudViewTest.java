/*
 * Checks the applaud bar for a comment. Bound to a CommentInfo, it shows the applaud count and
 * hides the comment count and the share icon. On a tap by a signed-in user it posts the applaud
 * key and value to the add URL, then marks the item applauded, raises the count and calls the
 * applaud callback. The share tap goes to the share listener.
 */
package net.duohuo.magappx.common.comp.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CommentApplaudViewTest {

    @Rule
    public Site site = new Site();

    @Test
    public void showsTheCountsAndApplaudsOnceSignedIn() throws Exception {
        site.reply("/mag/circle/v1/show/contentAddApplaud", "{\"success\":true}");
        // A token on the shared UserPreference puts the user in the signed-in state that the
        // applaud post needs.
        Ioc.get(UserPreference.class).token = "t1";
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        final CommentInfo info = new CommentInfo();
        // Only the add path has a reply; the cancel URL is set but never called in this flow.
        info.setApplaudAddUrl("http://app.example/mag/circle/v1/show/contentAddApplaud");
        info.setApplaudCancelUrl("http://app.example/mag/circle/v1/show/contentCancelApplaud");
        // Key and value become the form body, content_id=9.
        info.setApplaudKey("content_id");
        info.setApplaudValue("9");
        info.setApplaudCount(5);
        final CommentApplaudView bar = new CommentApplaudView(activity);
        final List<Object> heard = new ArrayList<>();
        bar.setApplaudCallback(new CommentApplaudView.ApplaudCallBck() {
            public void onApplaudCallBck(Boolean applaud) {
                heard.add(applaud);
            }
        });
        bar.setShareListen(new CommentApplaudView.shareListenClick() {
            public void shareClick() {
                heard.add("share");
            }
        });
        bar.setData(info);
        View root = bar.getRootView();
        // Attaches the bar's root to the activity so its views sit in a window when clicked.
        activity.setContentView(root);
        final TextView count = root.findViewById(R.id.zan_number);
        assertEquals("5", count.getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.comment_number).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.icon_share).getVisibility());

        root.findViewById(R.id.applauds_icon).performClick();
        RecordedRequest post = site.take();
        // Joins method, path and body into one string so a mismatch shows all three at once.
        assertEquals("POST /mag/circle/v1/show/contentAddApplaud content_id=9", post.getMethod() + " " + post.getPath() + " " + post.getBody().readUtf8());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The flag is set only after the reply arrives, so it is polled.
                return info.isApplaud();
            }
        }));
        // The count rises by one, from 5 to 6.
        assertEquals("6", count.getText().toString());
        root.findViewById(R.id.share_icon).performClick();
        // The callback received true before the share listener ran, in that order.
        assertEquals("[true, share]", heard.toString());
        shadowOf(activity.getMainLooper()).idle();
    }
}
