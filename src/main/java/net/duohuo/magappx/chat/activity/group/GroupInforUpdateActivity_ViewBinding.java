/*
 * Connects GroupInforUpdateActivity's fields and click methods to views in its layout. The
 * constructor finds group_head, group_name, group_des and submit in source and stores the views in
 * the target's fields. It sets debouncing click listeners that call picUploadClick and
 * submitClick. unbind undoes this by nulling the fields, removing both listeners and clearing
 * target, so a second call throws IllegalStateException.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class GroupInforUpdateActivity_ViewBinding<T extends GroupInforUpdateActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from group_head; the next field does the
   * same for submit.
   */
  private View view2131231590;

  private View view2131232767;

  @UiThread
  public GroupInforUpdateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this view; the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.group_head, "field 'groupHeadV' and method 'picUploadClick'");
    target.groupHeadV = Utils.castView(view, R.id.group_head, "field 'groupHeadV'", FrescoImageView.class);
    view2131231590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picUploadClick();
      }
    });
    target.groupNameV = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupNameV'", EditText.class);
    target.groupDesV = Utils.findRequiredViewAsType(source, R.id.group_des, "field 'groupDesV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submitClick'");
    view2131232767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupHeadV = null;
    target.groupNameV = null;
    target.groupDesV = null;

    view2131231590.setOnClickListener(null);
    view2131231590 = null;
    view2131232767.setOnClickListener(null);
    view2131232767 = null;

    this.target = null;
  }
}
