/*
 * Binds FollowsActivity's list view, found under the same fans_listView id, and loads
 * contact_follow at construction. unbind clears the list view and the target, and throws if called
 * again.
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
 * Binds the follows list and its title label.
 */
public class FollowsActivity_ViewBinding<T extends FollowsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FollowsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Fails at once when the layout lacks fans_listView or when that view is not a MagListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.fans_listView, "field 'listView'", MagListView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // contactFollow keeps its string after unbind, since only listView is cleared there.
    target.contactFollow = res.getString(R.string.contact_follow);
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
