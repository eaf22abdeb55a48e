/*
 * Robolectric tests for the clock-in content detail screen, run against replies queued on the Site
 * rule. They cover the head's follow button, its place and circle links, and copying the post
 * text. start() queues the contentView reply and builds the activity for id "5". It then blocks
 * until the circle name shows, so every test begins with the head already bound. Each test clicks
 * views and reads what the shadows record: started intents, dialogs, popups, the clipboard and
 * toasts. The main looper is idled between clicks so that posted work settles before the next
 * step.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.show.view.CoupPopWin;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ClockInContentHeadDetailDataviewTest {

    @Rule
    public Site site = new Site();

    /** The detail screen of punch card 5 by user 3, once its head shows. */
    Activity start() throws Exception {
        // The reply's author id 3 is the user_id the follow requests must carry. The circle id 1
        // comes back as the string "1" in the punch list intent. The lat and lng arrive as strings
        // and are read back later as doubles.
        site.reply("/mag/circle/v1/PunchCard/contentView", "{\"success\":true,\"show\":{\"id\":5,\"content\":\"打卡\",\"location\":\"公园\","
                + "\"lat\":\"30.5\",\"lng\":\"114.25\",\"user\":{\"id\":3,\"name\":\"阿明\"},\"sharedata\":{\"title\":\"打卡\"}},\"circle\":{\"id\":1,\"name\":\"跑步圈\"}}");
        final Activity activity = Robolectric.buildActivity(ClockInContentDetailActivity.class,
                new Intent().putExtra("id", "5")).setup().get();
        // waitUntil keeps polling the callable. The circle name is filled only after the reply is
        // parsed, so a true result means the head was bound within the wait.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "跑步圈".equals(((TextView) activity.findViewById(R.id.circle_name)).getText().toString());
            }
        }));
        return activity;
    }

    // signed out the follow button asks to log in; signed in it follows, and unfollows after asking
    @Test
    public void followsAndUnfollowsTheAuthor() throws Exception {
        Activity activity = start();
        TextView attention = (TextView) activity.findViewById(R.id.attention);
        // Nobody is logged in yet, so this click starts the login screen instead of sending a
        // follow request.
        attention.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Logging in means writing the user id and token into the UserPreference instance held by
        // Ioc and committing it before the next click reads it.
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 8;
        preference.token = "t8";
        preference.commit();
        // Both relation replies are queued before the clicks that send them.
        site.reply("/mag/user/v1/UserRelation/fansAdd", "{\"success\":true}");
        site.reply("/mag/user/v1/UserRelation/removeRelation", "{\"success\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        // Counts the requests already received, such as the content load, so the loop below can
        // drain them and reach the follow request.
        int before = site.server.getRequestCount();
        attention.performClick();
        // The label is asserted right after the click, with no wait.
        assertEquals("已关注", attention.getText().toString());
        // take hands back requests in the order they arrived, so draining `before` of them leaves
        // the follow request next.
        for (int i = 0; i < before; i++) {
            site.take();
        }
        // Following sends remove_his=false and the author's id 3 from the content reply.
        assertEquals("/mag/user/v1/UserRelation/fansAdd?remove_his=false&user_id=3", site.take().getPath());

        shadowOf(Looper.getMainLooper()).idle();
        // The second click on a followed author opens an AlertDialog. Its positive button confirms
        // the unfollow.
        attention.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("关注TA", attention.getText().toString());
        // Unfollowing sends remove_his=true to the other relation path, for the same user 3.
        assertEquals("/mag/user/v1/UserRelation/removeRelation?remove_his=true&user_id=3", site.take().getPath());
    }

    @Test
    public void opensThePlaceAndTheCirclesPunchList() throws Exception {
        Activity activity = start();
        // The place row builds a ChatMapActivity intent from the reply's location. "30.5" and
        // "114.25" are compared as doubles within 0.0001.
        activity.findViewById(R.id.location_box).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatMapActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(30.5, opened.getDoubleExtra("latitude", 0), 0.0001);
        assertEquals(114.25, opened.getDoubleExtra("longitude", 0), 0.0001);
        assertEquals("公园", opened.getStringExtra("title"));
        assertTrue(opened.getBooleanExtra("isWatching", false));

        // getNextStartedActivity consumes the intent it returns, so the next call yields the
        // circle screen's intent and not the map's again.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.circle_line).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClockinActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("circle_id"));
    }

    // a long press on the text offers to copy it; the tap copies it
    @Test
    public void longPressOnTheTextCopiesIt() throws Exception {
        Activity activity = start();
        // A long click on the content shows a CoupPopWin. Robolectric records it as the
        // application's latest popup window.
        activity.findViewById(R.id.content).performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof CoupPopWin && popup.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the popup's content view copies the content "打卡", shows the toast and closes
        // the popup.
        popup.getContentView().performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("打卡", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!popup.isShowing());
    }
}
