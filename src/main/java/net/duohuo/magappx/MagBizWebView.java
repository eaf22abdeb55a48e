package net.duohuo.magappx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web view for site pages: scripts and DOM storage on, links open in the same view.
 */
public class MagBizWebView extends WebView {

    public MagBizWebView(Context context) {
        super(context);
        init();
    }

    public MagBizWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }

    /** Loads a page of the site. */
    public void loadFromNet(String url) {
        loadUrl(url);
    }
}
