// Stand-in for VideoCache's HttpProxyCacheServer: instead of a local streaming proxy, the first
// request for a URL plays the URL itself while a background download fills the cache; once the
// file is whole, its file URI is handed out. Listeners hear progress on the main looper.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpProxyCacheServer {

    /**
     * Files here are never evicted, unlike VideoCache's default cache, which drops the least
     * recently used files once a size limit is passed.
     */
    private final File cacheDir;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, List<CacheListener>> listeners = new HashMap<String, List<CacheListener>>();
    private final Set<String> downloading = new HashSet<String>();

    public HttpProxyCacheServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public synchronized void registerCacheListener(CacheListener listener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list == null) {
            list = new ArrayList<CacheListener>();
            listeners.put(url, list);
        }
        list.add(listener);
    }

    public synchronized void unregisterCacheListener(CacheListener listener) {
        for (List<CacheListener> list : listeners.values()) {
            list.remove(listener);
        }
    }

    public boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    /** A playable URL: the cached file's URI once it is whole, else the URL itself. */
    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        if (file.exists()) {
            // Unlike VideoCache, which returns a cached file's URI without telling the listeners,
            // this stub reports 100 percent to the URL's listeners on every call for a cached
            // file.
            notifyListeners(url, file, 100);
            return Uri.fromFile(file).toString();
        }
        if (url.startsWith("http://") || url.startsWith("https://")) download(url);
        return url;
    }

    private File cacheFile(String url) {
        String name;
        try {
            name = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return new File(cacheDir, dot < 0 ? name : name + path.substring(dot));
    }

    private void download(final String url) {
        synchronized (downloading) {
            if (!downloading.add(url)) return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = cacheFile(url);
                File part = new File(file.getPath() + ".download");
                try {
                    cacheDir.mkdirs();
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    long total = conn.getContentLength();
                    InputStream in = conn.getInputStream();
                    OutputStream out = new FileOutputStream(part);
                    try {
                        byte[] buf = new byte[8192];
                        long done = 0;
                        int lastPercent = -1;
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            done += n;
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != lastPercent && percent < 100) {
                                lastPercent = percent;
                                notifyListeners(url, part, percent);
                            }
                        }
                    } finally {
                        out.close();
                        in.close();
                        conn.disconnect();
                    }
                    if (part.renameTo(file)) notifyListeners(url, file, 100);
                } catch (Exception e) {
                    part.delete();
                } finally {
                    synchronized (downloading) {
                        downloading.remove(url);
                    }
                }
            }
        }).start();
    }

    private void notifyListeners(final String url, final File file, final int percent) {
        final List<CacheListener> list;
        synchronized (this) {
            list = listeners.containsKey(url) ? new ArrayList<CacheListener>(listeners.get(url)) : null;
        }
        if (list == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (CacheListener l : list) {
                    l.onCacheAvailable(file, url, percent);
                }
            }
        });
    }
}
