/*
 * Fills WheelViewPopwindow's container and title fields and wires its confirm button, then clears
 * them in unbind. The target's constructor uses layout and titlevV right after binding, so both
 * lookups are required and throw if the id is missing.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class WheelViewPopwindow_ViewBinding<T extends WheelViewPopwindow> implements Unbinder {
  protected T target;

  private View view2131231221;

  @UiThread
  public WheelViewPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layout = Utils.findRequiredViewAsType(source, R.id.view, "field 'layout'", LinearLayout.class);
    target.titlevV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titlevV'", TextView.class);
    // Only this class keeps the confirm view, which unbind needs to detach its listener.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClikc'");
    view2131231221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmClikc();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout = null;
    target.titlevV = null;

    view2131231221.setOnClickListener(null);
    view2131231221 = null;

    this.target = null;
  }
}
