/*
 * Wires one GroupListMemberDataView: it assigns the avatar and name views from the row layout and
 * puts a debouncing click listener on the row layout that calls the view's onclick. The layout
 * view is kept in a field so unbind can detach that listener before the target reference is
 * dropped.
 */
package net.duohuo.magappx.openimui.group.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

/**
 * Binds one group row; a tap on it goes to onclick.
 */
public class GroupListMemberDataView_ViewBinding<T extends GroupListMemberDataView> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  private View viewgroup_list_layout;

  @UiThread
  public GroupListMemberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.groupAvatar = Utils.findRequiredViewAsType(source, R.id.group_avatar, "field 'groupAvatar'", SimpleDraweeView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_list_layout, "method 'onclick'");
    viewgroup_list_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupAvatar = null;
    target.groupName = null;

    // Removing the listener stops later taps from calling onclick on a view whose bindings are
    // cleared.
    viewgroup_list_layout.setOnClickListener(null);
    viewgroup_list_layout = null;

    this.target = null;
  }
}
