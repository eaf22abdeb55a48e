package net.duohuo.magappx.common.net;

/**
 * What the app's requests carry about the client: the launch screen stores the web view's user
 * agent here.
 */
public class RequestInterceptor {

    public static String webviewAgent;
}
