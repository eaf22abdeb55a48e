package net.duohuo.magappx.circle;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The site server for a screen's test: replies queued with reply(json), requests taken with
 * request(); until(condition) idles the main looper until the replies have landed. Taps work from the
 * start of each test.
 */
public abstract class SiteTest {

    protected MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        // ButterKnife takes a tap only after the last one's re-enable ran; one left queued when an
        // earlier test ended would swallow every tap of this one
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        server.start();
        System.setProperty("site.server", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        // runs what the test's last tap posted (ButterKnife takes taps again only after that)
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("site.server");
        server.shutdown();
    }

    protected void reply(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    /** The next request the server got (fails after 10 s without one). */
    protected RecordedRequest request() throws InterruptedException {
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        if (request == null) {
            throw new AssertionError("no request");
        }
        return request;
    }

    protected void login() {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 8;
        preference.token = "t8";
        preference.commit();
    }

    protected void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
