package net.duohuo.magappx.common.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The web screen: shows the page of extra "url" under the page's title. Subclasses (the search
 * screens) set a layout of their own in onCreate, with the web view in it, and get none from here.
 */
public class BaseWebActivity extends MagBaseActivity {

    protected MagBizWebView webView;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        if (((ViewGroup) findViewById(android.R.id.content)).getChildCount() == 0) {
            setContentView(R.layout.web_activity);
            webView = (MagBizWebView) findViewById(com.umeng.R.id.webView);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    setTitle(title);
                }
            });
            String url = getIntent().getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                webView.loadFromNet(url);
            }
        }
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
