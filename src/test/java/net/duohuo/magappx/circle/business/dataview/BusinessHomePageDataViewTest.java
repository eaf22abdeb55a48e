/*
 * Opens a merchant's home the way a merchant row does, through the userHome route with
 * openBusinessHome=1, and checks the business page that UserHomeActivity shows. The HOME template
 * takes is_home_show and businessCircleNumber, so each test picks the feed visibility and the
 * circle count. open() waits for the page's tabs to appear. It then reads recorded requests until
 * it reaches the feed request and checks that request's user id and type. The tests cover
 * following and unfollowing, routing by circle count, the feed tab, the hidden and empty feed, and
 * the consult popup.
 */
package net.duohuo.magappx.circle.business.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.business.ShopPopuView;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class BusinessHomePageDataViewTest {

    @Rule
    public Site site = new Site();

    /**
     * %s fills is_home_show (1 shows the feed, 0 hides it behind privacy_des) and %d fills
     * businessCircleNumber; relationStatus -1 makes the page start on the 关注 label, and fid 7 with
     * circleId 5 feed the single-circle route.
     */
    static final String HOME = "{\"success\":true,\"data\":{\"name\":\"面馆\",\"merchantId\":\"21\",\"relationStatus\":-1,\"is_home_show\":%s,"
            + "\"privacy_des\":\"仅粉丝可见\",\"phone\":\"02712345\",\"content\":\"<p>店</p>\",\"businessCircleNumber\":%d,\"fid\":\"7\",\"circleId\":\"5\"}}";

    /**
     * Opens merchant 21's home as a merchant row does (userHome with openBusinessHome) for user 8
     * and waits for its business page; its feed page 1 requested.
     */
    View open(String home) throws Exception {
        // Viewer 8 is not merchant 21, so the page is seen as a visitor's.
        Ioc.get(UserPreference.class).userId = 8;
        site.reply("/mag/user/v1/User/userHome", home);
        Application app = RuntimeEnvironment.getApplication();
        // The route is launched from the application context, so the started intent is read from
        // the application's shadow.
        UrlScheme.toUrl(app, UrlScheme.appcode + "://userHome?userId=21&openBusinessHome=1");
        final UserHomeActivity activity = Robolectric.buildActivity(UserHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        final ViewGroup content = (ViewGroup) activity.findViewById(R.id.content_frame);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return content.findViewById(R.id.tab_second) != null;
            }
        }));
        // Earlier requests such as userHome are skipped until the feed request for page 1 turns
        // up.
        Uri sent = Uri.parse(site.take().getPath());
        while (!sent.getPath().equals("/mag/user/v1/User/userActivityPage")) {
            sent = Uri.parse(site.take().getPath());
        }
        assertEquals("21", sent.getQueryParameter("user_id"));
        assertEquals("1", sent.getQueryParameter("type"));
        return content;
    }

    // a visitor follows the merchant, unfollows after asking, and opens the merchant's one circle
    // or (another merchant) the list of its circles
    @Test
    public void followsTheMerchantAndOpensItsCircle() throws Exception {
        // The token is committed before opening, so the follow calls run for a signed-in user.
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.token = "t8";
        preference.commit();
        site.reply("/mag/user/v1/UserRelation/fansAdd", "{\"success\":true}")
                .reply("/mag/user/v1/UserRelation/removeRelation", "{\"success\":true}");
        // HOME(1, 1): feed shown and one circle.
        View page = open(String.format(HOME, 1, 1));
        final TextView attention = (TextView) page.findViewById(R.id.attention_text);
        assertEquals("关注", attention.getText().toString());

        page.findViewById(R.id.guanzhu_layout).performClick();
        // Following sends a GET to fansAdd with the merchant's id; the label changes only after
        // the asynchronous reply.
        assertEquals("/mag/user/v1/UserRelation/fansAdd?user_id=21", site.take().getPath());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "已关注".equals(attention.getText().toString());
            }
        }));

        // Drains the follow's queued work before the click that unfollows.
        shadowOf(Looper.getMainLooper()).idle();
        // Because the merchant is now followed, this click asks for confirmation first; only the
        // positive button sends removeRelation.
        page.findViewById(R.id.guanzhu_layout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The unfollow request carries remove_his=0 along with the merchant id.
        assertEquals("/mag/user/v1/UserRelation/removeRelation?remove_his=0&user_id=21", site.take().getPath());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "关注".equals(attention.getText().toString());
            }
        }));

        shadowOf(Looper.getMainLooper()).idle();
        // With exactly one circle, the button opens that circle's BusinessListActivity using the
        // fid and circleId from the home data.
        page.findViewById(R.id.shop_circle).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BusinessListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("fid"));
        assertEquals("5", opened.getStringExtra("circleId"));

        // a merchant with several circles opens the list of them
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the home again with businessCircleNumber 3 routes the same button to
        // BusinessCircleActivity keyed by the merchant's id.
        open(String.format(HOME, 1, 3)).findViewById(R.id.shop_circle).performClick();
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BusinessCircleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("21", opened.getStringExtra("userId"));
    }

    /**
     * Only the first view whose text matches is checked, and isShown is true only when that view
     * and all its ancestors are visible.
     */
    static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty() && found.get(0).isShown();
    }

    // the activity tab swaps the details for the merchant's feed; the details tab brings them back
    @Test
    public void activityTabShowsTheMerchantsFeed() throws Exception {
        // The feed stub holds a single item, so finding its title proves the feed rendered.
        site.reply("/mag/user/v1/User/userActivityPage", "{\"success\":true,\"list\":[{\"title\":\"新品上架\",\"type\":\"show\"}]}");
        final View page = open(String.format(HOME, 1, 0));
        final ListView list = (ListView) page.findViewById(R.id.listview);
        // Switching tabs reloads the feed asynchronously, so the test waits for both the item and
        // the hidden details.
        page.findViewById(R.id.tab_second).performClick();
        // the feed's reload hides the details
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return shows(list, "新品上架") && page.findViewById(R.id.webView).getVisibility() == View.GONE;
            }
        }));
        assertTrue(!shows(list, "还没有商家动态哦~"));

        // Returning to the first tab shows the details again and stops showing the feed item.
        page.findViewById(R.id.tab_first).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.webView).getVisibility());
        assertTrue(!shows(list, "新品上架"));
    }

    // a hidden feed shows the lock and the merchant's notice; an empty one says so
    @Test
    public void hiddenOrEmptyFeedSaysSo() throws Exception {
        // Both opens in this test share this empty feed stub.
        site.reply("/mag/user/v1/User/userActivityPage", "{\"success\":true,\"list\":[]}");
        // HOME(0, 0): with is_home_show 0, the feed tab shows privacy_des and the lock image.
        View hidden = open(String.format(HOME, 0, 0));
        hidden.findViewById(R.id.tab_second).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(hidden.findViewById(R.id.listview), "仅粉丝可见"));
        assertEquals(View.VISIBLE, hidden.findViewById(R.id.list_empty_image).getVisibility());

        // HOME(1, 0): the feed is allowed but empty, so the empty message appears and the lock
        // image stays hidden.
        final View page = open(String.format(HOME, 1, 0));
        page.findViewById(R.id.tab_second).performClick();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return shows(page.findViewById(R.id.listview), "还没有商家动态哦~");
            }
        }));
        assertEquals(View.GONE, page.findViewById(R.id.list_empty_image).getVisibility());
    }

    // consult shows the shop's phone; tapping it dials
    @Test
    public void consultationOffersToCallTheShop() throws Exception {
        // Consult opens a ShopPopuView, which is found as the application's latest popup window.
        View page = open(String.format(HOME, 1, 0));
        page.findViewById(R.id.consultation).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof ShopPopuView && popup.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the phone starts ACTION_DIAL with a tel: URI built from the home data's phone,
        // "tel:02712345".
        popup.getContentView().findViewById(R.id.phone).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02712345", dial.getDataString());
    }
}
