/*
 * Drives VideoSearchActivity under Robolectric against a MockWebServer whose root URL is handed
 * over through the "site.server" system property. The single test checks four things in order. The
 * opening request searches an empty keyword on page 1. The reply fills the list, and a tapped row
 * opens the detail screen with its id. A keyword search with no results shows the empty view.
 * Clearing the field searches again with no keyword. Each reply is queued before the action that
 * sends its request, and takeRequest blocks until that request has arrived.
 */
package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VideoSearchActivityTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets a fresh server.
     */
    MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Set before any activity is built, so the requests asserted below reach this server's
        // root.
        System.setProperty("site.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Runs main-looper tasks still queued before the property is cleared and the server stops,
        // so they do not run against a server that is gone.
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("site.server");
        server.shutdown();
    }

    /**
     * The adapter count includes the list's header and footer views, so they are subtracted to get
     * data rows: 1 header + 2 items + 1 footer gives 4 - 1 - 1 = 2.
     */
    static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * Polls up to 250 times, 20 ms apart (about 5 s), idling the main looper so callbacks posted
     * from the response run. On timeout it returns quietly, so the caller asserts the count
     * itself.
     */
    static void waitFor(ListView list, int count) throws InterruptedException {
        for (int i = 0; i < 250 && rows(list) != count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void searchesVideosAndOpensOne() throws Exception {
        // The second entry has an empty title and no duration, yet it still makes a row (2 are
        // expected).
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"list\":[{\"id\":\"5\",\"title\":\"猫\",\"duration\":\"01:02\"},{\"id\":\"6\",\"title\":\"\"}]}"));
        VideoSearchActivity activity = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        RecordedRequest first = server.takeRequest();
        assertEquals("/mag/video/v1/video/videoSearch?keywords=&p=1", first.getPath());
        waitFor(list, 2);
        assertEquals(2, rows(list));
        // The first position after the header views is the first data row.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("猫", ((TextView) row.findViewById(net.duohuo.core.R.id.title)).getText().toString());

        row.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("contentId"));

        // a search with no result shows the empty view
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"list\":[]}"));
        EditText edit = (EditText) activity.findViewById(R.id.short_search_edit);
        // Typing alone shows the clear button; the search itself is sent by tapping the cancel
        // view.
        edit.setText("狗");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_clear).getVisibility());
        activity.findViewById(R.id.short_search_cancel).performClick();
        // The keyword is sent UTF-8 percent-encoded, still on page 1.
        assertEquals("/mag/video/v1/video/videoSearch?keywords=%E7%8B%97&p=1", server.takeRequest().getPath());
        assertEquals("与“狗”相关的", ((TextView) activity.findViewById(R.id.reecommend_title)).getText().toString());
        waitFor(list, 0);
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
        assertEquals("暂无内容", ((TextView) list.getEmptyView().findViewById(R.id.list_empty_text)).getText().toString());

        // clearing searches the recommended videos again
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"list\":[]}"));
        // Lets work left from the previous search finish before the clear tap starts the next one.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.search_clear).performClick();
        assertEquals("/mag/video/v1/video/videoSearch?keywords=&p=1", server.takeRequest().getPath());
        assertEquals("推荐视频", ((TextView) activity.findViewById(R.id.reecommend_title)).getText().toString());
        // With the field empty again, the clear button hides itself.
        assertEquals(View.GONE, activity.findViewById(R.id.search_clear).getVisibility());
    }
}
