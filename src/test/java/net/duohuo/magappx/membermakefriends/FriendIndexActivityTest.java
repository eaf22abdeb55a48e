/*
 * Tests a dating user's home screen and the screens it opens: the picture pager, the chat, the
 * menu's copy, report and share entries, and the share card. ANN is a meetHome reply for user 5
 * with a %s slot for extra fields; open() fills the slot, registers the reply, opens the screen
 * with userId "5" and a picUrl, and calls settle(). menu() taps the menu button and returns the
 * latest popup shown. A new FriendsSite is made before each test and stopped after it.
 */
package net.duohuo.magappx.membermakefriends;

import static net.duohuo.magappx.FriendsSite.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.FriendsSite;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.common.util.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FriendIndexActivityTest {

    static final String HOME = "/mag/dating/v1/dating/meetHome";
    /**
     * The %s slot sits before pic_list, so any extra fields passed in must end with a comma, as in
     * "\"is_self\":\"1\","; an empty string leaves the JSON valid. Two pictures are listed, with
     * captions "first" and "second".
     */
    static final String ANN = "{\"success\":true,\"data\":{\"user_id\":\"5\",\"nickname\":\"Ann\",\"birthday_age\":\"23\","
            + "\"height\":\"165\",\"weight\":\"50\",\"about_me\":\"hiking\",\"is_like\":\"-1\",%s"
            + "\"pic_list\":[{\"pic\":\"p1.png\",\"content\":\"first\"},{\"pic\":\"p2.png\",\"content\":\"second\"}]}}";

    FriendsSite site;

    @Before
    public void setUp() throws Exception {
        site = new FriendsSite();
    }

    @After
    public void tearDown() {
        site.stop();
    }

    FriendIndexActivity open(String more) throws Exception {
        // A later call replaces the reply, so one test can open a second home with other fields.
        site.reply(HOME, String.format(ANN, more));
        Intent intent = new Intent().putExtra("userId", "5").putExtra("picUrl", "p.png");
        FriendIndexActivity activity = Robolectric.buildActivity(FriendIndexActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    static PopupWindow menu(FriendIndexActivity activity) {
        activity.findViewById(R.id.menu_view).performClick();
        // The popup is read from the application's shadow, since it is not an activity view.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void homeShowsTheUserAndItsPicturesOpenInThePager() throws Exception {
        FriendIndexActivity activity = open("");
        assertEquals("5", site.requests("meetHome").get(0).params.get("user_id"));
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        // The info text joins age, height and weight with " · " and units, then about_me on a new
        // line: "23岁 · 165cm · 50kg\nhiking".
        assertEquals("23岁 · 165cm · 50kg\nhiking", ((TextView) activity.findViewById(R.id.info)).getText().toString());
        assertEquals(2, activity.listV.getAdapter().getCount());
        assertEquals(View.GONE, activity.editInfoV.getVisibility());

        // Clicking position 1 opens the pager at the second picture, so the caption is "second"
        // and "video_position" in the cache is 1.
        activity.listV.performItemClick(null, 1, 1);
        Intent pics = shadowOf(activity).getNextStartedActivity();
        // The pager is built from the intent the home started.
        FriendDynamicPicActivity pager = Robolectric.buildActivity(FriendDynamicPicActivity.class, pics).setup().get();
        TextView caption = pager.findViewById(R.id.content);
        assertEquals("second", caption.getText().toString());
        assertEquals(1, CacheUtils.getInt(pager, "video_position", -1));
        ((ViewPager) pager.findViewById(R.id.viewpager)).setCurrentItem(0);
        assertEquals("first", caption.getText().toString());
        assertEquals(0, CacheUtils.getInt(pager, "video_position", -1));
        pager.findViewById(R.id.close).performClick();
        assertTrue(pager.isFinishing());
        // Pending looper work is drained after closing the pager, before the home is used again.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.chat).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(LetterChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("5", chat.getStringExtra("uid"));
        // The chat is opened with the user's uid and nickname from the reply.
        assertEquals("Ann", chat.getStringExtra("name"));
    }

    @Test
    public void likeThatMakesAPairShowsThePairBoxAndOwnHomeOffersEditing() throws Exception {
        // The operation reply is set before open() so the like makes a pair.
        site.reply("/mag/dating/v1/dating/meetOperate", "{\"success\":true,\"data\":{\"is_pair\":\"1\"}}");
        FriendIndexActivity activity = open("");
        activity.findViewById(R.id.like).performClick();
        settle();
        assertEquals("like", site.requests("meetOperate").get(0).params.get("type"));
        assertEquals(View.VISIBLE, activity.pairBoxV.getVisibility());
        // Continuing hides the pair box again.
        activity.findViewById(R.id.ontinue_pair).performClick();
        assertEquals(View.GONE, activity.pairBoxV.getVisibility());

        // With is_self "1" the home offers editing instead of the like and chat actions.
        activity = open("\"is_self\":\"1\",");
        assertEquals(View.VISIBLE, activity.editInfoV.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.action_box).getVisibility());
        activity.editInfoV.performClick();
        assertEquals(MeetEditInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuSharesTheCardCopiesTheCommandAndReports() throws Exception {
        // A key of "1" shows the command entry in the menu; later a key of "0" hides it.
        Ioc.get(SiteConfig.class).ksw_app_key = "1";
        FriendIndexActivity activity = open("\"share_url\":{\"qr_link\":\"http://x.example/u/5\"},");
        PopupWindow popup = menu(activity);
        assertEquals(View.VISIBLE, popup.getContentView().findViewById(R.id.word_of_command).getVisibility());
        popup.getContentView().findViewById(R.id.word_of_command).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The command entry copies the share_url's qr_link to the clipboard.
        assertEquals("http://x.example/u/5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // After one second of looper time the popup has been dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(!popup.isShowing());

        menu(activity).getContentView().findViewById(R.id.report).performClick();
        settle();
        // A fresh menu is opened for each entry; the report sends user_id "5" and ends in a toast.
        assertEquals("5", site.requests("report").get(0).params.get("user_id"));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        menu(activity).getContentView().findViewById(R.id.share_chat).performClick();
        assertEquals(LetterChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // One second of looper time again passes before the menu is opened for the card.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Ioc.get(SiteConfig.class).ksw_app_key = "0";
        popup = menu(activity);
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.word_of_command).getVisibility());
        popup.getContentView().findViewById(R.id.share_card).performClick();
        Intent card = shadowOf(activity).getNextStartedActivity();
        // The card entry's intent is built into FriendShareActivity, which shows the user from the
        // home's reply.
        FriendShareActivity share = Robolectric.buildActivity(FriendShareActivity.class, card).setup().get();
        // Name and age are joined with a full-width comma, as are height and weight.
        assertEquals("Ann，23", ((TextView) share.findViewById(R.id.name)).getText().toString());
        assertEquals("165cm，50kg", ((TextView) share.findViewById(R.id.des)).getText().toString());
        // With a qr_link present the code view has a drawable.
        assertNotNull(((ImageView) share.findViewById(R.id.qrcode)).getDrawable());
        RecyclerView plats = share.findViewById(R.id.shareplat_recyclerview);
        plats.measure(0, 0);
        // Laid out so the platform list creates its rows.
        plats.layout(0, 0, 1000, 200);
        assertEquals("微信", ((TextView) plats.getChildAt(0).findViewById(R.id.des)).getText().toString());
        plats.getChildAt(0).performClick();
        // Tapping the first platform, 微信, ends in the "分享失败" toast here.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.cancel).performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void shareCardWithoutALinkHidesTheCodeAndKeepsThePhoto() {
        // The info has no share_url and a single picture.
        Intent intent = new Intent().putExtra("info", "{\"nickname\":\"Bo\",\"pic_list\":[{\"pic\":\"b.png\"}]}");
        FriendShareActivity share = Robolectric.buildActivity(FriendShareActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, share.findViewById(R.id.pic).getVisibility());
        // Without a link the code is INVISIBLE rather than GONE, so it keeps its place in the
        // layout while the photo is shown.
        assertEquals(View.INVISIBLE, share.findViewById(R.id.qrcode).getVisibility());
    }
}
