/*
 * Binds one friend dynamic entry into a list row through DataPageAdapter and
 * FriendDynamicDataView, then checks the row's texts, the applaud request and the browse record a
 * tap leaves. A MockWebServer is started per test and its base address is put in the "site.server"
 * system property; the applaud request in the test arrives at that server. The property is cleared
 * and the server shut down after the test.
 */
package net.duohuo.magappx.main.user.dataview;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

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
public class FriendDynamicDataViewTest {

    MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The address comes from the running server, so it is set only after start().
        System.setProperty("site.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so a later test does not send requests to a server that is already shut down.
        System.clearProperty("site.server");
        server.shutdown();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void bindsTheEntryAndApplaudsOnceTheServerAgrees() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // top true gives the title its " 置顶  " prefix; click "12阅读" and comment_count 3 are joined
        // as "12阅读·3评论"; applaud_count 0 shows the plain label "赞" instead of a number.
        FriendDynamicBean bean = JSON.parseObject("{\"id\":\"31\",\"type\":\"show\",\"title\":\"春游 #踏青#\","
                + "\"forum_name\":\"摄影圈\",\"click\":\"12阅读\",\"comment_count\":3,\"applaud_count\":0,"
                + "\"is_applaud\":false,\"top\":true,\"create_time_str\":\"1小时前\",\"link\":\"magapp://showView?id=31\","
                + "\"user\":{\"id\":5,\"name\":\"小明\"}}", FriendDynamicBean.class);
        DataPageAdapter adapter = new DataPageAdapter(activity, "http://app.example/list", FriendDynamicBean.class, FriendDynamicDataView.class);
        adapter.getValues().add(bean);
        // getView with a null convert view makes the adapter inflate and bind a new row for
        // position 0, the bean added just above.
        View row = adapter.getView(0, null, new FrameLayout(activity));
        // attached, so the click debouncer's re-enable runs when the looper idles
        activity.setContentView(row);

        assertEquals("小明", text(row, R.id.user_name));
        assertEquals("发布了动态", text(row, R.id.typeinfor));
        assertEquals("摄影圈", text(row, R.id.theme));
        assertEquals(" 置顶  春游 #踏青#", text(row, net.duohuo.core.R.id.title));
        assertEquals("12阅读·3评论", text(row, R.id.comment_count));
        assertEquals("赞", text(row, R.id.applauds_count));
        assertEquals(View.GONE, row.findViewById(R.id.digest).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.head_tag).getVisibility());

        // The reply is queued before the tap, so it is there when the request arrives.
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        row.findViewById(R.id.applaudbox).performClick();
        // takeRequest blocks until the applaud request reaches the server.
        RecordedRequest request = server.takeRequest();
        assertEquals("/mag/circle/v1/show/contentAddApplaud", request.getPath());
        assertEquals("content_id=31", request.getBody().readUtf8());
        // Polls for up to 250 rounds of 20 ms, about 5 seconds, draining the main looper each time
        // so the reply's callback can run; it stops early once the bean is marked applauded.
        for (int i = 0; i < 250 && !bean.is_applaud(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // The count goes from 0 to 1 on the bean, and the row's label changes from "赞" to "1".
        assertEquals(1, bean.getApplaudCount());
        assertEquals("1", text(row, R.id.applauds_count));

        row.findViewById(R.id.friend_dynamic_box).performClick();
        // Tapping the entry records its link as the first browse record.
        assertEquals("magapp://showView?id=31", BrowseRecords.list().getJSONObject(0).getString("link"));
    }
}
