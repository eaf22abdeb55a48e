/*
 * Opens ChatApplyActivity against answers that a Site rule serves per path, and checks the list of
 * chat applications, agreeing, deleting and pull-to-refresh. Requests the site received are read
 * back oldest first with site.take(), and results that arrive later are awaited with
 * Site.waitUntil on a view or toast condition. Every test starts with open(), which sets the list
 * answer and waits until the rows show. Tests that check later requests take the list request off
 * first, so each take() returns the request that follows.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.user.UserHomeActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ChatApplyActivityTest {
    /**
     * Common path prefix of the list, agree and delete endpoints.
     */
    static final String U = "/mag/user/v1/UserRelation/";
    /**
     * Ann has status 0 and no certPicUrl, Bob has status 1 and one; the tests expect agree for 0,
     * agreed for 1, and head_tag shown only with certPicUrl.
     */
    static final String LIST = "{\"success\":true,\"list\":["
            + "{\"id\":\"7\",\"friend_id\":\"21\",\"name\":\"Ann\",\"apply_message\":\"hi\",\"status\":0},"
            + "{\"id\":\"8\",\"friend_id\":\"22\",\"name\":\"Bob\",\"apply_message\":\"yo\",\"status\":1,\"certPicUrl\":\"http://p/c.png\"}]}";

    @Rule
    public Site site = new Site();

    ListView list;

    ChatApplyActivity open() throws Exception {
        site.reply(U + "listFriendApply", LIST);
        ChatApplyActivity activity = Robolectric.buildActivity(ChatApplyActivity.class).setup().get();
        list = activity.findViewById(R.id.listSlideView);
        // Child 0 is the refresh header (read in pullToRefreshTellsHowItWent), so more than two
        // children means both rows are laid out.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() > 2;
            }
        }));
        return activity;
    }

    View row(int position) {
        // Maps a data position to a child index: headers are added and the first visible position
        // subtracted, e.g. one header with position 0 at the top makes position 1 child 2.
        return list.getChildAt(list.getHeaderViewsCount() + position - list.getFirstVisiblePosition());
    }

    String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // the list shows each applicant with agree or agreed; a tap on a row or an avatar opens that user's home
    @Test
    public void listsApplicationsAndOpensTheApplicantsHome() throws Exception {
        ChatApplyActivity activity = open();
        assertEquals("聊天申请", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        View ann = row(0);
        assertEquals("Ann", text(ann, R.id.tv_name));
        assertEquals("hi", text(ann, R.id.tv_content));
        assertEquals(View.VISIBLE, ann.findViewById(R.id.tv_agree).getVisibility());
        assertEquals(View.GONE, ann.findViewById(R.id.head_tag).getVisibility());
        View bob = row(1);
        assertEquals(View.GONE, bob.findViewById(R.id.tv_agree).getVisibility());
        assertEquals(View.VISIBLE, bob.findViewById(R.id.tv_agreed).getVisibility());
        assertEquals(View.VISIBLE, bob.findViewById(R.id.head_tag).getVisibility());

        // Item-click positions count the headers, so Bob is headers + 1; his friend_id 22 becomes
        // the userId extra.
        list.performItemClick(bob, list.getHeaderViewsCount() + 1, 0);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("22", home.getStringExtra("userId"));
        // A tap on the avatar opens the home of Ann's friend_id, 21.
        ann.findViewById(R.id.re_avatar).performClick();
        assertEquals("21", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }

    // agreeing flips the row and greets the applicant in a new chat; a refused agree keeps the button
    @Test
    public void agreeGreetsTheApplicantOnlyWhenTheSiteAccepts() throws Exception {
        open();
        // Takes the list request off so that the next take() is the agree post.
        site.take();
        // Clears conversations so that the check for zero below proves the refusal created none.
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
        final View ann = row(0);
        site.reply(U + "applyAgree", "{\"success\":false,\"msg\":\"refused\"}");
        ann.findViewById(R.id.tv_agree).performClick();
        // The agree post sends the application's id (7), not the friend's id.
        assertEquals("id=7", site.take().getBody().readUtf8());
        // A refused agree shows the site's msg as a toast and keeps the agree button.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "refused".equals(ShadowToast.getTextOfLatestToast());
            }
        }));
        assertEquals(View.VISIBLE, ann.findViewById(R.id.tv_agree).getVisibility());
        assertEquals(0, MagappChatCore.getInstance().getConversationService().getConversationList().size());

        site.reply(U + "applyAgree", "{\"success\":true}");
        ann.findViewById(R.id.tv_agree).performClick();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ann.findViewById(R.id.tv_agreed).getVisibility() == View.VISIBLE;
            }
        }));
        assertEquals(View.GONE, ann.findViewById(R.id.tv_agree).getVisibility());
        // On success a conversation of type 1 with "user21" (from friend_id 21) holds the
        // greeting; createConversatinIfNotExist returns that existing conversation.
        assertEquals("我已同意你的聊天申请，现在开始聊天吧！", MagappChatCore.getInstance().getConversationService()
                .createConversatinIfNotExist("user21", 1).getLastMessage().summary());
    }

    // a deleted application makes the list load again; a refused delete does not
    @Test
    public void deleteReloadsTheList() throws Exception {
        open();
        site.take();
        site.reply(U + "delFriendApply", "{\"success\":false,\"msg\":\"later\"}");
        row(0).findViewById(R.id.tvDelete).performClick();
        // Takes the refused delete request so that the next take() is the second delete.
        site.take();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "later".equals(ShadowToast.getTextOfLatestToast());
            }
        }));
        site.reply(U + "delFriendApply", "{\"success\":true}");
        // The list answer is replaced before the second delete, so the reload returns only Bob.
        site.reply(U + "listFriendApply", "{\"success\":true,\"list\":[{\"id\":\"8\",\"friend_id\":\"22\",\"name\":\"Bob\",\"status\":1}]}");
        row(0).findViewById(R.id.tvDelete).performClick();
        RecordedRequest delete = site.take();
        assertEquals(U + "delFriendApply", delete.getPath());
        assertEquals("id=7", delete.getBody().readUtf8());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Four requests: first list, refused delete, accepted delete, reload; the
                // adapter's count includes headers and footers, so one item means only Bob
                // remains.
                return site.server.getRequestCount() == 4 && list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 1;
            }
        }));
        assertEquals("Bob", text(row(0), R.id.tv_name));
    }

    /**
     * Down at y 10, move to y 400, then up: a 390 px drag on the list, which the test expects to
     * start a refresh.
     */
    void pull() {
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 400, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 400, 0));
    }

    Callable<Boolean> header(final TextView top, final String text) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(top.getText().toString());
            }
        };
    }

    // pulling the list down loads it again and the header tells how that went; no applications shows the hint
    @Test
    public void pullToRefreshTellsHowItWent() throws Exception {
        open();
        site.take();
        // Child 0 is the pull header, whose text reports the refresh state.
        TextView top = (TextView) list.getChildAt(0);
        site.reply(U + "listFriendApply", "{\"success\":false}");
        pull();
        // The header says refreshing at once, before any reply arrives.
        assertEquals("刷新中...", top.getText().toString());
        assertTrue(Site.waitUntil(header(top, "刷新失败")));
        site.reply(U + "listFriendApply", "{\"success\":true,\"list\":[]}");
        pull();
        assertTrue(Site.waitUntil(header(top, "刷新完成")));
        // An empty successful list shows the empty view with its hint.
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
        assertEquals("暂无聊天申请", text(list.getEmptyView(), R.id.list_empty_text));
    }
}
