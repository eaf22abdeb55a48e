/*
 * Tests the header that BusinessListActivity builds from businessCircleView. start() splices a
 * JSON fragment into that reply and launches the activity with circle 5 and fid 7. It then waits
 * until the header title shows, so every test runs after the header has bound. The tests cover
 * joining the circle, a single merchant shown as a card, and a full header with an icon grid, a
 * merchant row, coupons and the open-all links.
 */
package net.duohuo.magappx.circle.business.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.AllBusinessActivity;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class BusinessListHeadDataViewTest {

    @Rule
    public Site site = new Site();

    /**
     * Set by start() and read by each test afterwards.
     */
    BusinessListActivity activity;

    /**
     * The fragment is inserted between isjoined and sharedata, so it must be complete JSON members
     * with no leading or trailing comma.
     */
    void start(String fields) throws Exception {
        site.reply("/mag/circle/v1/business/businessCircleView", "{\"success\":true,\"data\":{\"name\":\"新街\",\"isjoined\":false,"
                + fields + ",\"sharedata\":{\"title\":\"新街\"}}}");
        activity = Robolectric.buildActivity(BusinessListActivity.class,
                new Intent().putExtra("circleId", "5").putExtra("fid", "7")).setup().get();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "新街".equals(((TextView) activity.findViewById(R.id.merchantTitle)).getText().toString());
            }
        }));
    }

    @Test
    public void joinsTheBusinessCircle() throws Exception {
        // Collects event names only, so the wait below checks that exactly one join event arrived.
        final List<String> events = new ArrayList<String>();
        Ioc.get(EventBus.class).registerListener("circle_join_change", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event.getName());
                return super.doInUI(event);
            }
        });
        start("\"business\":[]");
        final TextView join = (TextView) activity.findViewById(R.id.join);
        assertEquals("加入", join.getText().toString());
        // The login is stored after the screen has loaded but before the click, so the join runs
        // for user 8.
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 8;
        preference.token = "t8";
        preference.commit();
        site.reply("/mag/circle/v1/show/circleAttention", "{\"success\":true}");
        // Discards two requests recorded before the click, so the next take() returns the join.
        site.take();
        site.take();
        join.performClick();
        RecordedRequest request = site.take();
        assertEquals("/mag/circle/v1/show/circleAttention", request.getPath());
        // The join is a form POST with circle_id taken from the launch extra.
        assertEquals("circle_id=5", request.getBody().readUtf8());
        // Both the label change to 已加入 and the single event must be seen before the test passes.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "已加入".equals(join.getText().toString()) && events.size() == 1;
            }
        }));
    }

    // one merchant shows as a card opening its home, without the merchant list; no icons, no grid
    @Test
    public void oneMerchantShowsAsACard() throws Exception {
        start("\"business\":[{\"userId\":\"21\",\"name\":\"面馆\",\"shop_address\":\"东街\",\"distance\":\"1km\"}]");
        // The address line is the distance, then " | ", then the shop address: "1km" and "东街" give
        // "1km | 东街".
        assertEquals("1km | 东街", ((TextView) activity.findViewById(R.id.merchant_address)).getText().toString());
        // With one merchant the card replaces the merchant strip and its title, and without
        // naviicons the icon grid stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.pic_scroll_item).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.merchant_title_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.icon_box).getVisibility());
        activity.findViewById(R.id.bussiness_layout).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("21", opened.getStringExtra("userId"));
    }

    // icons shown as a grid, several merchants side by side, the coupons listed; the titles open all of them
    @Test
    public void showsIconsMerchantsAndCouponsAndOpensTheirLists() throws Exception {
        // naviicons with display 1, four per line and one line holds one linked icon; there are
        // two merchants and two coupons.
        start("\"naviicons\":{\"display\":1,\"lineItemCount\":4,\"line\":1,\"items\":[{\"name\":\"外卖\",\"link\":\"magapp://praiseMember?circle_id=6\"}]},"
                + "\"business\":[{\"userId\":\"21\",\"name\":\"面馆\"},{\"userId\":\"22\",\"name\":\"茶铺\"}],"
                + "\"couponItems\":[{\"name\":\"满减\",\"price\":\"5\"},{\"name\":\"折扣\",\"price\":\"8\"}]");
        ShadowActivity shadow = shadowOf(activity);
        ViewGroup icons = (ViewGroup) activity.findViewById(R.id.icon_box);
        assertEquals(View.VISIBLE, icons.getVisibility());
        // The icon box holds rows and each row holds icons, so this is the first icon of the first
        // row.
        ViewGroup icon = (ViewGroup) ((ViewGroup) icons.getChildAt(0)).getChildAt(0);
        assertEquals("外卖", ((TextView) icon.findViewById(R.id.name)).getText().toString());
        icon.performClick();
        assertEquals(PraiseMemberActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // With two merchants the single card is hidden and merchant_box holds one child per
        // merchant, in list order.
        assertEquals(View.GONE, activity.findViewById(R.id.bussiness_layout).getVisibility());
        ViewGroup merchants = (ViewGroup) activity.findViewById(R.id.merchant_box);
        assertEquals(2, merchants.getChildCount());
        merchants.getChildAt(1).performClick();
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("22", opened.getStringExtra("userId"));

        ViewGroup coupons = (ViewGroup) activity.findViewById(R.id.couponBox);
        assertEquals(2, coupons.getChildCount());
        // The coupon price "8" is shown with a ¥ prefix.
        assertEquals("¥8", ((TextView) coupons.getChildAt(1).findViewById(R.id.price)).getText().toString());
        assertEquals("折扣", ((TextView) coupons.getChildAt(1).findViewById(R.id.name)).getText().toString());

        View allCoupon = activity.findViewById(R.id.all_coupon);
        // isShown also requires every ancestor to be visible, so this checks that the coupon
        // section itself is displayed.
        assertTrue(allCoupon.isShown());
        allCoupon.performClick();
        opened = shadow.getNextStartedActivity();
        assertEquals(AllCouponActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("circleId"));
        // Drains the queued work from the coupon click before the merchant-list click.
        shadowOf(Looper.getMainLooper()).idle();
        View allMerchant = activity.findViewById(R.id.all_merchant);
        assertTrue(allMerchant.isShown());
        allMerchant.performClick();
        opened = shadow.getNextStartedActivity();
        assertEquals(AllBusinessActivity.class.getName(), opened.getComponent().getClassName());
        // Both open-all links pass along the circle id "5" from the launch extras.
        assertEquals("5", opened.getStringExtra("circleId"));
    }
}
