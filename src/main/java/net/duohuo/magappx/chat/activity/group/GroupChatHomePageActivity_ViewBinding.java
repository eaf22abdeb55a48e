/*
 * Binds GroupChatHomePageActivity's views and its apply-button click to a layout, and undoes both
 * in unbind. Each view is looked up by id as required, so a missing or wrongly typed view fails at
 * bind time rather than when the activity first touches it.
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

public class GroupChatHomePageActivity_ViewBinding<T extends GroupChatHomePageActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the apply button so that unbind can still detach its click listener after the activity's
   * field has been cleared.
   */
  private View view2131230857;

  @UiThread
  public GroupChatHomePageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.groupHeadV = Utils.findRequiredViewAsType(source, R.id.group_head, "field 'groupHeadV'", FrescoImageView.class);
    target.groupNameV = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupNameV'", TextView.class);
    target.groupDesV = Utils.findRequiredViewAsType(source, R.id.group_des, "field 'groupDesV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_add_group, "field 'applyAddGroupV' and method 'onClick'");
    target.applyAddGroupV = Utils.castView(view, R.id.apply_add_group, "field 'applyAddGroupV'", TextView.class);
    view2131230857 = view;
    // The debouncing listener drops a click that follows another too closely, so a rapid double
    // tap calls onClick once and sends one checkUserApply request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupHeadV = null;
    target.groupNameV = null;
    target.groupDesV = null;
    target.applyAddGroupV = null;

    view2131230857.setOnClickListener(null);
    view2131230857 = null;

    this.target = null;
  }
}
