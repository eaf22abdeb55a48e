/*
 * Wires a ShareDynamicPopWindow to its view tree: it fills the target's two RecyclerView fields,
 * sends clicks on the top view and on the cancel button to cancelClick, and loads the
 * share_task_des string into shareTaskDes. The constructor has to run before the window touches
 * those fields. unbind reverses the work by clearing the fields and listeners, and it can run only
 * once, because a second call finds target null and throws.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShareDynamicPopWindow_ViewBinding<T extends ShareDynamicPopWindow> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can take the click listener off the top view; the other field does the
   * same for the cancel view.
   */
  private View view2131232948;

  private View view2131231006;

  @UiThread
  public ShareDynamicPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.shareplatRecyclerView = Utils.findRequiredViewAsType(source, R.id.shareplat_recyclerview, "field 'shareplatRecyclerView'", RecyclerView.class);
    target.shareotherRecyclerview = Utils.findRequiredViewAsType(source, R.id.shareother_recyclerview, "field 'shareotherRecyclerview'", RecyclerView.class);
    // The top view's id comes from the core module's R, not the app's R imported above.
    // findRequiredView throws at bind time if the layout lacks it.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'cancelClick'");
    view2131232948 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap calls cancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    view2131231006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });

    Resources res = source.getResources();
    target.shareTaskDes = res.getString(R.string.share_task_des);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shareplatRecyclerView = null;
    target.shareotherRecyclerview = null;

    // Each listener is removed before its view reference is dropped, so the views no longer reach
    // the target through the anonymous listeners.
    view2131232948.setOnClickListener(null);
    view2131232948 = null;
    view2131231006.setOnClickListener(null);
    view2131231006 = null;

    this.target = null;
  }
}
