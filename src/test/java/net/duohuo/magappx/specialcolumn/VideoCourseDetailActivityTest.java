package net.duohuo.magappx.specialcolumn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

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
public class VideoCourseDetailActivityTest {

    MockWebServer server = new MockWebServer();
    /**
     * The dispatcher writes and reads this on server threads; volatile makes the write from a buy
     * visible to later dispatches. JUnit builds a fresh instance per test, so each test starts at
     * -1.
     */
    volatile int hasBuy = -1;
    /**
     * Server threads append while the test thread calls contains(), hence the synchronized list.
     */
    final List<String> paths = Collections.synchronizedList(new ArrayList<String>());

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                // startsWith matches paths that carry a query, such as "?id=12".
                if (path.startsWith("/mag/column/v1/column/contentView")) {
                    return new MockResponse().setBody("{\"success\":true,\"data\":{\"title\":\"视频课\",\"video\":\"http://v.example/2.mp4\","
                            + "\"pic_cover\":\"\",\"has_buy\":" + hasBuy + ",\"price_str\":\"￥5\",\"buy_type\":\"content\",\"richtext_url\":\"\","
                            + "\"user\":{\"name\":\"丙\",\"user_id\":\"21\"}}}");
                }
                if (path.startsWith("/mag/column/v1/column/buyContent")) {
                    hasBuy = 1;
                    return new MockResponse().setBody("{\"success\":true}");
                }
                if (path.startsWith("/mag/column/v1/column/commentList")) {
                    return new MockResponse().setBody("{\"success\":true,\"list\":[]}");
                }
                // Any other path, such as addPlayNum, gets a bare success reply.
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

    /**
     * Polls up to 250 times at 20 ms, about 5 s, idling the main looper each round. It returns
     * silently on timeout, and the caller's next assertion then fails.
     */
    static void waitVisible(View view, int visibility) throws InterruptedException {
        for (int i = 0; i < 250 && view.getVisibility() != visibility; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // "columnVideoView": under the player the title and the author, who opens their home; an
    // unbought course is bought, then plays.
    @Test
    public void anUnboughtCourseIsBoughtThenPlays() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(host, "magapp://columnVideoView?contentId=12");
        VideoCourseDetailActivity activity = Robolectric.buildActivity(VideoCourseDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View buyLayout = activity.findViewById(R.id.buy_layout);
        // The buy layout becomes visible once the unbought content reply has been applied.
        waitVisible(buyLayout, View.VISIBLE);
        // The buy button shows price_str.
        assertEquals("￥5", ((TextView) activity.findViewById(R.id.buy)).getText().toString());
        assertEquals("视频课", ((TextView) activity.findViewById(net.duohuo.core.R.id.title)).getText().toString());
        TextView name = (TextView) activity.findViewById(R.id.name);
        assertEquals("丙", name.getText().toString());
        name.performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("21", home.getStringExtra("userId"));
        shadowOf(Looper.getMainLooper()).idle();
        // Before purchase the play icon stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.play_icon).getVisibility());
        // no comments yet
        assertEquals(View.VISIBLE, activity.findViewById(R.id.listview_empty).getVisibility());

        Ioc.get(UserPreference.class).token = "t";
        // With a token, the buy tap requests buyContent. The dispatcher flips hasBuy, and the
        // layout is expected to hide after that.
        activity.findViewById(R.id.buy).performClick();
        waitVisible(buyLayout, View.GONE);
        // The route's contentId 12 becomes the id query of the buy request.
        assertTrue(paths.contains("/mag/column/v1/column/buyContent?id=12"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.play_icon).getVisibility());

        activity.findViewById(R.id.play_icon).performClick();
        // Playback starts on the tap. The play-count request follows asynchronously, so the loop
        // below only sleeps, up to about 5 s, until its path is recorded.
        assertTrue(((PLVideoTextureView) activity.findViewById(R.id.videoView)).isPlaying());
        for (int i = 0; i < 250 && !paths.contains("/mag/video/v1/video/addPlayNum"); i++) {
            Thread.sleep(20);
        }
        // The match is exact, so the play-count request must carry no query string.
        assertTrue(paths.contains("/mag/video/v1/video/addPlayNum"));
    }
}
