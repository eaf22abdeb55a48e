/*
 * Attaches LookAllCommentDataView's allCommentLayoutV to the view with id allCommentLayout and
 * routes debounced taps on it to allCommentLayoutClick. The view is also kept privately so unbind
 * can detach the listener after clearing the target's field. unbind throws if it is called a
 * second time.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class LookAllCommentDataView_ViewBinding<T extends LookAllCommentDataView> implements Unbinder {
  protected T target;

  private View view2131820822;

  @UiThread
  public LookAllCommentDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookup fails with an exception naming the field and method if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.allCommentLayout, "field 'allCommentLayoutV' and method 'allCommentLayoutClick'");
    target.allCommentLayoutV = view;
    view2131820822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allCommentLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.allCommentLayoutV = null;

    view2131820822.setOnClickListener(null);
    view2131820822 = null;

    this.target = null;
  }
}
