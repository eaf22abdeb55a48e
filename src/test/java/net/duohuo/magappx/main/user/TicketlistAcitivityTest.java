/*
 * Checks TicketlistAcitivity's two coupon tabs against canned Site replies. The usable tab takes
 * its rows from data.list of couponPage, and the used tab from the data array of couponUsedPage.
 * Each row shows the price and the name joined by two spaces. Tapping a usable coupon follows its
 * link to UserHomeActivity.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.main.Site;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class TicketlistAcitivityTest {

    Site site = new Site();

    @Before
    public void setUp() throws Exception {
        // The two replies differ in shape: usable coupons sit in a list nested under data, used
        // ones in a bare array under data.
        site.reply("/mag/user/v1/Card/couponPage", "{\"success\":true,\"data\":{\"list\":[{\"name\":\"满减券\","
                + "\"des\":\"满50可用\",\"price\":\"5元\",\"timeStr\":\"12-31到期\",\"link\":\"magapp://userHome?userId=9\"}]}}")
            .reply("/mag/user/v1/card/couponUsedPage", "{\"success\":true,\"data\":[{\"name\":\"折扣券\",\"des\":\"已用\","
                + "\"price\":\"8折\",\"timeStr\":\"11-01\"}]}")
            .start();
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    static String name(ListView list) {
        // Reads the name view of the first data row, which holds the price, two spaces and the
        // name, e.g. "5元  满减券".
        return ((TextView) Site.row(list, 0).findViewById(R.id.name)).getText().toString();
    }

    // "ticketlist": the left tab lists usable coupons (data.list), the right tab used ones (data).
    @Test
    public void showsBothTabsOfCoupons() throws Exception {
        final TicketlistAcitivity activity = Robolectric.buildActivity(TicketlistAcitivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                // The adapter also counts header and footer views, so data rows exist only once
                // the count is larger than both together.
                return list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
            }
        });
        assertEquals("5元  满减券", name(list));
        Site.row(list, 0).performClick();
        assertEquals(UserHomeActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The right tab shows its underline and reloads the same ListView.
        activity.findViewById(R.id.text_right).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_line_right).getVisibility());
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                // The wait also needs the first row to change, so the check cannot pass on
                // usable-tab rows that are still shown.
                return list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount()
                        && !"5元  满减券".equals(name(list));
            }
        });
        assertEquals("8折  折扣券", name(list));
    }
}
