package net.duohuo.magappx;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import net.duohuo.magappx.common.web.WebObj;

/**
 * Base of the fragments that show a site page in their web view (com.umeng.R.id.webView).
 */
public class BaseWebFragment extends Fragment {

    /** Name under which the page's scripts reach the WebObj. */
    public static final String JS_NAME = "magapp";

    /** Lets the page's scripts call the WebObj; call it once the view exists. */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addWebObj(WebObj webObj) {
        WebView webView = getView().findViewById(com.umeng.R.id.webView);
        webView.addJavascriptInterface(webObj, JS_NAME);
    }

    /** Shows the page again; subclasses reload it. */
    public void refresh() {
    }
}
