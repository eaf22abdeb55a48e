/*
 * Tests the circle header on XinyuegouListAcitivity, opened with fid 7 and circle 5. The first
 * test listens on the EventBus for "circle_join_change" and waits for the threadCircle reply to
 * fill the header. It then sets a user and taps join, checking the request body, the new label and
 * one broadcast, and finally opens the member list. The second test checks that a joined circle
 * with an empty member list shows its name and hides the moderators view.
 */
package net.duohuo.magappx.circle.xinyuegou.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShowMemberActivity;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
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
public class XygListHeadDataViewTest {

    @Rule
    public Site site = new Site();

    @Test
    public void joinsTheCircleAndOpensItsMembers() throws Exception {
        final List<String> events = new ArrayList<String>();
        // Each event name is recorded so the test can count join broadcasts; the listener is
        // registered before the join tap.
        Ioc.get(EventBus.class).registerListener("circle_join_change", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event.getName());
                return super.doInUI(event);
            }
        });
        // member is an array whose first entry holds moderators and fansList.
        site.reply("/mag/circle/v1/forum/threadCircle", "{\"success\":true,\"data\":{\"id\":\"5\",\"name\":\"新街\",\"joined\":false,"
                + "\"member\":[{\"moderators\":[{\"name\":\"阿明\"}],\"fansList\":[{},{}]}]}}");
        XinyuegouListAcitivity activity = Robolectric.buildActivity(XinyuegouListAcitivity.class,
                new Intent().putExtra("fid", "7").putExtra("circleId", "5")).setup().get();
        // is_add exists at once but is filled only after the reply.
        final TextView isAdd = (TextView) activity.findViewById(R.id.is_add);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // store_name is found through is_add's root view; the name showing means the
                // header is filled.
                return "新街".equals(((TextView) isAdd.getRootView().findViewById(R.id.store_name)).getText().toString());
            }
        }));
        // The moderators_count view shows the moderator's name, 阿明.
        assertEquals("阿明", ((TextView) activity.findViewById(R.id.moderators_count)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.head3).getVisibility());
        // joined false gives the 加入 label.
        assertEquals("加入", isAdd.getText().toString());
        // The two requests made while opening are dropped so the next take is the join request.
        site.take();
        site.take();

        // A user id and token are set and committed before the join tap.
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 8;
        preference.token = "t8";
        preference.commit();
        site.reply("/mag/circle/v1/show/circleAttention", "{\"success\":true}");
        isAdd.performClick();
        RecordedRequest join = site.take();
        assertEquals("/mag/circle/v1/show/circleAttention", join.getPath());
        assertEquals("circle_id=5", join.getBody().readUtf8());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Both must hold together: the label reads 已加入 and exactly one join event arrived.
                return "已加入".equals(isAdd.getText().toString()) && events.size() == 1;
            }
        }));

        // active_user starts ShowMemberActivity with circle_id "5".
        activity.findViewById(R.id.active_user).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowMemberActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("circle_id"));
    }

    // a circle without members shows its header with the moderators hidden
    @Test
    public void showsACircleWithoutMembers() throws Exception {
        // joined true shows 已加入 without any tap; the member array is empty.
        site.reply("/mag/circle/v1/forum/threadCircle", "{\"success\":true,\"data\":{\"id\":\"5\",\"name\":\"新街\",\"joined\":true,\"member\":[]}}");
        final XinyuegouListAcitivity activity = Robolectric.buildActivity(XinyuegouListAcitivity.class,
                new Intent().putExtra("fid", "7").putExtra("circleId", "5")).setup().get();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "已加入".equals(((TextView) activity.findViewById(R.id.is_add)).getText().toString());
            }
        }));
        assertEquals("新街", ((TextView) activity.findViewById(R.id.store_name)).getText().toString());
        // With no members, moderators_view is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.moderators_view).getVisibility());
    }
}
