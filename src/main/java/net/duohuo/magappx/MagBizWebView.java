package net.duohuo.magappx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.duohuo.magappx.common.activity.FileDownLoadActivity;

/**
 * The app's web view for site pages: scripts and DOM storage on, links open in the same view, a
 * file the page downloads opens in FileDownLoadActivity.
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
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // a page's file goes to the download screen, which fetches and opens it
                getContext().startActivity(new Intent(getContext(), FileDownLoadActivity.class)
                        .putExtra("url", url).putExtra("filename", URLUtil.guessFileName(url, contentDisposition, mimetype)));
            }
        });
    }

    /** Loads a page of the site. */
    public void loadFromNet(String url) {
        loadUrl(url);
    }
}
