/*
 * Assigns the MagListView with id listview to PraiseMemberActivity.listView, and clears it in
 * unbind. A missing or wrongly typed view throws at bind time. Calling unbind twice throws.
 */
package net.duohuo.magappx.circle.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds the list view of PraiseMemberActivity.
 */
public class PraiseMemberActivity_ViewBinding<T extends PraiseMemberActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PraiseMemberActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    // Clearing target is what marks the binding as used up.
    this.target = null;
  }
}
