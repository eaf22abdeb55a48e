/*
 * Tests for the forum thread row as shown by XinyuegouListAcitivity, which loads threadList for
 * fid 7 and circle 5. The first test checks where the row, a picture and the author's head lead.
 * The second checks the share sheet on a row: it offers delete to the thread's author and a manage
 * action to a manager. Login state is changed by committing UserPreference between steps. item()
 * finds sheet and dialog entries by their visible text. The looper is idled between steps so each
 * popup or dialog settles before it is read.
 */
package net.duohuo.magappx.circle.forum.dataview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Rule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ForumItemDataViewTest {

    @Rule
    public Site site = new Site();

    // a thread row opens the thread, its pictures in the pager at the tapped one, and its author
    @Test
    public void aThreadRowOpensThreadPicturesAndAuthor() throws Exception {
        // The thread's link names praiseMember with circle 11, so clicking the row opens that
        // screen. The three thumbnails feed the photo pager.
        site.reply("/mag/circle/v1/forum/threadList", "{\"success\":true,\"list\":[{\"userId\":\"3\",\"userName\":\"阿明\",\"title\":\"早餐\","
                + "\"link\":\"magapp://praiseMember?circle_id=11\",\"pics\":[{\"tburl\":\"a.jpg\"},{\"tburl\":\"b.jpg\"},{\"tburl\":\"c.jpg\"}]}]}");
        XinyuegouListAcitivity activity = Robolectric.buildActivity(XinyuegouListAcitivity.class,
                new Intent().putExtra("fid", "7").putExtra("circleId", "5")).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.findViewById(R.id.layout) != null;
            }
        }));
        View row = list.findViewById(R.id.layout);
        // Keeping one shadow lets each getNextStartedActivity call take the next recorded intent
        // in order.
        ShadowActivity shadow = shadowOf(activity);
        row.performClick();
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(PraiseMemberActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("11", opened.getStringExtra("circle_id"));

        shadowOf(Looper.getMainLooper()).idle();
        // pic2 is the second picture. The pager receives every tburl with index 1, the zero-based
        // position of the tapped picture.
        row.findViewById(R.id.pic2).performClick();
        opened = shadow.getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), opened.getComponent().getClassName());
        assertArrayEquals(new String[]{"a.jpg", "b.jpg", "c.jpg"}, opened.getStringArrayExtra("pics"));
        assertEquals(1, opened.getIntExtra("index", -1));

        // The test logs in as user 8, who is not the thread's author "3", before tapping the head.
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 8;
        preference.token = "t8";
        preference.commit();
        shadowOf(Looper.getMainLooper()).idle();
        row.findViewById(R.id.head).performClick();
        opened = shadow.getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("userId"));
    }


    /**
     * findViewsWithText with FIND_VIEWS_WITH_TEXT gathers descendants whose text contains the
     * given text. The helper returns the first match, or null when there is none, which lets the
     * last step assert that an entry is missing.
     */
    static View item(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<View>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    // share on a row opens the share sheet; its author gets delete, a manager the forbid action
    @Test
    public void shareOpensSheetWithDeleteForAuthorAndManageForManager() throws Exception {
        // User 3 is the thread's author and is also a manager, so the sheet should carry both the
        // delete and the manage entries.
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 3;
        preference.token = "t3";
        preference.isManage = true;
        preference.commit();
        site.reply("/mag/circle/v1/forum/threadList", "{\"success\":true,\"list\":[{\"userId\":\"3\",\"title\":\"早餐\","
                + "\"link\":\"magdemoappInfo://thread?id=9\",\"pics\":[{\"tburl\":\"http://p/a.jpg\"}]}]}");
        site.reply("/mag/user/v1/user/forbidUser", "{\"success\":true}");
        XinyuegouListAcitivity activity = Robolectric.buildActivity(XinyuegouListAcitivity.class,
                new Intent().putExtra("fid", "7").putExtra("circleId", "5")).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.findViewById(R.id.share) != null;
            }
        }));
        list.findViewById(R.id.share).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof SharePopWindow && popup.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // 复制链接 is the copy-link entry.
        item(popup.getContentView(), "复制链接").performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("magapp://thread?id=9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // delete asks first, then says it is done
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.share).performClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(Looper.getMainLooper()).idle();
        // The delete entry first shows an AlertDialog. Only its positive button leads to the 删除成功
        // toast.
        item(popup.getContentView(), "删除").performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // manage: forbid the author, confirmed, sent
        list.findViewById(R.id.share).performClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(Looper.getMainLooper()).idle();
        // Manage opens a dialog. The 禁言 text sits in an entry whose parent view is the one
        // clicked, and that click opens a second confirm dialog.
        item(popup.getContentView(), "管理").performClick();
        ((View) item(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "禁言").getParent()).performClick();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest sent = site.take();
        // Skips earlier requests, such as the list load, until the forbid request shows up.
        while (!sent.getPath().startsWith("/mag/user/v1/user/forbidUser")) {
            sent = site.take();
        }
        // The forbid body names the thread's author, user 3.
        assertEquals("user_id=3", sent.getBody().readUtf8());
        // The 操作成功 toast comes only after the forbid reply, so the test polls for it.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "操作成功".equals(ShadowToast.getTextOfLatestToast());
            }
        }));

        // another's thread, no manager: neither entry
        preference.userId = 4;
        // Now the user is neither the author nor a manager, and the committed change is read the
        // next time the sheet opens.
        preference.isManage = false;
        preference.commit();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.share).performClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // item() returning null shows that neither entry was built.
        assertEquals(null, item(popup.getContentView(), "删除"));
        assertEquals(null, item(popup.getContentView(), "管理"));
    }
}
