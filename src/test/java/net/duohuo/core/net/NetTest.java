/*
 * Checks the request builder. Net.url(...) collects params and options, and get, post or upload
 * sends the request to the server named by site.server, keeping the path and query. The Task then
 * gets a Result in onResult, or gets onError, on the main looper. A stub IDialog replaces the
 * service in Ioc and records progress show/hide calls, and waitFor idles the looper until the task
 * has answered.
 */
package net.duohuo.core.net;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class NetTest {

    /**
     * Started before each test; its URL becomes the site.server property.
     */
    MockWebServer server = new MockWebServer();
    final List<String> dialog = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("site.server", server.url("/").toString());
        // The stub records progress calls in order and needs no window; its toast and dialog
        // methods do nothing.
        Ioc.getIocContainer().put(IDialog.class, new IDialog() {
            public void showToastShort(Context c, String m) { }
            public void showToastLong(Context c, String m) { }
            public Dialog showDialog(Context c, String t, String m, DialogCallBack b) { return null; }
            public Dialog showDialog(Context c, String t, String m, String n, String p, DialogCallBack b) { return null; }
            public Dialog showProgressDialog(Context c, String m) { dialog.add("show"); return null; }
            public void hideProgressDialog() { dialog.add("hide"); }
        });
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("site.server");
        server.shutdown();
    }

    /**
     * Up to 250 rounds of 20 ms, idling the main looper each round, then it asserts the exact
     * count.
     */
    static void waitFor(List<?> list, int size) throws InterruptedException {
        for (int i = 0; i < 250 && list.size() < size; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(size, list.size());
    }

    /**
     * Records a Result on success and the text "error" on failure, in arrival order, so a test
     * checks both the kind and the number of answers.
     */
    static class Collect extends Task<Result> {
        final List<Object> got = new ArrayList<>();

        @Override
        public void onResult(Result result) {
            got.add(result);
        }

        @Override
        public void onError() {
            got.add("error");
        }
    }

    @Test
    public void requestsGoToTheSiteServerAndAnswerLaterOnTheMainLooper() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"name\":\"a\"}}"));
        Collect get = new Collect();
        // A null value removes the earlier "gone", and 7 is sent as text after the URL's own
        // query.
        Net.url("http://app.example/mag/user/v1/User/userInfo?type=1").param("user_id", 7)
                .param("gone", "x").param("gone", null).get(get);
        RecordedRequest r = server.takeRequest();
        assertEquals("GET", r.getMethod());
        assertEquals("/mag/user/v1/User/userInfo?type=1&user_id=7", r.getPath());
        // The server has already answered, yet the result waits until the main looper runs.
        Thread.sleep(200);
        assertTrue("not before the main looper runs", get.got.isEmpty());
        waitFor(get.got, 1);
        assertEquals("a", ((Result) get.got.get(0)).getData().getString("name"));
        // Progress is shown by default: one show before the request and one hide after it.
        assertEquals("[show, hide]", dialog.toString());

        // post: a form; a failed reply's msg is toasted
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"msg\":\"bad\"}"));
        Collect post = new Collect();
        // Post sends the params as a form body, with the space encoded as %20. With
        // showProgress(false), nothing is added to the dialog record.
        Net.url("https://app.sample.example/mag/a/b").param("k", "v w").showProgress(false).post(post);
        r = server.takeRequest();
        assertEquals("POST /mag/a/b k=v%20w", r.getMethod() + " " + r.getPath() + " " + r.getBody().readUtf8());
        waitFor(post.got, 1);
        assertFalse(((Result) post.got.get(0)).success());
        // A reply with success false still goes to onResult, and its msg shows as a toast.
        assertEquals("bad", ShadowToast.getTextOfLatestToast());

        // upload: multipart with the file
        File file = File.createTempFile("pic", ".png");
        FileWriter w = new FileWriter(file);
        w.write("PNGDATA");
        w.close();
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        Collect upload = new Collect();
        // A File param makes upload send a multipart body with the file's name and content under
        // the param's key.
        Net.url("http://app.host.example/mag/user/v1/user/changUserHead").param("image", file).showProgress(false).upload(upload);
        String body = server.takeRequest().getBody().readUtf8();
        assertTrue(body, body.contains("name=\"image\"; filename=\"" + file.getName() + "\"") && body.contains("PNGDATA"));
        waitFor(upload.got, 1);
    }

    @Test
    public void noReplyCallsOnErrorUnlessCached() throws Exception {
        Collect plain = new Collect();
        // An error status with a non-JSON body leads to onError.
        server.enqueue(new MockResponse().setResponseCode(502).setBody("<html>gateway</html>"));
        Net.url("http://app.example/mag/x").showProgress(false).get(plain);
        waitFor(plain.got, 1);
        assertEquals("error", plain.got.get(0));

        // cache(): a kept reply answers the same request when the server fails it
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"list\":[1]}"));
        // Two replies are queued: a success for the first request, then a 502 for the repeat.
        server.enqueue(new MockResponse().setResponseCode(502).setBody("down"));
        Collect cached = new Collect();
        Net.url("http://app.example/mag/y").param("id", 1).cache().showProgress(false).get(cached);
        waitFor(cached.got, 1);
        // A fresh reply has a null cache field; it is filled only when a kept reply stands in.
        assertNull(((Result) cached.got.get(0)).cache);
        // Same URL and params as before, so the kept body answers the failed repeat and is also
        // exposed in cache.
        Net.url("http://app.example/mag/y").param("id", 1).cache().showProgress(false).get(cached);
        waitFor(cached.got, 2);
        Result again = (Result) cached.got.get(1);
        assertEquals(1, again.getList().size());
        assertEquals("{\"success\":true,\"list\":[1]}", again.cache);

        // no server at all
        server.shutdown();
        Collect down = new Collect();
        Net.url("http://app.example/mag/z").get(down);
        waitFor(down.got, 1);
        assertEquals("error", down.got.get(0));
        // The default progress is hidden on failure as well, so this test records one show/hide
        // pair.
        assertEquals("[show, hide]", dialog.toString());
    }

    @Test
    public void resultReadsTheReply() {
        // code and msg read as strings, data as an object, list as an array, and get reads any
        // key.
        Result r = new Result("{\"success\":false,\"code\":\"1004\",\"msg\":\"m\",\"data\":{\"k\":1},\"list\":[{\"a\":2}],\"n\":5}");
        assertFalse(r.success());
        assertEquals("1004 m 1 2 5", r.code() + " " + r.msg() + " " + r.getData().get("k") + " "
                + r.getList().getJSONObject(0).get("a") + " " + r.get("n"));
        // code() reads from json() each time, so edits to the returned object are seen.
        r.json().put("code", "need_bind_phone");
        assertEquals("need_bind_phone", r.code());
        assertTrue(new Result("{\"success\":true,\"data\":\"text\"}").success());
        // data that is not an object gives null from getData.
        assertNull(new Result("{\"success\":true,\"data\":\"text\"}").getData());
        Result html = new Result("<html>");
        // Text that is not JSON is kept as plain text, has no json, counts as not successful and
        // has no list.
        assertEquals("<html> null false null", html.plain() + " " + html.json() + " " + html.success() + " " + html.getList());
    }

    @Test
    public void aCookieTheSiteSetsGoesBackWithTheNextRequest() throws Exception {
        // The cookie's Path=/ covers both /mag/a and /mag/b.
        server.enqueue(new MockResponse().addHeader("Set-Cookie", "sid=abc; Path=/").setBody("{\"success\":true}"));
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        Collect task = new Collect();
        Net.url("http://app.example/mag/a").get(task);
        waitFor(task.got, 1);
        Net.url("http://app.example/mag/b").get(task);
        waitFor(task.got, 2);
        // Requests are taken in order: the first carried no cookie, and the second carries just
        // the name=value pair, without attributes.
        assertNull(server.takeRequest().getHeader("Cookie"));
        assertEquals("sid=abc", server.takeRequest().getHeader("Cookie"));
    }
}
