/*
 * Binds LoginHintPopupWindow's box view to boxV and routes taps on the open view to
 * openAndCloseClick, passing along the tapped view. unbind clears the field and the stored view's
 * listener, and throws if it is called a second time.
 */
package net.duohuo.magappx.common.view.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class LoginHintPopupWindow_ViewBinding<T extends LoginHintPopupWindow> implements Unbinder {
  protected T target;

  private View view2131232154;

  @UiThread
  public LoginHintPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing box or open view makes these lookups throw, with the quoted field or method name
    // in the message.
    target.boxV = Utils.findRequiredView(source, R.id.box, "field 'boxV'");
    view = Utils.findRequiredView(source, R.id.open, "method 'openAndCloseClick'");
    view2131232154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAndCloseClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The field is cleared before the listener so the popup holds no bound view afterwards.
    target.boxV = null;

    view2131232154.setOnClickListener(null);
    view2131232154 = null;

    this.target = null;
  }
}
