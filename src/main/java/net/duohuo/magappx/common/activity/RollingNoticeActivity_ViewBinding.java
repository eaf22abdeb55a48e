/*
 * Binds RollingNoticeActivity's listview to the view with id listview under source; unbind()
 * clears it again.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class RollingNoticeActivity_ViewBinding<T extends RollingNoticeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RollingNoticeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view is not a MagListView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;

    this.target = null;
  }
}
