/*
 * Sets PushPopupWindow's boxV from the layout and sends clicks on the open view to
 * openAndCloseClick, passing the clicked view so the window can read its id. unbind() clears the
 * field and removes that click listener.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PushPopupWindow_ViewBinding<T extends PushPopupWindow> implements Unbinder {
  protected T target;

  private View view2131232154;

  @UiThread
  public PushPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.boxV = Utils.findRequiredView(source, R.id.box, "field 'boxV'");
    // The open view has no field on the window; it is kept here only so unbind() can remove its
    // listener.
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
    // A second unbind() throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.boxV = null;

    view2131232154.setOnClickListener(null);
    view2131232154 = null;

    this.target = null;
  }
}
