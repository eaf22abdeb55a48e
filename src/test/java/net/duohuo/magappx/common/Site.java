package net.duohuo.magappx.common;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The site server of a test: answers each path (query left out) with the JSON the test gave,
 * other paths 404; the app's requests go to it (site.server).
 */
public class Site extends ExternalResource {

    public final MockWebServer server = new MockWebServer();
    final Map<String, String> replies = new HashMap<>();

    public Site reply(String path, String json) {
        replies.put(path, json);
        return this;
    }

    @Override
    protected void before() throws Throwable {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().split("\\?")[0];
                String json = replies.get(path);
                return json == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(json);
            }
        });
        server.start();
        System.setProperty("site.server", server.url("/").toString());
    }

    @Override
    protected void after() {
        // lets running animations end (their state outlives the test)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.clearProperty("site.server");
        try {
            server.shutdown();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The next request the site got. */
    public RecordedRequest take() throws InterruptedException {
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    /** Runs the main looper until done says so (5 s at most). */
    public static boolean waitUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
