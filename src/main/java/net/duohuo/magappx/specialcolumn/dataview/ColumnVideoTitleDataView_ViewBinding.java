/*
 * Binds the title and author-name views of ColumnVideoTitleDataView, and sends clicks on the name
 * to toUserHome. The imported R here is the core module's, so the title id resolves there, while
 * the name id is written out against the app module's R.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class ColumnVideoTitleDataView_ViewBinding<T extends ColumnVideoTitleDataView> implements Unbinder {
  protected T target;

  /**
   * Keeps the name view so that unbind can detach its click listener.
   */
  private View view2131232051;

  @UiThread
  public ColumnVideoTitleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    // The message names both the field and the method, so a missing view reports both.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.name, "field 'nameV' and method 'toUserHome'");
    target.nameV = Utils.castView(view, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    view2131232051 = view;
    // Debounced, so quick repeat taps do not open the user page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toUserHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleV = null;
    target.nameV = null;

    view2131232051.setOnClickListener(null);
    view2131232051 = null;

    this.target = null;
  }
}
