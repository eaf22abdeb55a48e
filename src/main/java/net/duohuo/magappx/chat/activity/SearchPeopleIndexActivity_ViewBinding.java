/*
 * Finds the required contacts list view in the source view and stores it in the activity's
 * friendList field. unbind clears that field and drops the target. A second unbind throws because
 * the target is already null.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds the contacts list.
 */
public class SearchPeopleIndexActivity_ViewBinding<T extends SearchPeopleIndexActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchPeopleIndexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup, so a missing or wrongly typed view fails here rather than later.
    target.friendListView = Utils.findRequiredViewAsType(source, R.id.friend_listView, "field 'friendListView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.friendListView = null;

    this.target = null;
  }
}
