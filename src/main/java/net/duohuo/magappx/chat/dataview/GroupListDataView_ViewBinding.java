/*
 * Connects a GroupListDataView's avatar, name and row layout fields to views found in the given
 * hierarchy, and routes debounced clicks on the row layout to the target's onclick. The
 * constructor does every lookup at once and fails if a required view is missing. unbind clears the
 * fields and the listener, and it may run only once per binding.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class GroupListDataView_ViewBinding<T extends GroupListDataView> implements Unbinder {
  protected T target;

  private View groupListLayoutView;

  @UiThread
  public GroupListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.groupAvatar = Utils.findRequiredViewAsType(source, R.id.group_avatar, "field 'groupAvatar'", SimpleDraweeView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.group_list_layout, "field 'groupListLayout' and method 'onclick'");
    target.groupListLayout = Utils.castView(view, R.id.group_list_layout, "field 'groupListLayout'", LinearLayout.class);
    // The row view is kept here as well because unbind nulls the target's field before it detaches
    // the click listener.
    groupListLayoutView = view;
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
    // A second unbind finds target already null and throws instead of clearing views that are no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupAvatar = null;
    target.groupName = null;
    target.groupListLayout = null;

    groupListLayoutView.setOnClickListener(null);
    groupListLayoutView = null;

    this.target = null;
  }
}
