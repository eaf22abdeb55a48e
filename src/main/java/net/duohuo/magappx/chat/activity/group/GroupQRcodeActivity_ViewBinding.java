/*
 * Binds the six views of the QR card to the activity's fields. Every lookup is required. unbind
 * sets all six fields and the target to null, and a second unbind throws.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds the QR card views.
 */
public class GroupQRcodeActivity_ViewBinding<T extends GroupQRcodeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GroupQRcodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each typed lookup fails at once if the view is missing or has another class.
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    // headV is a FrescoImageView, while pic is a plain ImageView.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    // An untyped lookup, so layout accepts whatever view class R.id.layout is.
    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    target.textToast = Utils.findRequiredViewAsType(source, R.id.text_toast, "field 'textToast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the same order they were bound.
    target.pic = null;
    target.headV = null;
    target.groupName = null;
    target.des = null;
    target.layout = null;
    target.textToast = null;

    this.target = null;
  }
}
