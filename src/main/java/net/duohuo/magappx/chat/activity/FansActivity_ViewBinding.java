/*
 * Binds FansActivity's list view and loads its contact_fans string at construction. unbind clears
 * only the view and then the target, so a second unbind throws.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds the fans list and its title label.
 */
public class FansActivity_ViewBinding<T extends FansActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FansActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if fans_listView is missing from the layout or is not a MagListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.fans_listView, "field 'listView'", MagListView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read once from the source view's resources, and unbind leaves it in place.
    target.contactFans = res.getString(R.string.contact_fans);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
