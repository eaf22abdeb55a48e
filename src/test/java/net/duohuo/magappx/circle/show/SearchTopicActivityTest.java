/*
 * Drives SearchTopicActivity under Robolectric against a local MockWebServer and checks three
 * things: the topic list it loads, the search it sends as text is typed, and the result it hands
 * back when a topic is picked. setUp points the "site.server" system property at the server before
 * each test, and tearDown clears it and stops the server. The helpers open the activity with its
 * extras, unwrap the list's adapter, wait for the next request while pumping the main looper, and
 * click or type. After every step that sends a request, the tests call request() before asserting
 * on views.
 */
package net.duohuo.magappx.circle.show;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SearchTopicActivityTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server and its
     * own starting `existing` value.
     */
    MockWebServer server = new MockWebServer();
    /**
     * Spliced as text into the "is_exist" field of every reply except topicPage; the second test
     * sets it to "true" before opening the activity.
     */
    String existing = "false";

    @Before
    public void setUp() throws Exception {
        // Routes by path: a path containing "topicPage" gets a two-topic list, and any other
        // request, such as topicSearch, gets an empty list carrying the current `existing` flag.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("topicPage")) {
                    return new MockResponse().setBody("{\"success\":true,\"list\":[{\"name\":\"#早餐#\"},{\"name\":\"#跑步#\"}]}");
                }
                return new MockResponse().setBody("{\"success\":true,\"is_exist\":\"" + existing + "\",\"list\":[]}");
            }
        });
        server.start();
        // The activity's requests go to this base URL, which is why the recorded paths checked
        // below begin at /mag/.
        System.setProperty("site.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the property keeps the address of a stopped server from reaching the next test.
        System.clearProperty("site.server");
        server.shutdown();
    }

    SearchTopicActivity open(String circleId, String isInput) {
        Intent intent = new Intent().putExtra("circle_id", circleId).putExtra("isInput", isInput);
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(SearchTopicActivity.class, intent).setup().get();
    }

    DataPageAdapter rows(Activity activity) {
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // The ListView hands back its adapter wrapped in a HeaderViewListAdapter, so the cast
        // unwraps it to reach the DataPageAdapter and count data rows only.
        return (DataPageAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /**
     * Polls the server up to 250 times at 20 ms each (about 5 s at most), idling the main looper
     * between polls so queued main-thread work can run; returns null if nothing came. It then
     * sleeps and idles ten more times (about 200 ms) so the reply can be handled and posted back
     * before the caller looks at views.
     */
    RecordedRequest request() throws Exception {
        RecordedRequest request = null;
        // The assignment in the condition both fetches the request and ends the loop once one
        // arrives.
        for (int i = 0; i < 250 && (request = server.takeRequest(20, TimeUnit.MILLISECONDS)) == null; i++) {
            shadowOf(getMainLooper()).idle();
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        return request;
    }

    void click(View view) {
        view.performClick();
        // performClick runs the listener at once; the idle then runs anything the listener posted
        // to the main thread.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The search box comes from the core library's layout, so its id is taken from
     * net.duohuo.core.R.
     */
    void type(Activity activity, String text) {
        ((EditText) activity.findViewById(net.duohuo.core.R.id.content)).setText(text);
    }

    @Test
    public void picksAListedTopicOrTheTypedOne() throws Exception {
        // With a null isInput, picking a listed topic returns its name with no "doDeal" extra.
        SearchTopicActivity activity = open("7", null);
        RecordedRequest page = request();
        assertEquals("/mag/circle/v1/show/topicPage?circle_id=7&p=1", page.getPath());
        assertEquals(2, rows(activity).getCount());
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // Row 1 is the second topic in the dispatcher's list.
        View row = rows(activity).getView(1, null, list);
        assertEquals("#跑步#", ((TextView) row.findViewById(R.id.name)).getText().toString());
        click(row.findViewById(R.id.dataview));
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("#跑步#", shadow.getResultIntent().getStringExtra("name"));
        assertFalse(shadow.getResultIntent().hasExtra("doDeal"));

        // a topic that doesn't exist yet is offered from the typed text
        activity = open("7", "yes");
        // Drains this new activity's own topicPage load, so the next request() returns the search.
        request();
        type(activity, "晨练");
        RecordedRequest search = request();
        // The keyword is the typed text, percent-encoded as UTF-8.
        assertEquals("/mag/circle/v1/Show/topicSearch?circle_id=7&keyword=%E6%99%A8%E7%BB%83&p=1", search.getPath());
        View offer = activity.findViewById(R.id.item_view);
        // `existing` is still "false", so the offer row shows the typed text wrapped in # marks.
        assertEquals(View.VISIBLE, offer.getVisibility());
        assertEquals("#晨练#", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        click(offer);
        shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("#晨练#", shadow.getResultIntent().getStringExtra("name"));
        // Unlike a listed pick, the typed offer sets doDeal to true.
        assertTrue(shadow.getResultIntent().getBooleanExtra("doDeal", false));
    }

    @Test
    public void searchOffersNoExistingTopicAndGoesBackWhenCleared() throws Exception {
        // Set before opening, so the topicSearch reply says the topic exists and no offer row
        // appears.
        existing = "true";
        SearchTopicActivity activity = open("7", null);
        request();
        type(activity, "早餐");
        request();
        assertEquals(View.GONE, activity.findViewById(R.id.item_view).getVisibility());
        View clear = activity.findViewById(R.id.search_clear);
        // The clear button shows while the box holds text.
        assertEquals(View.VISIBLE, clear.getVisibility());
        click(clear);
        assertEquals("", ((EditText) activity.findViewById(net.duohuo.core.R.id.content)).getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        // Clearing the box asks for the list again; only the prefix with circle 7 is checked.
        assertTrue(request().getPath().startsWith("/mag/circle/v1/show/topicPage?circle_id=7&"));
        // Cancel finishes without setting a result, so the result intent stays null.
        click(activity.findViewById(R.id.cancel));
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());

        // without a circle there is no list, and typing asks for nothing
        activity = open(null, null);
        type(activity, "早餐");
        // Every earlier request has already been taken, so any request within 200 ms would have
        // come from this circle-less activity.
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));
        // The clear button still follows the text even when no search is sent.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_clear).getVisibility());
    }
}
