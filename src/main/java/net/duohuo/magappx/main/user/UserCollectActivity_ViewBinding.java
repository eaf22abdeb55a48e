/*
 * Binds UserCollectActivity's list view and reads the grey_bg colour resource into an int field.
 * The colour is resolved with the source view's context and theme. unbind() clears only listView,
 * because grey_bg is a plain int and stays as it is.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class UserCollectActivity_ViewBinding<T extends UserCollectActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UserCollectActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);

    Context context = source.getContext();
    // The colour is looked up once, at bind time.
    target.grey_bg = Utils.getColor(context.getResources(), context.getTheme(), R.color.grey_bg);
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
