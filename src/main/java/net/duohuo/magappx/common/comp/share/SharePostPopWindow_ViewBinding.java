/*
 * Connects a SharePostPopWindow to its view tree: it sets sinaV and the two view arrays and routes
 * clicks on seven views to the share and dismiss handlers. The circle_friend, wx_friend, qq and
 * qq_qzone views are looked up twice, once to attach a click listener and once to fill WeiXinVs
 * and qqVs. The arrays therefore hold the same views that carry the listeners. Every clickable
 * view is kept in a field so unbind can remove its listener, and a repeat unbind throws.
 */
package net.duohuo.magappx.common.comp.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class SharePostPopWindow_ViewBinding<T extends SharePostPopWindow> implements Unbinder {
  protected T target;

  private View view2131232708;

  private View view2131231132;

  private View view2131233261;

  private View view2131232429;

  private View view2131232432;

  private View view2131231831;

  private View view2131231793;

  @UiThread
  public SharePostPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // sina is both a bound field and a click target, so a single lookup serves both, and its
    // description string names both.
    view = Utils.findRequiredView(source, R.id.sina, "field 'sinaV' and method 'shareSina'");
    target.sinaV = view;
    view2131232708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareSina();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_friend, "method 'shareCircleFriend'");
    view2131231132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCircleFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "method 'shareWx'");
    view2131233261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'shareQq'");
    view2131232429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qzone, "method 'shareQqZone'");
    view2131232432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQqZone();
      }
    });
    // Taps on the backdrop layout and on the close icon both go to sharePostBgClick, which
    // dismisses the popup.
    view = Utils.findRequiredView(source, R.id.layout, "method 'sharePostBgClick'");
    view2131231831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePostBgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'sharePostBgClick'");
    view2131231793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePostBgClick();
      }
    });
    // Elements are in the same order as the BindViews annotation: circle_friend then wx_friend
    // here, and qq then qq_qzone below.
    target.WeiXinVs = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.circle_friend, "field 'WeiXinVs'"), 
        Utils.findRequiredView(source, R.id.wx_friend, "field 'WeiXinVs'"));
    target.qqVs = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.qq, "field 'qqVs'"), 
        Utils.findRequiredView(source, R.id.qq_qzone, "field 'qqVs'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared first. Then each stored view loses its listener, so a click after unbind
    // no longer reaches the target.
    target.sinaV = null;
    target.WeiXinVs = null;
    target.qqVs = null;

    view2131232708.setOnClickListener(null);
    view2131232708 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131233261.setOnClickListener(null);
    view2131233261 = null;
    view2131232429.setOnClickListener(null);
    view2131232429 = null;
    view2131232432.setOnClickListener(null);
    view2131232432 = null;
    view2131231831.setOnClickListener(null);
    view2131231831 = null;
    view2131231793.setOnClickListener(null);
    view2131231793 = null;

    this.target = null;
  }
}
