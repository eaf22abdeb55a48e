package net.duohuo.magappx.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The site server of a test: answers each path with the reply the test gave (a POST without one
 * succeeds, a GET without one is a 404) and keeps the requests; Net is pointed at it.
 */
public class Site {

    public final MockWebServer server = new MockWebServer();
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    final Map<String, String> replies = new HashMap<>();
    final Map<String, CountDownLatch> held = new HashMap<>();

    public Site reply(String path, String json) {
        replies.put(path, json);
        return this;
    }

    /** The reply to path waits until release(path). */
    public Site hold(String path) {
        held.put(path, new CountDownLatch(1));
        return this;
    }

    public void release(String path) {
        held.get(path).countDown();
    }

    public Site start() throws Exception {
        openClickGuard();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getPath().split("\\?")[0];
                String body = replies.get(path);
                if (body != null) {
                    try {
                        if (held.containsKey(path)) {
                            held.get(path).await();
                        }
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                    return new MockResponse().setBody(body);
                }
                return "POST".equals(request.getMethod()) ? new MockResponse().setBody("{\"success\":true}")
                        : new MockResponse().setResponseCode(404).setBody("{\"success\":false,\"msg\":\"no data\"}");
            }
        });
        server.start();
        System.setProperty("site.server", server.url("/").toString());
        return this;
    }

    public void stop() throws Exception {
        System.clearProperty("site.server");
        for (CountDownLatch latch : held.values()) {
            latch.countDown();
        }
        server.shutdown();
    }

    /** The last request to path (query left out), or null. */
    public RecordedRequest last(String path) {
        RecordedRequest found = null;
        for (RecordedRequest r : requests) {
            if (r.getPath().split("\\?")[0].equals(path)) {
                found = r;
            }
        }
        return found;
    }

    /**
     * ButterKnife's click guard (DebouncingOnClickListener) shuts at each click until the view's
     * looper reopens it; a click of an earlier test on a view outside a window leaves it shut for
     * the rest of the run. Tests that click open it first.
     */
    public static void openClickGuard() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Row i of a list's own adapter (the list's header and footer rows left out), made anew. */
    public static View row(ListView list, int i) {
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        return adapter.getView(i, null, list);
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
