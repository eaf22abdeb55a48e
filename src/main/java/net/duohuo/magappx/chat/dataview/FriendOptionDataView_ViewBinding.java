/*
 * Butter Knife binding for FriendOptionDataView: the constructor stores the fans, follow and group
 * TextViews of source in the target, and unbind nulls them and then drops the target.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds the three counts.
 */
public class FriendOptionDataView_ViewBinding<T extends FriendOptionDataView> implements Unbinder {
  protected T target;

  @UiThread
  public FriendOptionDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.fansV = Utils.findRequiredViewAsType(source, R.id.option_fans, "field 'fansV'", TextView.class);
    target.followV = Utils.findRequiredViewAsType(source, R.id.option_follow, "field 'followV'", TextView.class);
    target.groupV = Utils.findRequiredViewAsType(source, R.id.option_group, "field 'groupV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when unbind runs a second time, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fansV = null;
    target.followV = null;
    target.groupV = null;

    this.target = null;
  }
}
