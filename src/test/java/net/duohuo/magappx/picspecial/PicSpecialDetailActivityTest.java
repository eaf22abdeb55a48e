package net.duohuo.magappx.picspecial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PicSpecialDetailActivityTest {

    static final String VIEW = "/mag/gallery/v1/gallery/albumView";
    static final String ORDER = "/mag/gallery/v1/gallery/order";

    @Rule
    public Site site = new Site();

    @After
    public void tearDown() {
        Ioc.get(UserPreference.class).token = null;
    }

    /**
     * The purchase text is inserted raw after the pics array and its comma. It must be one or more
     * JSON members with no leading comma, e.g. "\"can_view\":true"; an empty string would leave a
     * dangling comma.
     */
    static String album(String purchase) {
        return "{\"success\":true,\"data\":{\"title\":\"春\",\"pics\":[{\"url\":\"http://p.example/1.jpg\"},"
                + "{\"url\":\"http://p.example/2.jpg\"}]," + purchase + "}}";
    }

    PicSpecialDetailActivity open(String purchase) throws Exception {
        site.reply(VIEW, album(purchase));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The route turns albumId=31 into an intent started on the host. getNextStartedActivity
        // passes that same intent to the built activity, so its extras are the ones the route
        // produces.
        UrlScheme.toUrl(host, "magapp://galleryAlbum?albumId=31");
        final PicSpecialDetailActivity activity = Robolectric.buildActivity(PicSpecialDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The route's albumId becomes the id query of the view request.
        assertEquals(VIEW + "?id=31", site.take().getPath());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "春".equals(activity.getTitle().toString());
            }
        }));
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * The purchase tap must raise a confirm AlertDialog with the expected message. Its positive
     * button sends the order, and idling the looper runs the work that click posts.
     */
    static void confirmPurchase(Activity activity) {
        activity.findViewById(R.id.purchase).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定购买?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // "galleryAlbum": a paid album whose trial is used says so over its pictures and offers the
    // purchase; the order asks first; unpaid, the box stays; paid, the album is loaded again and
    // offers to play.
    @Test
    public void aPaidAlbumIsBoughtThroughItsBox() throws Exception {
        Ioc.get(UserPreference.class).token = "t";
        // With trial open and used and an order required, the box shows the trial-ended text and
        // the button takes its label from order_str. try_see is hidden. order_link points the
        // purchase at ORDER with id=31.
        final PicSpecialDetailActivity activity = open("\"is_open_try_see\":true,\"has_try\":true,\"is_need_order\":true,\"order_str\":\"购买 ¥3\","
                + "\"order_link\":\"http://app.example" + ORDER + "?id=31\"");
        assertEquals("试看结束，本片需购买观看", text(activity, R.id.vip_toast_text));
        assertEquals("购买 ¥3", text(activity, R.id.purchase));
        assertEquals(View.GONE, shown(activity, R.id.try_see));
        assertEquals(View.VISIBLE, shown(activity, R.id.vip_box));
        // Two served pictures give three children in picsV.
        assertEquals(3, activity.picsV.getChildCount());

        // A failed order with code "unpaid" must leave the box shown; no second albumView reply is
        // queued for this step.
        site.reply(ORDER, "{\"success\":false,\"code\":\"unpaid\"}");
        confirmPurchase(activity);
        assertEquals(ORDER + "?id=31", site.take().getPath());
        // The order reply is handled off the main thread. The fixed 300 ms wait gives its callback
        // time to post before the looper is idled.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, shown(activity, R.id.vip_box));

        // Both replies are queued before confirming, because a successful order triggers a fresh
        // albumView request. That reloaded album reports has_order and can_view, so the box
        // switches to the bought text and shows the play button.
        site.reply(ORDER, "{\"success\":true}").reply(VIEW, album("\"is_need_order\":true,\"can_view\":true,\"has_order\":true"));
        confirmPurchase(activity);
        assertEquals(ORDER + "?id=31", site.take().getPath());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "已购买此付费图集，点击开始观看".equals(text(activity, R.id.vip_toast_text));
            }
        }));
        // The reload asks for the same id as the first load.
        assertEquals(VIEW + "?id=31", site.take().getPath());
        assertEquals(View.VISIBLE, shown(activity, R.id.vip_play));
        assertEquals(3, activity.picsV.getChildCount());
    }

    // A member views the album: the box offers play, which shows the pictures (a tap opens the
    // pager); with a trial open, VIP is offered, which opens its page.
    @Test
    public void aMemberPlaysAndATrialOffersVip() throws Exception {
        // can_view with is_join makes the box show the member text and hide the purchase button.
        PicSpecialDetailActivity activity = open("\"can_view\":true,\"is_join\":true,\"is_need_order\":true");
        assertEquals("已是VIP会员，可免费观看此图集", text(activity, R.id.vip_toast_text));
        assertEquals(View.GONE, shown(activity, R.id.purchase));
        // Play hides the box at once; the idle then lets the pictures be shown.
        activity.findViewById(R.id.vip_play).performClick();
        assertEquals(View.GONE, shown(activity, R.id.vip_box));
        shadowOf(Looper.getMainLooper()).idle();
        // Child 2 is the second picture, because picsV holds one child more than the pictures. The
        // pager therefore receives both URLs with index 1: child position minus one.
        activity.picsV.getChildAt(2).performClick();
        Intent pager = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, pager.getStringArrayExtra("pics").length);
        assertEquals(1, pager.getIntExtra("index", 0));

        // A second screen opened in the same test: with a trial open and VIP joining offered but
        // no can_view, try_see shows and play stays hidden.
        activity = open("\"is_open_try_see\":true,\"is_open_join\":true,\"join_str\":\"开通VIP\",\"order_join_link\":\"magapp://sendApply?title=vip\"");
        assertEquals("VIP会员可免费观看，点击试看", text(activity, R.id.vip_toast_text));
        assertEquals(View.VISIBLE, shown(activity, R.id.try_see));
        assertEquals(View.GONE, shown(activity, R.id.vip_play));
        // The VIP tap follows order_join_link. Its sendApply route carries title=vip into the
        // started intent.
        activity.findViewById(R.id.vip_opening).performClick();
        assertEquals("vip", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
    }
}
