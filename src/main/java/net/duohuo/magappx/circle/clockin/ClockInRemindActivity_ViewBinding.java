/*
 * Binds the reminder screen's toggle and time label to its fields and attaches debounced click
 * listeners. A click on the toggle calls onCheck and a click on the time row calls showTimerPicer.
 * unbind clears the fields and removes both listeners.
 */
package net.duohuo.magappx.circle.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ClockInRemindActivity_ViewBinding<T extends ClockInRemindActivity> implements Unbinder {
  protected T target;

  private View clockInReTbView;

  private View remindLayoutView;

  @UiThread
  public ClockInRemindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, since the toggle is bound both ways.
    view = Utils.findRequiredView(source, R.id.clockIn_re_tb, "field 'clockInReTb' and method 'onCheck'");
    // Fails if the view is not a ToggleButton.
    target.clockInReTb = Utils.castView(view, R.id.clockIn_re_tb, "field 'clockInReTb'", ToggleButton.class);
    clockInReTbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheck();
      }
    });
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    // The time row is bound only for clicks, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.remindlayout, "method 'showTimerPicer'");
    remindLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTimerPicer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.clockInReTb = null;
    target.tvRemind = null;

    // Removes the listeners so the views no longer call the screen after unbind.
    clockInReTbView.setOnClickListener(null);
    clockInReTbView = null;
    remindLayoutView.setOnClickListener(null);
    remindLayoutView = null;

    this.target = null;
  }
}
