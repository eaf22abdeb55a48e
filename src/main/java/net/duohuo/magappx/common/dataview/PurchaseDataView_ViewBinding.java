/*
 * Binds PurchaseDataView's views from a source view, wires their clicks, and can later clear them.
 * The constructor looks up each required id, casts the TextView ones, stores them in the target's
 * fields, and keeps the five clickable views so unbind can detach their listeners. unbind nulls
 * the target's fields, removes each listener it set and drops the target. Calling unbind a second
 * time throws IllegalStateException.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PurchaseDataView_ViewBinding<T extends PurchaseDataView> implements Unbinder {
  /**
   * unbind sets this to null, and a second unbind detects that null.
   */
  protected T target;

  private View view2131233214;

  private View view2131233216;

  private View view2131232992;

  private View view2131233215;

  private View view2131232409;

  @UiThread
  public PurchaseDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so the
    // layout must contain all six ids.
    view = Utils.findRequiredView(source, R.id.vip_box, "field 'vipBoxV' and method 'vipBoxClick'");
    target.vipBoxV = view;
    view2131233214 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches the target
    // method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipBoxClick();
      }
    });
    // The toast text has no click handler, so only its field is set and no view reference is kept
    // for unbind.
    target.vipToastTextV = Utils.findRequiredViewAsType(source, R.id.vip_toast_text, "field 'vipToastTextV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_play, "field 'vipPlayV' and method 'vipPlayClick'");
    target.vipPlayV = Utils.castView(view, R.id.vip_play, "field 'vipPlayV'", TextView.class);
    view2131233216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.try_see, "field 'trySeeV' and method 'trySeeClick'");
    target.trySeeV = Utils.castView(view, R.id.try_see, "field 'trySeeV'", TextView.class);
    view2131232992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trySeeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_opening, "field 'vipOpeningV' and method 'vipOpeningClcik'");
    target.vipOpeningV = Utils.castView(view, R.id.vip_opening, "field 'vipOpeningV'", TextView.class);
    view2131233215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipOpeningClcik();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV' and method 'purchaseClick'");
    target.purchaseV = Utils.castView(view, R.id.purchase, "field 'purchaseV'", TextView.class);
    view2131232409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vipBoxV = null;
    target.vipToastTextV = null;
    target.vipPlayV = null;
    target.trySeeV = null;
    target.vipOpeningV = null;
    target.purchaseV = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the target.
    view2131233214.setOnClickListener(null);
    view2131233214 = null;
    view2131233216.setOnClickListener(null);
    view2131233216 = null;
    view2131232992.setOnClickListener(null);
    view2131232992 = null;
    view2131233215.setOnClickListener(null);
    view2131233215 = null;
    view2131232409.setOnClickListener(null);
    view2131232409 = null;

    this.target = null;
  }
}
