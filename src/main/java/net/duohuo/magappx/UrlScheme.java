/*
 * Routes a link string to a screen. For the app's own scheme, toUrl looks up an activity for the
 * host, falling back to FragmentRouteActivity when only a fragment is known, and passes the query
 * parameters from getParamMap as extras. http and https links go to BaseWebActivity. Other
 * schemes, a null context or an empty url do nothing.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.common.activity.FragmentRouteActivity;

/**
 * Opens the app's links: "<appcode>://route?k=v" opens the route's screen with each query
 * parameter as a String extra (a page route's in FragmentRouteActivity); an http(s) link opens in
 * the app's web screen.
 */
public class UrlScheme {

    /**
     * This field is public and mutable, and toUrl compares against whatever it is currently set
     * to.
     */
    public static String appcode = "magapp";

    public static void toUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        Intent intent;
        if (appcode.equals(uri.getScheme())) {
            Class target = UrlSchemeProxy.urlToActivity(uri.getHost());
            Bundle params = getParamMap(url);
            // An activity route wins over a fragment route of the same host; a fragment route's
            // name is added under FragmentRouteActivity.ROUTE beside the query parameters.
            if (target == null && UrlSchemeProxy.urlToFragment(uri.getHost()) != null) {
                target = FragmentRouteActivity.class;
                params.putString(FragmentRouteActivity.ROUTE, uri.getHost());
            }
            if (target == null) {
                return;
            }
            intent = new Intent(context, target);
            intent.putExtras(params);
        } else if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            intent = new Intent(context, net.duohuo.magappx.common.web.BaseWebActivity.class);
            intent.putExtra("url", url);
        } else {
            return;
        }
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The query parameters of a link, each as a String. */
    public static Bundle getParamMap(String url) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(url)) {
            return bundle;
        }
        Uri uri = Uri.parse(url);
        // An opaque uri such as mailto:x has no query to read, so it gives an empty bundle.
        if (uri.isOpaque()) {
            return bundle;
        }
        for (String key : uri.getQueryParameterNames()) {
            // A key repeated in the query keeps only its first value.
            bundle.putString(key, uri.getQueryParameter(key));
        }
        return bundle;
    }
}
