/*
 * Wires ShowDetailActivity's views. The constructor finds listview, which must exist and be a
 * MagListView, and makes the comment view call commentClick through a debouncing click listener.
 * unbind undoes both and may run only once.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShowDetailActivity_ViewBinding<T extends ShowDetailActivity> implements Unbinder {
  protected T target;

  private View commentView;

  @UiThread
  public ShowDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;

    // The listener is taken off, so the view no longer calls into the activity.
    commentView.setOnClickListener(null);
    commentView = null;

    this.target = null;
  }
}
