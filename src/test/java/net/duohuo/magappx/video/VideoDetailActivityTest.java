/*
 * Robolectric tests of the video detail screen opened as "videoContent" with contentId 8: its
 * head, album box and comment ordering, the paid trial and the purchase. A MockWebServer
 * dispatcher fakes videoView, buyVideo and commentList and records every path; any other path gets
 * a bare success reply. The volatile fields hasBuy and album are read by the dispatcher thread on
 * each videoView call, so changing them between opens changes what the next screen sees.
 */
package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {

    MockWebServer server = new MockWebServer();
    /**
     * -1 is unbought; a buyVideo call sets it to 1.
     */
    volatile int hasBuy = -1;
    /**
     * Spliced into the videoView JSON as is; set to "" to send a video in no album.
     */
    volatile String album = ",\"albumInfo\":{\"albumId\":\"15\",\"title\":\"旅途\",\"videoNum\":12}";
    final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                if (path.startsWith("/mag/video/v1/video/videoView")) {
                    // try_time 5 makes the trial last 5 s; duration 200 shows as 03:20.
                    return new MockResponse().setBody("{\"success\":true,\"data\":{\"title\":\"片\",\"video_url\":\"http://v.example/1.mp4\","
                            + "\"pic\":\"\",\"has_buy\":" + hasBuy + ",\"price_str\":\"￥1\",\"try_time\":5,\"is_vip\":0,\"vip_link\":\"\","
                            + "\"info\":{\"title\":\"日落\",\"playNum\":120,\"source\":\"本站\",\"duration\":200}" + album + "}}");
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

    /**
     * Polls up to about 5 s, idling the main looper each pass; on timeout it returns and the
     * caller asserts.
     */
    static void waitVisible(View view, int visibility) throws InterruptedException {
        for (int i = 0; i < 250 && view.getVisibility() != visibility; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Each call builds a new host and a new detail activity, so a test can open the screen twice
     * with different replies.
     */
    VideoDetailActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(host, "magapp://videoContent?contentId=8");
        return Robolectric.buildActivity(VideoDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // "videoContent": the head shows the play count, source/duration and the album, which opens
    // its videos (a video in no album has no box); the comment bar (no "poster only") orders the
    // comments.
    @Test
    @Config(qualifiers = "h1200dp")
    public void theHeadShowsTheVideoAndItsAlbumAndTheBarOrdersTheComments() throws Exception {
        hasBuy = 1;
        VideoDetailActivity activity = open();
        View albumBox = activity.findViewById(R.id.album_box);
        // The head is filled after the reply arrives, so this waits until the play count shows.
        for (int i = 0; i < 250 && text(activity, R.id.play_num).isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("120", text(activity, R.id.play_num));
        // Source and duration: 200 s is 3 min 20 s, giving "03:20".
        assertEquals("本站/03:20", text(activity, R.id.source));
        assertEquals("12个视频", text(activity, R.id.album_video_num));
        click(albumBox);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoAlbumListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("旅途", opened.getStringExtra("title"));
        assertEquals("15", opened.getStringExtra("albumId"));

        assertEquals(View.INVISIBLE, activity.findViewById(R.id.poster).getVisibility());
        click(activity.findViewById(R.id.hotlayout));
        click(activity.findViewById(R.id.orderlayout));
        // Polls only paths, filled on the server thread, for up to about 5 s; "hot" is clicked
        // before "asc", so both requests are expected by then.
        for (int i = 0; i < 250 && !paths.contains("/mag/video/v1/video/commentList?id=8&order=asc&p=1"); i++) {
            Thread.sleep(20);
        }
        assertTrue(paths.contains("/mag/video/v1/video/commentList?id=8&order=hot&p=1"));
        assertTrue(paths.contains("/mag/video/v1/video/commentList?id=8&order=asc&p=1"));

        // The next open gets no albumInfo at all.
        album = "";
        activity = open();
        waitVisible(activity.findViewById(R.id.album_box), View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.padding_two).getVisibility());
        click(activity.findViewById(R.id.album_box));
        // With no album, a tap on the hidden box opens nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPaidVideoPlaysItsTrialThenAfterPurchaseInFull() throws Exception {
        // hasBuy is still -1, so this video is unbought.
        VideoDetailActivity activity = open();
        View payBox = activity.findViewById(R.id.vip_box);
        waitVisible(payBox, View.VISIBLE);
        // The button text is "购买 " plus price_str.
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
        // 6 s is past the 5 s try_time, so the trial has stopped and the pay box is back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(player.isPlaying());
        assertEquals(View.VISIBLE, payBox.getVisibility());
        assertEquals("试看结束，购买后观看完整视频", ((TextView) activity.findViewById(R.id.vip_toast_text)).getText().toString());

        // bought (signed in), it plays in full
        Ioc.get(UserPreference.class).token = "t";
        // With a token set, buyVideo is called and sets hasBuy to 1 on the server side.
        click(activity.findViewById(R.id.purchase));
        waitVisible(payBox, View.GONE);
        click(activity.findViewById(R.id.play_icon));
        assertTrue(player.isPlaying());
        // The same 6 s as the trial, but a bought video keeps playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(player.isPlaying());

        click(activity.findViewById(R.id.comment));
        Intent comment = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("http://app.example/mag/video/v1/video/commentAdd?id=8", comment.getStringExtra("postUrl"));
    }
}
