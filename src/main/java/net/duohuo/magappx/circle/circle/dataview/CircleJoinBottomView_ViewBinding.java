/*
 * Binds the join button of a CircleJoinBottomView to joinV and routes its debounced taps to
 * joinClick. unbind clears the field and the listener, and it throws if called a second time.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CircleJoinBottomView_ViewBinding<T extends CircleJoinBottomView> implements Unbinder {
  protected T target;

  private View joinClickView;

  @UiThread
  public CircleJoinBottomView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.join, "field 'joinV' and method 'joinClick'");
    // castView checks that the view found for the id is a TextView before it is stored in joinV.
    target.joinV = Utils.castView(view, R.id.join, "field 'joinV'", TextView.class);
    joinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.joinV = null;

    joinClickView.setOnClickListener(null);
    joinClickView = null;

    this.target = null;
  }
}
