package net.duohuo.magappx.common.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * What the app's requests carry about the client: the launch screen stores the web view's user
 * agent here, and each request carries it as its User-Agent.
 */
public class RequestInterceptor implements Interceptor {

    public static String webviewAgent;

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (webviewAgent == null) {
            return chain.proceed(chain.request());
        }
        return chain.proceed(chain.request().newBuilder().header("User-Agent", webviewAgent).build());
    }
}
