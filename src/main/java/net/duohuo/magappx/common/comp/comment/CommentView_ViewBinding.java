/*
 * Wires a CommentView to a view tree. It finds the required picuploadlayout view and gives it a
 * debounced listener that passes clicks to picupLoadLayoutCilck. unbind removes that listener and
 * clears the stored references, and it throws if called twice.
 */
package net.duohuo.magappx.common.comp.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentView_ViewBinding<T extends CommentView> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the listener it set.
   */
  private View picupLoadLayoutView;

  @UiThread
  public CommentView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.picuploadlayout, "method 'picupLoadLayoutCilck'");
    picupLoadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picupLoadLayoutCilck(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    picupLoadLayoutView.setOnClickListener(null);
    picupLoadLayoutView = null;

    this.target = null;
  }
}
