/*
 * Checks ShowAllCircleActivity, which pages a user's userCircle list and shows the server's total
 * in its title. When opened through the showAllCircle builder with mark, tapping a circle that has
 * a link finishes the screen with a result built from that link. Tapping a circle without a link
 * does nothing. When opened plainly, a row opens its circle and clears its new-message dot. Its
 * add control joins the circle, hides itself and posts one circle_join_change event.
 */
package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ShowAllCircleActivityTest {

    @Rule
    public Site site = new Site();

    @Test
    public void listsTheUsersCirclesUnderTheirCount() throws Exception {
        // circleNumber is 5 but only two circles come back, so the title must use the server's
        // count.
        site.reply("/mag/user/v1/user/userCircle", "{\"success\":true,\"circleNumber\":\"5\",\"list\":["
                + "{\"id\":1,\"name\":\"跑步圈\",\"simpledes\":\"晨跑\"},"
                + "{\"id\":2,\"name\":\"美食圈\",\"simpledes\":\"早餐\"}]}");
        ShowAllCircleActivity activity = Robolectric.buildActivity(ShowAllCircleActivity.class,
                new Intent().putExtra("user_id", "4")).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // The list wraps the data adapter in a HeaderViewListAdapter; the wrapped one counts only
        // circles.
        final DataPageAdapter rows = (DataPageAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows.getCount() == 2;
            }
        }));
        // The user_id extra 4 goes out as the user_id query parameter.
        assertTrue(site.take().getPath().startsWith("/mag/user/v1/user/userCircle?user_id=4"));
        assertEquals("共加入了5个圈子", ((TextView) activity.titleDataView.getRootView().findViewById(net.duohuo.core.R.id.title)).getText().toString());
        // Position 1 is the second circle, 美食圈.
        assertEquals("美食圈", ((TextView) rows.getView(1, null, list).findViewById(R.id.name)).getText().toString());
    }

    // with mark (opened by its launcher) a picked circle goes back from its link; one without a
    // link is not picked
    @Test
    public void withMarkAPickedCircleIsHandedBack() throws Exception {
        // Circle 5 has no link; circle 6 links to showList with circleId 6 and fid 7, which the
        // result copies.
        site.reply("/mag/user/v1/user/userCircle", "{\"success\":true,\"circleNumber\":\"2\",\"list\":["
                + "{\"id\":5,\"name\":\"跑步\"},{\"id\":6,\"name\":\"美食\",\"link\":\"magapp://showList?circleId=6&fid=7\"}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The builder sets user_id and mark, and its captured intent starts the screen, so the
        // extras match a real launch.
        UrlSchemeProxy.showAllCircle(host).user_id(4).mark(1).go();
        Activity activity = Robolectric.buildActivity(ShowAllCircleActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // More than three children covers the list's two leading views and both circles.
                return list.getChildCount() > 3;
            }
        }));
        // Child 2 is circle 5, which has no link, so tapping it leaves the screen open.
        list.getChildAt(2).findViewById(R.id.item_view).performClick();
        assertFalse(activity.isFinishing());

        // Re-arms the click guard before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(3).findViewById(R.id.item_view).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // circleId and fid come from the link's query, and title comes from the circle's name.
        assertEquals("6", result.getStringExtra("circleId"));
        assertEquals("7", result.getStringExtra("fid"));
        assertEquals("美食", result.getStringExtra("title"));
    }

    @Test
    public void aRowOpensItsCircleAndJoinsIt() throws Exception {
        // The circle is not yet joined, has a new-message flag, and has a praiseMember link
        // carrying circle_id 6.
        site.reply("/mag/user/v1/user/userCircle", "{\"success\":true,\"circleNumber\":\"1\",\"list\":["
                + "{\"id\":6,\"name\":\"跑步圈\",\"joined\":false,\"hasNewMsg\":true,\"link\":\"magapp://praiseMember?circle_id=6\"}]}");
        site.reply("/mag/circle/v1/show/circleAttention", "{\"success\":true}");
        final List<String> events = new ArrayList<String>();
        // Collects circle_join_change events and is registered before the activity starts.
        Ioc.get(EventBus.class).registerListener("circle_join_change", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event.getName());
                return super.doInUI(event);
            }
        });
        ShowAllCircleActivity activity = Robolectric.buildActivity(ShowAllCircleActivity.class,
                new Intent().putExtra("user_id", "4")).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        // the row as the list shows it (a click re-arms ButterKnife's guard only on a shown view)
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.findViewById(R.id.item_view) != null;
            }
        }));
        // Drops the userCircle request so the next take() is the join.
        site.take();
        View row = list.findViewById(R.id.item_view);
        // hasNewMsg true shows the dot before the circle is opened.
        assertEquals(View.VISIBLE, row.findViewById(R.id.msg_dot).getVisibility());
        row.findViewById(R.id.item_view).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PraiseMemberActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("6", opened.getStringExtra("circle_id"));
        // Opening the circle hides the dot on the same row view.
        assertEquals(View.GONE, row.findViewById(R.id.msg_dot).getVisibility());

        // Stores a signed-in user in the shared UserPreference before tapping join.
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 8;
        preference.token = "t8";
        preference.commit();
        // Re-arms the click guard before the add tap.
        shadowOf(Looper.getMainLooper()).idle();
        row.findViewById(net.duohuo.core.R.id.add).performClick();
        RecordedRequest join = site.take();
        assertEquals("/mag/circle/v1/show/circleAttention", join.getPath());
        assertEquals("circle_id=6", join.getBody().readUtf8());
        // After a successful join the add control is hidden.
        assertEquals(View.GONE, row.findViewById(net.duohuo.core.R.id.add).getVisibility());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Exactly one join-change event reaches the listener.
                return events.size() == 1;
            }
        }));
    }
}
