/*
 * Connects ChatGroupMemberDataView to its inflated layout. The constructor looks up each required
 * child by id, stores it in the matching field of the target, and routes taps on the item view to
 * itemClick through a debouncing listener. unbind reverses this by clearing those fields and the
 * listener, and it may succeed only once per binding.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class ChatGroupMemberDataView_ViewBinding<T extends ChatGroupMemberDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View viewItem;

  @UiThread
  public ChatGroupMemberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or of
    // another type, so a layout mismatch surfaces at bind time.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    target.forbidV = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'forbidV'");
    target.removeV = Utils.findRequiredView(source, R.id.remove, "field 'removeV'");
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
    viewItem = view;
    // The debouncing listener drops repeated taps in quick succession, which limits duplicate
    // manager requests from a single double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.forbidV = null;
    target.removeV = null;
    target.swipeMenuLayout = null;

    viewItem.setOnClickListener(null);
    viewItem = null;

    this.target = null;
  }
}
