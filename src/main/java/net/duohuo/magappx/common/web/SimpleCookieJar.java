/*
 * Holds cookies in one list guarded by this object's lock. saveFromResponse replaces any cookie
 * with the same name, domain and path. loadForRequest returns the unexpired cookies that match the
 * url, and clearCookie empties the list.
 */
package net.duohuo.magappx.common.web;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the site's cookies in memory for the app's requests; log out clears them.
 */
public class SimpleCookieJar implements CookieJar {

    final List<Cookie> cookies = new ArrayList<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        // Each incoming cookie first removes its older copy, so the list holds at most one cookie
        // per name, domain and path. If a response carries two such cookies, the later one wins.
        for (Cookie cookie : list) {
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            cookies.add(cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Iterator<Cookie> it = cookies.iterator();
        while (it.hasNext()) {
            Cookie cookie = it.next();
            // Expired cookies are pruned only while loading, so an expired cookie stays stored
            // until a request scans past it.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                it.remove();
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    public synchronized void clearCookie() {
        cookies.clear();
    }
}
