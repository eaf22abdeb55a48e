/*
 * Tests the topic post list opened from the "topicContentList" link. The reply's one row holds a
 * single post, so only the first of the two columns is filled. The test checks the shown fields
 * and that the empty second column ignores taps. It then checks that the filled post opens its
 * detail and its author. Finally, tapping applause on an already applauded post sends a cancel
 * request. tap idles the main looper first so each tap falls after the previous one's debounce.
 */
package net.duohuo.magappx.circle.show;

import static net.duohuo.magappx.circle.show.ShowRoute.opened;
import static net.duohuo.magappx.circle.show.ShowRoute.tap;
import static net.duohuo.magappx.circle.show.ShowRoute.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.user.UserHomeActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ShowTopicContentListActivityTest {

    @Rule
    public Site site = new Site();

    // a topic's posts, two a row: a post opens its detail and author and takes back applause
    @Test
    public void topicPostsOpenTheirDetailAndAuthorAndTakeApplause() throws Exception {
        // Sets user id 8 and token t8 in UserPreference before the screen opens.
        ShowRoute.login();
        // Each list entry is a row whose flowItem array holds its posts; here there is one post,
        // already applauded once.
        site.reply("/mag/circle/v1/show/topicContentList", "{\"success\":true,\"list\":[{\"flowItem\":[{\"id\":\"21\",\"user\":{\"id\":5,"
                + "\"name\":\"阿跑\"},\"content\":\"晨跑\",\"picsCount\":3,\"videoUrl\":\"http://v/1.mp4\",\"applaudCount\":1,\"isApplaud\":true,"
                + "\"picsArr\":[{\"tburl\":\"http://p/1.jpg\"}]}]}]}");
        // The link's topicId=3 is sent as topic_id=3 with page 1.
        final ShowTopicContentListActivity activity = ShowRoute.open(ShowTopicContentListActivity.class, "topicContentList?topicId=3").get();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The row's view exists only after the reply is handled.
                return activity.findViewById(R.id.big_pic_list) != null;
            }
        }));
        assertEquals("/mag/circle/v1/show/topicContentList?topic_id=3&p=1", site.take().getPath());
        View root = activity.findViewById(R.id.content_frame);
        assertEquals("阿跑", text(root, R.id.user_name));
        // The number shown comes from picsCount (3), not from the single picsArr entry.
        assertEquals("3图", text(root, R.id.pic_number));
        // A videoUrl makes the play icon visible.
        assertEquals(View.VISIBLE, root.findViewById(R.id.icon_play1).getVisibility());
        // one post leaves the second column empty
        assertEquals(View.INVISIBLE, root.findViewById(R.id.big_pic_list_two).getVisibility());
        // and that empty column ignores taps
        tap(root, R.id.big_pic_list_two);
        tap(root, R.id.user_name_two);
        // Neither tap on the empty column started any screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        tap(root, R.id.big_pic_list);
        assertEquals("21", opened(activity, ShowDetailActivity.class).getStringExtra("id"));
        tap(root, R.id.user_name);
        assertEquals("5", opened(activity, UserHomeActivity.class).getStringExtra("userId"));

        // isApplaud is true, so the applause tap cancels instead of adding.
        site.reply("/mag/circle/v1/show/contentCancelApplaud", "{\"success\":true}");
        tap(root, R.id.applaudbox);
        RecordedRequest cancel = site.take();
        assertEquals("/mag/circle/v1/show/contentCancelApplaud", cancel.getPath());
        assertEquals("content_id=21", cancel.getBody().readUtf8());
        // Once the count of 1 is taken back, the label shows the word 赞 instead of a number.
        ShowRoute.waitFor(root, R.id.applauds_count, "赞");
    }
}
