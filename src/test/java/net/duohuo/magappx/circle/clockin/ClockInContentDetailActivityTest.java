/*
 * Drives the punch-card detail screen against canned replies: it loads the content and its
 * comments, applauds, uses the more menu, and posts a comment. Opening the screen starts the
 * content and comment requests together, and their order on the server is not fixed. Requests are
 * therefore matched by path, either through a set or with next(), which skips the others. The menu
 * and comment actions depend on state shared through UserPreference: the token gates writing, and
 * isManage gates the manage entry.
 */
package net.duohuo.magappx.circle.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ClockInContentDetailActivityTest {

    @Rule
    public Site site = new Site();

    @Test
    public void showsTheContentAndPagesItsComments() throws Exception {
        // Both replies are registered before the activity starts, because setup sends both
        // requests.
        site.reply("/mag/circle/v1/PunchCard/contentView", "{\"success\":true,\"show\":{\"id\":5,\"content\":\"打卡\",\"comment_count\":2,"
                + "\"user\":{\"id\":3,\"name\":\"阿明\"},\"sharedata\":{\"title\":\"打卡\"}},\"circle\":{\"id\":1,\"name\":\"跑步圈\"}}")
                .reply("/mag/circle/v1/PunchCard/showComment", "{\"success\":true,\"list\":["
                + "{\"id\":1,\"content\":\"好\",\"user\":{\"id\":4,\"name\":\"小红\"}},"
                + "{\"id\":2,\"content\":\"棒\",\"user\":{\"id\":6,\"name\":\"小刚\"}}]}");
        final ClockInContentDetailActivity activity = Robolectric.buildActivity(ClockInContentDetailActivity.class,
                new Intent().putExtra("id", "5")).setup().get();
        // Waits until the content reply has set share and the comment reply has put both comments
        // in the adapter.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.share != null && activity.adapter.getCount() == 2;
            }
        }));
        // The two requests arrive in either order, so their paths are collected into a set before
        // checking.
        Set<String> asked = new HashSet<String>();
        asked.add(site.take().getPath());
        asked.add(site.take().getPath());
        assertTrue(asked.toString(), asked.contains("/mag/circle/v1/PunchCard/contentView?content_id=5"));
        assertTrue(asked.toString(), asked.contains("/mag/circle/v1/PunchCard/showComment?content_id=5&p=1"));
        // The prompt text is built from comment_count 2.
        assertEquals("已有2条评论,参与互动", activity.commentInfo.commentText);
        // The collect key is checkin_ followed by the content id, here checkin_5.
        assertEquals("checkin_5", activity.collect.getKey());
        // Building the second comment's row must succeed with the list view as parent.
        assertNotNull(activity.adapter.getView(1, null, activity.listview));
    }

    /**
     * A successful content reply for card 5 by user 3, reused wherever the content must load.
     */
    static final String SHOW = "{\"success\":true,\"show\":{\"id\":5,\"content\":\"打卡\",\"comment_count\":2,"
            + "\"user\":{\"id\":3,\"name\":\"阿明\"},\"sharedata\":{\"title\":\"打卡\"}},\"circle\":{\"id\":1,\"name\":\"跑步圈\"}}";

    // the next request to a path starting so (requests of the head and the list cross)
    RecordedRequest next(String path) throws InterruptedException {
        RecordedRequest r = site.take();
        while (r != null && !r.getPath().startsWith(path)) {
            r = site.take();
        }
        return r;
    }

    /**
     * Returns the first view under root that findViewsWithText finds for the text, or null when
     * none matches; a null result is how a missing menu entry is detected.
     */
    static View item(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<View>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    // the more menu waits for the content; applause reloads the content, then the menu refreshes,
    // reports the author and, for a manager only, deletes the card
    @Test
    public void applauseReloadsTheContentWhoseMenuRefreshesReportsAndManages() throws Exception {
        // A token is set so that applause and report are sent without a login screen.
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.token = "t8";
        // The first content load fails with msg 稍后, so share stays unset and the menu has nothing
        // to act on yet.
        site.reply("/mag/circle/v1/PunchCard/contentView", "{\"success\":false,\"msg\":\"稍后\"}")
                .reply("/mag/circle/v1/PunchCard/showComment", "{\"success\":true,\"list\":[]}")
                .reply("/mag/circle/v1/PunchCard/contentAddApplaud", "{\"success\":true}")
                .reply("/mag/circle/v1/PunchCard/report", "{\"success\":true}");
        final ClockInContentDetailActivity activity = Robolectric.buildActivity(ClockInContentDetailActivity.class,
                new Intent().putExtra("id", "5")).setup().get();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "稍后".equals(ShadowToast.getTextOfLatestToast());
            }
        }));
        // Until the content has loaded, the more button only toasts a wait message and opens no
        // popup.
        activity.findViewById(R.id.navi_action).performClick();
        assertEquals("数据加载中，请稍后再试...", ShadowToast.getTextOfLatestToast());
        // instanceof is false for null, so this checks that no popup window was shown.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof PopupWindow);

        // The content reply is swapped for a successful one before applause, because applause
        // reloads the content.
        site.reply("/mag/circle/v1/PunchCard/contentView", SHOW);
        activity.findViewById(R.id.applauds_icon).performClick();
        // Applause posts content_id 5.
        assertEquals("content_id=5", next("/mag/circle/v1/PunchCard/contentAddApplaud").getBody().readUtf8());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return activity.share != null;
            }
        }));
        // After the applause and the reload, the like count reads 1.
        assertEquals("1", ((TextView) activity.findViewById(R.id.zan_number)).getText().toString());

        activity.findViewById(R.id.navi_action).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // With isManage not set, the menu has no 管理 entry.
        assertNull(item(menu.getContentView(), "管理"));
        item(menu.getContentView(), "刷新").performClick();
        // 刷新 requests the content again for card 5.
        assertNotNull(next("/mag/circle/v1/PunchCard/contentView?content_id=5"));

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.navi_action).performClick();
        menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // 举报 opens a dialog of reasons; its first item sends the report.
        item(menu.getContentView(), "举报").performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.action_items)).getChildAt(0).performClick();
        // The report names the content and its author, user 3 from SHOW, ahead of the reason
        // fields.
        assertTrue(next("/mag/circle/v1/PunchCard/report").getBody().readUtf8().startsWith("content_id=5&user_id=3&"));

        // Turning on isManage makes the next menu offer 管理.
        preference.isManage = true;
        site.reply("/mag/circle/v1/PunchCard/delContent", "{\"success\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.navi_action).performClick();
        menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        item(menu.getContentView(), "管理").performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.action_items)).getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After confirming, delContent posts content_id 5.
        assertEquals("content_id=5", next("/mag/circle/v1/PunchCard/delContent").getBody().readUtf8());
    }

    // writing a comment asks for a login first; the written comment is posted for the card,
    // then the draft is dropped and the comments reload
    @Test
    public void aWrittenCommentIsPostedAndTheCommentsReload() throws Exception {
        site.reply("/mag/circle/v1/PunchCard/contentView", SHOW)
                .reply("/mag/circle/v1/PunchCard/showComment", "{\"success\":true,\"list\":[]}")
                .reply("/mag/circle/v1/PunchCard/contentAddComment", "{\"success\":true}");
        ClockInContentDetailActivity activity = Robolectric.buildActivity(ClockInContentDetailActivity.class,
                new Intent().putExtra("id", "5")).setup().get();
        // No token is set yet, so writing a comment starts LoginActivity.
        activity.findViewById(R.id.comment).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Ioc.get(UserPreference.class).token = "t8";
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.comment).performClick();
        // With a token, the comment screen is started, with uploadType 1.
        Intent write = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonCommentActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("1", write.getStringExtra("uploadType"));
        // The comment screen is started from that same intent and sends through it.
        CommonCommentActivity screen = Robolectric.buildActivity(CommonCommentActivity.class, write).setup().get();
        ((EditText) screen.findViewById(R.id.contentV)).setText("加油");
        screen.findViewById(R.id.send).performClick();
        // The comment goes out URL-encoded, followed by the card's id.
        assertEquals("content=%E5%8A%A0%E6%B2%B9&content_id=5",
                next("/mag/circle/v1/PunchCard/contentAddComment").getBody().readUtf8());
        // next() has already taken the content, list and comment requests; the fourth request is
        // the comment list reload.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return site.server.getRequestCount() == 4;
            }
        }));
        assertEquals("/mag/circle/v1/PunchCard/showComment?content_id=5&p=1", site.take().getPath());
        // After posting, the stored draft is left empty.
        assertEquals("", CacheUtils.getString(activity, CacheUtils.commentKey, null));
        // commentCallBack is static, so it is cleared so that it does not reach other tests.
        CommonCommentActivity.commentCallBack = null;
    }
}
