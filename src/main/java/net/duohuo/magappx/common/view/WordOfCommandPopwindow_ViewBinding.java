/*
 * Connects WordOfCommandPopwindow's views to its fields and click methods. The constructor looks
 * up required views in the source view and stores picV and contentV. It routes taps on box to
 * boxClick, and taps on layout and close to layoutClicl. The three clicked views are kept so that
 * unbind can detach their listeners later.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class WordOfCommandPopwindow_ViewBinding<T extends WordOfCommandPopwindow> implements Unbinder {
  protected T target;

  private View view2131230970;

  private View view2131231831;

  private View view2131231173;

  @UiThread
  public WordOfCommandPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes these lookups throw, with the quoted field
    // or method name in the message.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.box, "method 'boxClick'");
    view2131230970 = view;
    // The debouncing listener filters rapid repeated taps before it calls the target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.boxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "method 'layoutClicl'");
    view2131231831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClicl();
      }
    });
    // Close and layout share one handler, so both lead to the same animated dismiss.
    view = Utils.findRequiredView(source, R.id.close, "method 'layoutClicl'");
    view2131231173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClicl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.contentV = null;

    view2131230970.setOnClickListener(null);
    view2131230970 = null;
    view2131231831.setOnClickListener(null);
    view2131231831 = null;
    view2131231173.setOnClickListener(null);
    view2131231173 = null;

    this.target = null;
  }
}
