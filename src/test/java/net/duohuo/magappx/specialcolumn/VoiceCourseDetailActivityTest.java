/*
 * Robolectric tests that open the voice course detail screen through its "columnAudioView" URL
 * against a MockWebServer, whose dispatcher fakes the contentView, buyContent and commentList
 * endpoints. A bought course hands its contentView JSON to FloatViewService, which plays it in a
 * mini-player attached to the activity's content view. setUp points the "site.server" system
 * property at the server and registers media info for tracks 3 and 4 so ShadowMediaPlayer can
 * prepare them. tearDown drains the main looper, removes the floating view and resets the static
 * intent, the token and the property. hasBuy and paths are read on the test thread and written on
 * the server's dispatcher thread, hence volatile and CopyOnWriteArrayList.
 */
package net.duohuo.magappx.specialcolumn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.specialcolumn.floatingview.FloatViewService;
import net.duohuo.magappx.specialcolumn.floatingview.FloatingMagnetView;
import net.duohuo.magappx.specialcolumn.floatingview.FloatingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VoiceCourseDetailActivityTest {

    MockWebServer server = new MockWebServer();
    /**
     * Spliced raw into the JSON as has_buy: "1" is bought and "-1" unbought; a buyContent call
     * sets it back to "1", so the next contentView reports the course as bought.
     */
    volatile String hasBuy = "1";
    /**
     * Every request path with its query string, in arrival order; tests poll it to see which calls
     * the screen made.
     */
    final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                // The requested id is echoed into id, title ("第3课" for id 3) and the audio URL.
                // audio_list is always 3 then 4, pre_id is always 3 and suf_id is empty, so every
                // course steps back to 3 and has no next.
                if (path.startsWith("/mag/column/v1/column/contentView")) {
                    String id = request.getRequestUrl().queryParameter("id");
                    return new MockResponse().setBody("{\"success\":true,\"data\":{\"id\":\"" + id + "\",\"title\":\"第" + id + "课\","
                            + "\"audio\":\"" + audio(id) + "\",\"pic_cover\":\"\",\"audio_list\":[\"3\",\"4\"],"
                            + "\"has_buy\":" + hasBuy + ",\"price_str\":\"￥9.9\",\"buy_type\":\"content\","
                            + "\"user\":{\"name\":\"戊\",\"user_id\":\"11\"},\"audio_around\":{\"pre_id\":\"3\",\"suf_id\":\"\"}}}");
                }
                if (path.startsWith("/mag/column/v1/column/buyContent")) {
                    hasBuy = "1";
                    return new MockResponse().setBody("{\"success\":true}");
                }
                // Two comments, the second with empty content and no user.
                if (path.startsWith("/mag/column/v1/column/commentList")) {
                    return new MockResponse().setBody("{\"success\":true,\"list\":[{\"content\":\"好\",\"user\":{\"name\":\"甲\"}},{\"content\":\"\"}]}");
                }
                // Any other path gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Base URL of the mock server, ending in "/"; cleared again in tearDown.
        System.setProperty("site.server", server.url("/").toString());
        for (String id : new String[]{"3", "4"}) {
            // MediaInfo(60000, 0) gives each track a 60 s duration and no preparation delay, so a
            // prepare completes as soon as the looper runs.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio(id)), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    /**
     * The same URL is used in the server's replies and in the expectations, so data sources can be
     * compared directly.
     */
    String audio(String id) {
        return "http://a.example/" + id + ".mp3";
    }

    @After
    public void tearDown() throws Exception {
        // Runs posted main-looper work before the server shuts down, so it cannot spill into the
        // next test.
        shadowOf(Looper.getMainLooper()).idle();
        // FloatingView.get() is static, so its view must be removed here or the next test would
        // find it still attached.
        FloatingView.get().remove();
        VoiceCourseDetailActivity.intent = null;
        Ioc.get(UserPreference.class).token = null;
        System.clearProperty("site.server");
        server.shutdown();
    }

    /**
     * Polls every 20 ms, at most 250 times (about 5 s), idling the main looper each pass so posted
     * UI callbacks can set done[0]; it returns quietly on timeout and the caller asserts.
     */
    static void idleUntil(boolean[] done) throws InterruptedException {
        for (int i = 0; i < 250 && !done[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Same polling as idleUntil; getNextStartedService consumes each intent it returns, and null
     * comes back after about 5 s if no service was started.
     */
    Intent nextService() throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 250 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        return started;
    }

    /** A short tap on one control of the mini-player. */
    static void tap(FloatingMagnetView magnet, int id) {
        long now = SystemClock.uptimeMillis();
        // Down and up share the same time and the point (0, 0), so there is no hold time and no
        // drag distance.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0);
        // The control itself gets the down first, then the magnet view sees the whole down/up
        // pair.
        magnet.findViewById(id).dispatchTouchEvent(down);
        magnet.onTouchEvent(down);
        magnet.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * Goes through UrlScheme as the app does, then builds the activity from the intent that call
     * started on the host.
     */
    VoiceCourseDetailActivity open(String id) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(host, "magapp://columnAudioView?contentId=" + id);
        return Robolectric.buildActivity(VoiceCourseDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    static void click(View view) {
        view.performClick();
        // Idling after the click runs the work the click handler posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBoughtCoursePlaysInTheMiniPlayer() throws Exception {
        VoiceCourseDetailActivity activity = open("3");
        // Opening a bought course starts the service by itself, with the contentView JSON in the
        // "data" extra.
        Intent start = nextService();
        assertNotNull(start);
        assertEquals(FloatViewService.class.getName(), start.getComponent().getClassName());
        assertTrue(start.getStringExtra("data").contains("\"audio\":\"" + audio("3") + "\""));
        assertEquals("第3课", activity.getTitle().toString());

        // Robolectric does not run started services, so the service is built by hand from the
        // captured intent with flags 0 and startId 1.
        ServiceController<FloatViewService> controller = Robolectric.buildService(FloatViewService.class, start).create().startCommand(0, 1);
        FloatViewService service = controller.get();
        FloatingMagnetView magnet = FloatingView.get().getView();
        assertEquals(activity.findViewById(android.R.id.content), magnet.getParent());
        // 400 ms lets the zero-delay prepare finish and playback start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(DataSource.toDataSource(audio("3")), shadowOf(service.mMediaPlayer).getDataSource());

        // the same course again only redraws
        final boolean[] redrawn = {false};
        // Registered under the tag "test" so it can be removed by that tag after the check.
        Ioc.get(EventBus.class).registerListener("Redraw", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                redrawn[0] = true;
                return super.doInUI(event);
            }
        });
        // The same intent again, now with startId 2.
        controller.withIntent(start).startCommand(0, 2);
        idleUntil(redrawn);
        assertTrue(redrawn[0]);
        Ioc.get(EventBus.class).unregisterListener("Redraw", "test");

        // next: the second of audio_list
        tap(magnet, R.id.next);
        RecordedRequest next = null;
        // Waits up to 5 s for the first request and 1 s for each later one; takeRequest returns
        // null on timeout, which ends the loop. From track 3, next picks 4, the other entry of
        // audio_list.
        for (RecordedRequest r = server.takeRequest(5, TimeUnit.SECONDS); r != null; r = server.takeRequest(1, TimeUnit.SECONDS)) {
            if (r.getPath().startsWith("/mag/column/v1/column/contentView") && "4".equals(r.getRequestUrl().queryParameter("id"))) {
                next = r;
                break;
            }
        }
        assertNotNull(next);
        // The new track is loaded after the contentView reply arrives, so this polls up to about 5
        // s for the data source to switch.
        for (int i = 0; i < 250 && !DataSource.toDataSource(audio("4")).equals(shadowOf(service.mMediaPlayer).getDataSource()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(DataSource.toDataSource(audio("4")), shadowOf(service.mMediaPlayer).getDataSource());

        // close: the window goes and the service is stopped
        tap(magnet, R.id.close);
        // Close detaches the mini-player at once, without idling.
        assertNull(magnet.getParent());
        assertEquals(FloatViewService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    // The head names the author (a tap opens their home) and steps to the track before: that
    // course and its comments are loaded and played; the last track has no next.
    @Test
    public void theHeadStepsToTheTrackBefore() throws Exception {
        // Course 4 gets an empty suf_id, so there is no next track.
        final VoiceCourseDetailActivity activity = open("4");
        assertNotNull(nextService());
        assertFalse(activity.findViewById(R.id.next_icon).isClickable());
        // in no column: no column card
        assertEquals(View.GONE, activity.findViewById(R.id.layout).getVisibility());
        // The up control steps to pre_id, which is 3.
        click(activity.findViewById(net.duohuo.core.R.id.up));
        Intent start = nextService();
        assertTrue(start.getStringExtra("data").contains("\"id\":\"3\""));
        assertEquals("第3课", activity.getTitle().toString());
        // Comments of the newly loaded course, first page.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return paths.contains("/mag/column/v1/column/commentList?id=3&p=1");
            }
        }));
        click(activity.findViewById(R.id.name));
        // user_id "11" from the contentView reply is passed on as the userId extra.
        assertEquals("11", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }

    // An unbought course shows its price in the head and under it, and plays nothing; a guest logs
    // in first; bought, the course is loaded again, plays and has no comments yet.
    @Test
    public void anUnboughtCourseIsBoughtFromTheHead() throws Exception {
        // Every contentView now reports the course as unbought, until buyContent is called.
        hasBuy = "-1";
        VoiceCourseDetailActivity activity = open("3");
        final TextView buy = (TextView) activity.findViewById(R.id.buy);
        // Its result is not checked here; the assert below does that.
        Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "￥9.9".equals(buy.getText().toString());
            }
        });
        assertEquals("￥9.9", buy.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.play_layout).getVisibility());
        assertEquals("￥9.9 购买后收听", activity.emptyTextV.getText().toString());
        // Nothing plays: no service was started and the static intent stays null.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertNull(VoiceCourseDetailActivity.intent);
        click(buy);
        // With no token, buying sends the user to log in first.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With a token the purchase goes through; buyContent flips hasBuy, the course reloads as
        // bought and the service starts.
        Ioc.get(UserPreference.class).token = "t";
        click(buy);
        assertNotNull(nextService());
        assertTrue(paths.contains("/mag/column/v1/column/buyContent?id=3"));
        assertEquals("暂无评论", activity.emptyTextV.getText().toString());
    }
}
