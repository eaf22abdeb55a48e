package net.duohuo.magappx.common.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShowDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class GiftPopWindowTest {

    MockWebServer server = new MockWebServer();
    final List<String> heard = new ArrayList<String>();

    @Before
    public void setUp() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"list\":[{\"id\":\"1\",\"name\":\"花\",\"price\":\"1\"},{\"id\":\"2\",\"name\":\"车\",\"price\":\"9\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"gift_giving_num\":\"3\"}}"));
        server.start();
        System.setProperty("site.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("site.server");
        server.shutdown();
    }

    RecordedRequest answered() throws Exception {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        return request;
    }

    @Test
    public void givesThePickedGift() throws Exception {
        ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class).setup().get();
        GiftPopWindow window = new GiftPopWindow(activity, "3", "11", 3);
        window.setOnUserGivingGiftListener(new GiftPopWindow.OnUserGivingGiftListener() {
            public void onUserGivingGiftListener(JSONObject data) {
                heard.add("given " + data.getString("gift_giving_num"));
            }

            public void onGivingGiftListener(JSONObject gift) {
                heard.add("giving " + gift.getString("name"));
            }
        });
        window.show(activity);
        assertEquals("/mag/gift/v1/gift/giftList", answered().getPath());
        ViewGroup gifts = (ViewGroup) window.getContentView().findViewById(R.id.gift_list);
        assertEquals(2, gifts.getChildCount());
        assertEquals("车\n9", ((TextView) gifts.getChildAt(1)).getText().toString());

        // nothing picked yet: nothing is sent
        window.getContentView().findViewById(R.id.give).performClick();
        assertEquals("请选择礼物", ShadowToast.getTextOfLatestToast());
        assertNull(server.takeRequest(100, TimeUnit.MILLISECONDS));

        gifts.getChildAt(1).performClick();
        window.getContentView().findViewById(R.id.give).performClick();
        RecordedRequest give = answered();
        assertEquals("/mag/gift/v1/gift/giving", give.getPath());
        assertEquals("to_user_id=3&content_id=11&type=3&gift_id=2", give.getBody().readUtf8());
        assertEquals("[giving 车, given 3]", heard.toString());
        assertFalse(window.isShowing());
    }
}
