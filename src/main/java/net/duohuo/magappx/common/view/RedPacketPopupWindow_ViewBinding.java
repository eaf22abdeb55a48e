/*
 * Sets six view fields of RedPacketPopupWindow and attaches click listeners to the open button,
 * the detail text and the red background, sending taps to onClick(), toDetail() and boxClick().
 * Those three views are also kept in private fields, so unbind() can remove exactly these
 * listeners before nulling the window's fields.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class RedPacketPopupWindow_ViewBinding<T extends RedPacketPopupWindow> implements Unbinder {
  protected T target;

  private View view2131232154;

  private View view2131231320;

  private View view2131232478;

  @UiThread
  public RedPacketPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'onClick'");
    // openV is declared as a plain View, so no cast is needed; detailV below is cast to TextView.
    target.openV = view;
    view2131232154 = view;
    // Debouncing helps keep a quick double tap from starting two spin animations and two claim
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.subtitleV = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail, "field 'detailV' and method 'toDetail'");
    target.detailV = Utils.castView(view, R.id.detail, "field 'detailV'", TextView.class);
    view2131231320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    // The red background has no field on the window, only a handler, so just the local reference
    // is kept for unbind().
    view = Utils.findRequiredView(source, R.id.red_bg, "method 'boxClick'");
    view2131232478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.boxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.openV = null;
    target.subtitleV = null;
    target.desV = null;
    target.detailV = null;
    target.headV = null;
    target.nameV = null;

    // Clearing the listeners means the three views stop referencing the window through the
    // anonymous listeners that capture target.
    view2131232154.setOnClickListener(null);
    view2131232154 = null;
    view2131231320.setOnClickListener(null);
    view2131231320 = null;
    view2131232478.setOnClickListener(null);
    view2131232478 = null;

    this.target = null;
  }
}
