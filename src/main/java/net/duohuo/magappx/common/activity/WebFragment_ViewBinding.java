/*
 * Binds WebFragment's webView and swipeRefreshLayout from the source view, then nulls them on
 * unbind. The webView id is taken from com.umeng.R, while swipe_refresh uses the app's own R.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.R;

import net.duohuo.magappx.MagBizWebView;

public class WebFragment_ViewBinding<T extends WebFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WebFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MagBizWebView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once; after this.target is cleared, another call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.swipeRefreshLayout = null;

    this.target = null;
  }
}
