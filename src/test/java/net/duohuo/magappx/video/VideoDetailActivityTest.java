package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {

    MockWebServer server = new MockWebServer();
    volatile int hasBuy = -1;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/mag/video/v1/video/videoView")) {
                    return new MockResponse().setBody("{\"success\":true,\"data\":{\"title\":\"片\",\"video_url\":\"http://v.example/1.mp4\","
                            + "\"pic\":\"\",\"has_buy\":" + hasBuy + ",\"price_str\":\"￥1\",\"try_time\":5,\"is_vip\":0,\"vip_link\":\"\"}}");
                }
                if (path.startsWith("/mag/video/v1/video/buyVideo")) {
                    hasBuy = 1;
                    return new MockResponse().setBody("{\"success\":true}");
                }
                if (path.startsWith("/mag/video/v1/video/commentList")) {
                    return new MockResponse().setBody("{\"success\":true,\"list\":[{\"content\":\"好\"},{\"content\":\"\"}]}");
                }
                return new MockResponse().setBody("{\"success\":true}");
            }
        });
        server.start();
        System.setProperty("site.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Ioc.get(UserPreference.class).token = null;
        System.clearProperty("site.server");
        server.shutdown();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitVisible(View view, int visibility) throws InterruptedException {
        for (int i = 0; i < 250 && view.getVisibility() != visibility; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aPaidVideoPlaysItsTrialThenAfterPurchaseInFull() throws Exception {
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class,
                new Intent().putExtra("contentId", "8")).setup().get();
        View payBox = activity.findViewById(R.id.vip_box);
        waitVisible(payBox, View.VISIBLE);
        assertEquals("购买 ￥1", ((TextView) activity.findViewById(R.id.purchase)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.try_see).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.vip_play).getVisibility());
        PLVideoTextureView player = (PLVideoTextureView) activity.findViewById(R.id.videoView);

        // unbought: the play button plays nothing
        click(activity.findViewById(R.id.play_icon));
        assertFalse(player.isPlaying());

        // the trial plays 5 s, then the pay box is back
        click(activity.findViewById(R.id.try_see));
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, payBox.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(player.isPlaying());
        assertEquals(View.VISIBLE, payBox.getVisibility());
        assertEquals("试看结束，购买后观看完整视频", ((TextView) activity.findViewById(R.id.vip_toast_text)).getText().toString());

        // bought (signed in), it plays in full
        Ioc.get(UserPreference.class).token = "t";
        click(activity.findViewById(R.id.purchase));
        waitVisible(payBox, View.GONE);
        click(activity.findViewById(R.id.play_icon));
        assertTrue(player.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(player.isPlaying());

        click(activity.findViewById(R.id.comment));
        Intent comment = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("http://app.example/mag/video/v1/video/commentAdd?id=8", comment.getStringExtra("postUrl"));
    }
}
