/*
 * Binds SendApplyActivity's contentV and desV text views, and sends clicks on the finish view to
 * onClick through a debounced listener. The finish view is kept in a field so unbind can clear its
 * listener. unbind then nulls the target's fields and target itself, so a second call throws
 * IllegalStateException.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class SendApplyActivity_ViewBinding<T extends SendApplyActivity> implements Unbinder {
  protected T target;

  private View view2131231446;

  @UiThread
  public SendApplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // contentV is looked up with the core library's R, while desV and finish use the app's R,
    // matching the ids SendApplyActivity itself uses.
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.finish, "method 'onClick'");
    view2131231446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentV = null;
    target.desV = null;

    // The listener is cleared through the held view, because the target has no field for the
    // finish button.
    view2131231446.setOnClickListener(null);
    view2131231446 = null;

    this.target = null;
  }
}
