/*
 * Loads one page of comments through a DataPageAdapter fed by the Site rule's server. The
 * CommentInfo under the "commenttag" key supplies the comment and applaud URLs and the content_id
 * extra. The test then checks the rendered rows and exercises three row buttons: applaud posts
 * comment_id and raises the count, reply opens CommentActivity with a postUrl carrying both ids,
 * and the more menu copies the content. The list is attached as the activity's content so its rows
 * get laid out and can be read with getChildAt.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CommentDataViewTest {

    @Rule
    public Site site = new Site();

    /**
     * Returns the text of the TextView with the given id inside row; a view of another type throws
     * ClassCastException.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void commentRowsShowRepliesAndApplaudReplyAndCopy() throws Exception {
        // Comment 11 has applaud_count 2, reply_count 3, a reply target and two listed replies.
        // Comment 12 has empty content and no reply, applaud or reply data, which exercises the
        // hidden states.
        site.reply("/mag/circle/v1/PunchCard/showComment", "{\"success\":true,\"list\":["
                + "{\"id\":\"11\",\"content\":\"拍得好\",\"user\":{\"name\":\"阿杰\"},\"applaud_count\":2,\"reply_count\":3,"
                + "\"reply\":{\"user\":{\"name\":\"小王\"},\"content\":\"新相机\"},"
                + "\"reply_list\":[{\"user\":{\"name\":\"小王\"},\"content\":\"谢谢\"},{\"user\":{\"name\":\"小李\"},\"content\":\"赞\"}]},"
                + "{\"id\":\"12\",\"content\":\"\",\"user\":{\"name\":\"路人\"}}]}");
        site.reply("/mag/circle/v1/PunchCard/applaudComment", "{\"success\":true}");
        Ioc.get(UserPreference.class).token = "t1";
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        final ListView list = new ListView(activity);
        activity.setContentView(list);
        CommentInfo info = new CommentInfo();
        info.setCommentUrl("http://app.example/mag/circle/v1/PunchCard/contentAddComment");
        info.addCommentExtra("content_id", "9");
        info.setCommentApplaudAddUrl("http://app.example/mag/circle/v1/PunchCard/applaudComment");
        final DataPageAdapter adapter = new DataPageAdapter(activity, "http://app.example/mag/circle/v1/PunchCard/showComment", "comment");
        // The adapter passes the CommentInfo stored under "commenttag" to the rows; its URLs and
        // the content_id extra show up in the requests and intents below.
        adapter.set("commenttag", info);
        // Starts loading the first page. site.take then consumes the showComment request, so the
        // next take returns the applaud request.
        adapter.next();
        list.setAdapter(adapter);
        site.take();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() == 2;
            }
        }));
        View first = list.getChildAt(0);
        // A row joins author name, a full-width colon and content. reply_info names the replied
        // user, and reply_lzl_second shows the second entry of reply_list.
        assertEquals("阿杰：拍得好", text(first, R.id.content));
        assertEquals("回复 小王", text(first, R.id.reply_info));
        assertEquals("小李：赞", text(first, R.id.reply_lzl_second));
        // reply_more shows here, where reply_count 3 is above the two listed replies.
        assertEquals(View.VISIBLE, first.findViewById(R.id.reply_more).getVisibility());
        View second = list.getChildAt(1);
        // The second row has no reply, no reply list and no applaud count, so each of those views
        // is GONE.
        assertEquals(View.GONE, second.findViewById(R.id.reply_box).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.reply_lzl_box).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.applauds_count).getVisibility());

        first.findViewById(R.id.applauds_icon).performClick();
        RecordedRequest applaud = site.take();
        // Applaud posts a form body with this comment's id; once the answer arrives, the shown
        // count goes from 2 to 3.
        assertEquals("/mag/circle/v1/PunchCard/applaudComment comment_id=11", applaud.getPath() + " " + applaud.getBody().readUtf8());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "3".equals(text(list.getChildAt(0), R.id.applauds_count));
            }
        }));

        list.getChildAt(0).findViewById(R.id.reply_icon).performClick();
        Intent reply = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), reply.getComponent().getClassName());
        // The hint names the author being answered. postUrl is the comment URL with the base extra
        // content_id 9 plus comment_id 11 of the tapped row.
        assertEquals("回复 阿杰", reply.getStringExtra("hint"));
        Uri postUrl = Uri.parse(reply.getStringExtra("postUrl"));
        assertEquals("/mag/circle/v1/PunchCard/contentAddComment", postUrl.getPath());
        assertEquals("9 11", postUrl.getQueryParameter("content_id") + " " + postUrl.getQueryParameter("comment_id"));
        // Drains the main looper before the menu dialog is opened.
        shadowOf(Looper.getMainLooper()).idle();

        // The first entry of the more dialog copies only the comment text, without the author
        // prefix.
        list.getChildAt(0).findViewById(R.id.more).performClick();
        ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.action_items)).getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("拍得好", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
