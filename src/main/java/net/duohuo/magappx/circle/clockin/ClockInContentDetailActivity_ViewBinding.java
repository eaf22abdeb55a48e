/*
 * Binds the detail screen's list and manage views to its fields and routes clicks on the comment
 * view to commentClick through a debounced listener. unbind undoes both steps.
 */
package net.duohuo.magappx.circle.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ClockInContentDetailActivity_ViewBinding<T extends ClockInContentDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View commentView;

  @UiThread
  public ClockInContentDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both lookups are required and fail if the view is absent from the layout.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.manageV = Utils.findRequiredView(source, R.id.manage, "field 'manageV'");
    view = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.manageV = null;

    commentView.setOnClickListener(null);
    commentView = null;

    this.target = null;
  }
}
