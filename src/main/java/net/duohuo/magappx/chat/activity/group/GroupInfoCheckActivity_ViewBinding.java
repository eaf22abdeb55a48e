/*
 * Binds GroupInfoCheckActivity's head, name and description views, and wires the cancel button to
 * cancelClick(). The cancel button has no field in the activity. Only this binding keeps a
 * reference to it, which unbind uses to remove its listener.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class GroupInfoCheckActivity_ViewBinding<T extends GroupInfoCheckActivity> implements Unbinder {
  protected T target;

  private View view2131231006;

  @UiThread
  public GroupInfoCheckActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.groupHeadV = Utils.findRequiredViewAsType(source, R.id.group_head, "field 'groupHeadV'", FrescoImageView.class);
    target.groupNameV = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupNameV'", TextView.class);
    target.groupDesV = Utils.findRequiredViewAsType(source, R.id.group_des, "field 'groupDesV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    view2131231006 = view;
    // Rapid repeat taps are debounced, so one quick double tap shows a single confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupHeadV = null;
    target.groupNameV = null;
    target.groupDesV = null;

    view2131231006.setOnClickListener(null);
    view2131231006 = null;

    this.target = null;
  }
}
