/*
 * Robolectric tests of the full-screen player built straight from an intent, with a MockWebServer
 * set as "site.server" and queued success replies. A playable URL must start at once, report a
 * play count and hide its controls, and leaving through the full-screen button returns the
 * position reached. A path that cannot open must show the retry toast and cover picture, and retry
 * must bring back the loading view.
 */
package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayFullScreenActivityTest {

    MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("site.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("site.server");
        server.shutdown();
    }

    @Test
    public void playsAtOnceAndReturnsWherePlaybackStopped() throws Exception {
        // The reply to the play-count call made when the screen opens.
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        Intent intent = new Intent().putExtra("videoPath", "http://v.example/a.mp4").putExtra("content_id", "9");
        VideoPlayFullScreenActivity activity = Robolectric.buildActivity(VideoPlayFullScreenActivity.class, intent).setup().get();
        // Returns null if no request arrives within 5 s.
        RecordedRequest count = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mag/video/v1/video/addPlayNum", count.getPath());
        // The play count is posted as a form body carrying the content_id extra.
        assertEquals("id=9", count.getBody().readUtf8());
        // Three seconds of playback on the main looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, activity.findViewById(R.id.play_icon).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.media_controller).getVisibility());

        activity.findViewById(R.id.full_screen_image).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result carries a JSON "obj" whose speed, after the 3 s idle, falls between 3000 and
        // 3999.
        int speed = JSON.parseObject(shadow.getResultIntent().getStringExtra("obj")).getIntValue("speed");
        assertTrue(speed >= 3000 && speed < 4000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoThatCannotOpenShowsTheRetry() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        // Two replies queued for this test.
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        Intent intent = new Intent().putExtra("videoPath", "/no/such/video.mp4").putExtra("contentId", "9");
        VideoPlayFullScreenActivity activity = Robolectric.buildActivity(VideoPlayFullScreenActivity.class, intent).setup().get();
        // One idle lets the failed open report its error.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_toast).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pic).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());

        // Retry swaps the toast for the loading view at once.
        activity.findViewById(R.id.play_textview).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.video_toast).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading_view).getVisibility());
    }
}
