/*
 * Connects ColumnInfoDataView's annotated fields to views in the inflated item layout, and routes
 * taps on the box to infoItemClick. The box view is kept in a field so unbind can detach its
 * listener. unbind then nulls every bound field, and calling it a second time throws
 * IllegalStateException.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ColumnInfoDataView_ViewBinding<T extends ColumnInfoDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the box view so that unbind can remove the click listener it set.
   */
  private View view2131230970;

  @UiThread
  public ColumnInfoDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout or the view has a
    // different type, so a layout change fails at bind time.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.clickV = Utils.findRequiredViewAsType(source, R.id.click, "field 'clickV'", TextView.class);
    target.freeTagV = Utils.findRequiredViewAsType(source, R.id.free_tag, "field 'freeTagV'", TextView.class);
    // The box is looked up once and used both as the boxV field and as the click source.
    view = Utils.findRequiredView(source, R.id.box, "field 'boxV' and method 'infoItemClick'");
    target.boxV = Utils.castView(view, R.id.box, "field 'boxV'", LinearLayout.class);
    view2131230970 = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // run infoItemClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.infoItemClick(clicked);
      }
    });
    target.durationV = Utils.findRequiredViewAsType(source, R.id.duration, "field 'durationV'", TextView.class);
    target.payTagV = Utils.findRequiredViewAsType(source, R.id.pay_tag, "field 'payTagV'", ImageView.class);
    target.durationBoxV = Utils.findRequiredView(source, R.id.duration_box, "field 'durationBoxV'");
    target.typeIconV = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'typeIconV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.picV = null;
    target.titleV = null;
    target.clickV = null;
    target.freeTagV = null;
    target.boxV = null;
    target.durationV = null;
    target.payTagV = null;
    target.durationBoxV = null;
    target.typeIconV = null;

    // Clears the listener on the view itself, because the anonymous listener holds the target.
    view2131230970.setOnClickListener(null);
    view2131230970 = null;

    this.target = null;
  }
}
