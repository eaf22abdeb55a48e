/*
 * Robolectric test of MagListView paging through a DataPageAdapter, against a MockWebServer that
 * answers by page number. With auto-load on, the list requests each next page as its end is laid
 * out, until an empty page comes back. Without auto-load only the first page loads, and a trailing
 * "load more" row fetches the next page on tap. settle() drives the main looper and layout so that
 * replies land and rows are built.
 */
package net.duohuo.magappx.common.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MagListViewTest {

    MockWebServer server = new MockWebServer();
    /**
     * Synchronized because the dispatcher records pages on the server's thread while the test
     * reads them on its own.
     */
    final List<String> pages = Collections.synchronizedList(new ArrayList<String>());

    @Before
    public void setUp() throws Exception {
        // pages 1 and 2 hold one entry each, later pages none
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String p = request.getRequestUrl().queryParameter("p");
                pages.add(p);
                // Example: p="3" parses to 3 > 2, so the body is {"success":true,"list":[]}, while
                // p="2" gets one entry with id "2" and title "t2".
                String list = Integer.parseInt(p) > 2 ? "[]" : "[{\"id\":\"" + p + "\",\"type\":\"forum\",\"title\":\"t" + p + "\"}]";
                return new MockResponse().setBody("{\"success\":true,\"list\":" + list + "}");
            }
        });
        server.start();
        // Set before any adapter is built and cleared in tearDown, so it does not outlive the
        // test.
        System.setProperty("site.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("site.server");
        server.shutdown();
    }

    /** Lets replies arrive and lays the list out until the adapter holds count rows. */
    static void settle(MagListView list, DataPageAdapter adapter, int count) throws InterruptedException {
        // Runs up to 100 rounds of a 20 ms sleep, about 2 s in all. Each round runs pending
        // main-looper work so replies reach the adapter, then measures and lays out a 480x2000
        // list so it builds rows and can reach its end. The i > 20 floor keeps going for at least
        // 21 rounds, so a further request, like auto-load's page 3, is made before returning. On
        // timeout, the assert reports the actual count.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 2000);
            if (adapter.getCount() == count && i > 20) {
                return;
            }
        }
        assertEquals(count, adapter.getCount());
    }

    DataPageAdapter friendList(Activity activity, MagListView list) {
        DataPageAdapter adapter = new DataPageAdapter(activity, "http://api.example/mag/user/v1/User/userActivityPage",
                FriendDynamicBean.class, FriendDynamicDataView.class);
        // next() asks for the first page before the adapter is attached to the list.
        adapter.hideProgress();
        adapter.next();
        list.setAdapter(adapter);
        return adapter;
    }

    @Test
    public void autoLoadAsksTheAdapterForEachNextPageAtTheEndAndTheMoreRowDoesWithout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MagListView list = new MagListView(activity);
        list.setAutoLoad();
        DataPageAdapter adapter = friendList(activity, list);
        settle(list, adapter, 2);
        // Pages 1 and 2 add one row each and page 3 comes back empty, giving 2 rows from 3
        // requests.
        assertEquals("[1, 2, 3]", pages.toString());

        pages.clear();
        MagListView plain = new MagListView(activity);
        DataPageAdapter second = friendList(activity, plain);
        settle(plain, second, 1);
        assertEquals("without auto-load only the first page", "[1]", pages.toString());
        // The more row is the list's last child.
        TextView more = (TextView) plain.getChildAt(plain.getChildCount() - 1);
        assertEquals("点击加载更多", more.getText().toString());
        more.performClick();
        settle(plain, second, 2);
        assertEquals("[1, 2]", pages.toString());
    }
}
