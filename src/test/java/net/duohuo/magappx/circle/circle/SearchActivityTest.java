/*
 * Checks SearchActivity. Text in the box shows a clear button, and the search action queries
 * circleNewList by name and fills a list headed by the searched text. Clear empties the box and
 * hides the result box, and back finishes the screen. The second test opens a found circle from
 * its link, which clears its new-message dot. It then joins the circle, which marks the list item
 * joined and posts one circle_join_change event on the shared EventBus.
 */
package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.circle.circle.model.CircleItem;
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
public class SearchActivityTest {

    @Rule
    public Site site = new Site();

    @Test
    public void searchListsTheCirclesNamed() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        final TextView title = (TextView) activity.findViewById(R.id.box).findViewById(net.duohuo.core.R.id.title);
        EditText content = (EditText) activity.findViewById(net.duohuo.core.R.id.content);
        View clear = activity.findViewById(R.id.search_clear);

        // an empty box searches nothing
        activity.findViewById(R.id.cancel).performClick();
        assertEquals(0, site.server.getRequestCount());
        // The clear button stays hidden while the box is empty.
        assertEquals(View.GONE, clear.getVisibility());

        // Setting text alone, before any search, shows the clear button and the result box.
        content.setText("猫");
        assertEquals(View.VISIBLE, clear.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.box).getVisibility());
        site.reply("/mag/circle/v1/circle/circleNewList", "{\"success\":true,\"list\":[{\"id\":1,\"name\":\"猫咪\"},{\"id\":2,\"name\":\"猫粮\"}]}");
        // The IME search action starts the query; the reply was registered just before it.
        content.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Counts only data rows, leaving out header and footer views.
                return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2;
            }
        }));
        // The name is sent percent-encoded as UTF-8, and p=1 asks for the first page.
        assertEquals("/mag/circle/v1/circle/circleNewList?name=%E7%8C%AB&p=1", site.take().getPath());
        assertEquals("与\"猫\"相关的圈子", title.getText().toString());
        // getItemAtPosition counts header views, so the header count plus 1 is the second result.
        assertEquals("猫粮", ((CircleItem) list.getItemAtPosition(list.getHeaderViewsCount() + 1)).getName());

        clear.performClick();
        assertEquals("", content.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.box).getVisibility());
        // Re-arms the click guard before tapping back.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.icon_navi_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFoundCircleOpensAndJoins() throws Exception {
        // Collects the names of circle_join_change events the bus delivers on the UI thread.
        final List<String> events = new ArrayList<String>();
        // Registered before the activity exists, so an event sent during the test reaches it.
        Ioc.get(EventBus.class).registerListener("circle_join_change", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event.getName());
                return super.doInUI(event);
            }
        });
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        EditText content = (EditText) activity.findViewById(net.duohuo.core.R.id.content);
        content.setText("跑");
        // One result with a new-message flag and a praiseMember link, so opening it lands on
        // PraiseMemberActivity with circle_id 6.
        site.reply("/mag/circle/v1/circle/circleNewList", "{\"success\":true,\"list\":[{\"id\":6,\"name\":\"跑步\","
                + "\"hasNewMsg\":true,\"link\":\"magapp://praiseMember?circle_id=6\"}]}");
        site.reply("/mag/circle/v1/show/circleAttention", "{\"success\":true}");
        content.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.findViewById(R.id.item_view) != null;
            }
        }));
        // Drops the search request so the next take() is the join.
        site.take();
        View row = list.findViewById(R.id.item_view);
        // View.findViewById also matches the view itself, so this clicks the row's own item_view.
        row.findViewById(R.id.item_view).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PraiseMemberActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("6", opened.getStringExtra("circle_id"));
        assertEquals(View.GONE, row.findViewById(R.id.msg_dot).getVisibility());

        // Stores a signed-in user in the shared UserPreference before tapping join.
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 8;
        preference.token = "t8";
        preference.commit();
        shadowOf(Looper.getMainLooper()).idle();
        row.findViewById(net.duohuo.core.R.id.add).performClick();
        RecordedRequest join = site.take();
        assertEquals("/mag/circle/v1/show/circleAttention", join.getPath());
        assertEquals("circle_id=6", join.getBody().readUtf8());
        // The item in the adapter's data is marked joined once the reply succeeds.
        assertTrue(((CircleItem) list.getItemAtPosition(list.getHeaderViewsCount())).isjoined());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Exactly one join-change event reaches the listener.
                return events.size() == 1;
            }
        }));
    }
}
