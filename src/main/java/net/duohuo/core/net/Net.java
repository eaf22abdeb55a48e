/*
 * Builds one HTTP request per Net object against the site server: url() makes the object, the
 * setters configure it, and get, post, upload or download send it through the shared OkHttp
 * client. Replies arrive on an OkHttp thread, where answer or fail turns them into a Result, a
 * cached reply or an error and posts the Task call to the main thread. progress shows and hides
 * the shared dialog around each request.
 */
package net.duohuo.core.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import net.duohuo.core.R;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One request to the site server: Net.url(u).param(k, v)...get(task) / post / upload / download.
 * The request runs off the main thread; the task hears of it later on the main thread, never
 * inside the call that started it.
 * <p>
 * Every request goes to one base address, keeping the path and query of the given url: the
 * system property "site.server" when set, else the string resource site_server.
 * <p>
 * By default a progress dialog shows while the request runs (IDialog) and a failed reply's msg
 * is toasted; showProgress(false) / showToast(false) turn them off. With cache() a successful
 * reply is kept on disk, and a later request with the same address and params that gets no
 * reply is answered from it (Result.cache set).
 */
public class Net {

    /**
     * Made once by client() and shared by every Net instance.
     */
    static OkHttpClient client;

    /** One client for all requests; it keeps the site's cookies in the app's CookieJar and runs the app's Interceptor. */
    static synchronized OkHttpClient client() {
        // Both CookieJar and Interceptor must be bound or put in the Ioc container before the
        // first request, since the container cannot build an interface through a constructor.
        if (client == null) {
            client = new OkHttpClient.Builder().cookieJar(Ioc.get(CookieJar.class)).addInterceptor(Ioc.get(Interceptor.class)).build();
        }
        return client;
    }
    /**
     * Every task callback is posted through this main-looper handler, so onResult, onError and
     * onProgress run on the main thread in the order posted.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    String url;
    final Map<String, Object> params = new LinkedHashMap<>();
    boolean cache;
    boolean showProgress = true;
    boolean showToast = true;

    public static Net url(String url) {
        Net net = new Net();
        net.url = url;
        return net;
    }

    /** A null value removes the key. A File value is sent as a file part (post with a file, upload). */
    public Net param(String key, Object value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return this;
    }

    public Net cache() {
        cache = true;
        return this;
    }

    public Net showProgress(boolean show) {
        showProgress = show;
        return this;
    }

    public Net showToast(boolean show) {
        showToast = show;
        return this;
    }

    public void get(Task task) {
        HttpUrl.Builder b = address(url).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Every param goes into the query as its String.valueOf text; a null value never gets
            // here, because param removes it.
            b.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        send(new Request.Builder().url(b.build()).build(), task);
    }

    public void post(Task task) {
        boolean file = false;
        for (Object v : params.values()) {
            // A single File value is enough to send the whole body as multipart; otherwise it is a
            // url-encoded form.
            file |= v instanceof File;
        }
        send(new Request.Builder().url(address(url)).post(file ? multipart() : form()).build(), task);
    }

    public void upload(Task task) {
        send(new Request.Builder().url(address(url)).post(multipart()).build(), task);
    }

    /** Saves the reply body to path; onProgress while it comes, then onResult(the file). */
    public void download(final String path, final Task<File> task) {
        HttpUrl.Builder b = address(url).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            b.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        // The download shows the same dialog but bypasses answer, so it never uses the cache or
        // the toast.
        progress(true);
        client().newCall(new Request.Builder().url(b.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(task);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final File file = new File(path);
                try {
                    ResponseBody body = response.body();
                    // A non-2xx code or a missing body is turned into an IOException so it ends in
                    // fail, just like a network failure.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    final long count = body.contentLength();
                    InputStream in = body.byteStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buf = new byte[8192];
                        long current = 0;
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            current += n;
                            // The running total is copied into a final local so each posted
                            // Runnable reports the count at its own chunk; chunks of 8192 and 3000
                            // bytes post 8192, then 11192.
                            final long now = current;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    task.onProgress(now, count);
                                }
                            });
                        }
                    } finally {
                        out.close();
                        response.close();
                    }
                } catch (IOException e) {
                    fail(task);
                    return;
                } finally {
                    response.close();
                }
                // Posted after every progress Runnable on the same handler, so the main thread
                // sees onResult only after the last onProgress.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progress(false);
                        task.onResult(file);
                    }
                });
            }
        });
    }

    RequestBody form() {
        FormBody.Builder b = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            b.add(e.getKey(), String.valueOf(e.getValue()));
        }
        return b.build();
    }

    RequestBody multipart() {
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() instanceof File) {
                File f = (File) e.getValue();
                // Each File part is named by its file name and typed application/octet-stream;
                // other values go as text fields.
                b.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
            } else {
                b.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return b.build();
    }

    void send(final Request request, final Task task) {
        progress(true);
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is answered with no text, which lets answer fall back to the
                // cache.
                answer(request, null, task);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text = null;
                try {
                    text = response.body().string();
                } catch (IOException e) {
                    // no reply text: answered as a failure
                } finally {
                    response.close();
                }
                answer(request, text, task);
            }
        });
    }

    /** Off the main thread: makes the Result (from the cache when there is no JSON reply) and hands it on. */
    void answer(Request request, String text, final Task task) {
        // Three outcomes: a reply that parses as a JSON object is used; else an existing cache
        // file (only with cache()) stands in, its text kept in cache; else the task gets onError.
        // A non-JSON reply counts as no reply.
        Result result = text == null ? null : new Result(text);
        File cacheFile = cache ? cacheFile(request) : null;
        if (result != null && result.json() != null) {
            // Only successful replies are stored, so a later failed request is never answered with
            // a stored error.
            if (cacheFile != null && result.success()) {
                write(cacheFile, text);
            }
        } else if (cacheFile != null && cacheFile.exists()) {
            String cached = read(cacheFile);
            result = new Result(cached);
            result.cache = cached;
        } else {
            fail(task);
            return;
        }
        final Result r = result;
        // buildResult runs here on the OkHttp thread, before the post, so its work stays off the
        // main thread.
        final Object built = task.buildResult(r);
        handler.post(new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                progress(false);
                // Set before onResult so getResult() already returns the reply inside it.
                task.result = r;
                // Toasts only with showToast on, a reply lacking success true, and a non-empty
                // msg.
                if (showToast && !r.success() && !TextUtils.isEmpty(r.msg())) {
                    Toast.makeText(Ioc.getApplicationContext(), r.msg(), Toast.LENGTH_SHORT).show();
                }
                task.onResult(built);
            }
        });
    }

    void fail(final Task task) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                progress(false);
                task.onError();
            }
        });
    }

    void progress(boolean show) {
        // With showProgress false neither show nor hide runs, so a quiet request leaves another
        // request's dialog alone.
        if (!showProgress) {
            return;
        }
        if (show) {
            // The front activity is preferred as the dialog's context; with no activity yet, the
            // app context is passed.
            Ioc.get(IDialog.class).showProgressDialog(Ioc.getCurrentActivity() != null ? Ioc.getCurrentActivity() : Ioc.getApplicationContext(), "加载中...");
        } else {
            Ioc.get(IDialog.class).hideProgressDialog();
        }
    }

    /** The site server's address with the path and query of url. */
    static HttpUrl address(String url) {
        // The system property wins over the string resource, so setting it at runtime redirects
        // every request.
        String server = System.getProperty("site.server");
        if (TextUtils.isEmpty(server)) {
            server = Ioc.getApplicationContext().getString(R.string.site_server);
        }
        HttpUrl base = HttpUrl.get(server);
        // An absolute url parses and gives only its path and query, dropping its host; a relative
        // one like user/info?id=3 fails to parse and is split at the first '?' into /user/info and
        // id=3.
        HttpUrl given = HttpUrl.parse(url);
        String path;
        String query;
        if (given != null) {
            path = given.encodedPath();
            query = given.encodedQuery();
        } else {
            int q = url.indexOf('?');
            path = q < 0 ? url : url.substring(0, q);
            query = q < 0 ? null : url.substring(q + 1);
            if (!path.startsWith("/")) {
                path = "/" + path;
            }
        }
        // The trailing slash is cut so the paths join with one slash: base /api/ plus /user/info
        // gives /api/user/info. The url's query replaces any base query; no query clears it.
        String basePath = base.encodedPath();
        if (basePath.endsWith("/")) {
            basePath = basePath.substring(0, basePath.length() - 1);
        }
        return base.newBuilder().encodedPath(basePath + path).encodedQuery(query).build();
    }

    File cacheFile(Request request) {
        // The key is method, a space, the full url, then &key=value for each param in insertion
        // order, so the same request with the same params maps to the same file.
        StringBuilder key = new StringBuilder(request.method()).append(' ').append(request.url());
        for (Map.Entry<String, Object> e : params.entrySet()) {
            key.append('&').append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(key.toString().getBytes("UTF-8"));
            Context context = Ioc.getApplicationContext();
            // The MD5 digest is written as 32 hex digits (zero-padded by %032x) and used as the
            // file name in the cache folder's net subfolder.
            return new File(new File(context.getCacheDir(), "net"), String.format("%032x", new BigInteger(1, md5)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(File file, String text) {
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.getBytes("UTF-8"));
        } catch (IOException e) {
            // the cache is best effort
        }
    }

    static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
