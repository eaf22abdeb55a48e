/*
 * Connects GroupManageAcitivity's toggle field and three click methods to its layout. The
 * constructor finds apply_toggle, update and manage in source and stores the toggle in
 * applyToggleV. It sets debouncing listeners that pass the clicked view to applyToggleClick,
 * updateGroupInforClick and setManagerClick. unbind clears applyToggleV, removes the three
 * listeners and drops target, so calling it twice throws IllegalStateException.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class GroupManageAcitivity_ViewBinding<T extends GroupManageAcitivity> implements Unbinder {
  protected T target;

  /**
   * Each kept view lets unbind remove its listener; of the three, only apply_toggle is also stored
   * in a target field.
   */
  private View view2131230860;

  private View view2131233085;

  private View view2131231971;

  @UiThread
  public GroupManageAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.apply_toggle, "field 'applyToggleV' and method 'applyToggleClick'");
    // castView checks that the found view is a ToggleButton; the same view then gets the click
    // listener.
    target.applyToggleV = Utils.castView(view, R.id.apply_toggle, "field 'applyToggleV'", ToggleButton.class);
    view2131230860 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not send two
    // audit-status requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyToggleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "method 'updateGroupInforClick'");
    view2131233085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateGroupInforClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage, "method 'setManagerClick'");
    view2131231971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setManagerClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.applyToggleV = null;

    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131233085.setOnClickListener(null);
    view2131233085 = null;
    view2131231971.setOnClickListener(null);
    view2131231971 = null;

    this.target = null;
  }
}
