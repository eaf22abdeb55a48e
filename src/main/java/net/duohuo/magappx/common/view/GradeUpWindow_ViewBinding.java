/*
 * Binds the popup's close and grade-description views to its handler methods and keeps the views
 * so unbind() can detach them again. The constructor must run on the UI thread with the inflated
 * content view as source.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class GradeUpWindow_ViewBinding<T extends GradeUpWindow> implements Unbinder {
  protected T target;

  private View view2131231173;

  private View view2131231569;

  @UiThread
  public GradeUpWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The constraint string names the handler. It is used in the error thrown when the required
    // view is missing.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClickLayout'");
    view2131231173 = view;
    // A debouncing listener ignores a click that comes right after another, so one tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.gradedes, "method 'toGradeDes'");
    view2131231569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toGradeDes();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131231173.setOnClickListener(null);
    view2131231173 = null;
    view2131231569.setOnClickListener(null);
    view2131231569 = null;

    this.target = null;
  }
}
