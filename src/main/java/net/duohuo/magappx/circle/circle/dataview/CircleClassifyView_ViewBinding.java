/*
 * Wires CircleClassifyView's icon, name, description, add and category-row fields to views in the
 * inflated layout, each required to exist with the stated type. The category row also gets a
 * debouncing click listener that forwards the clicked view to clickItem. unbind nulls all five
 * fields, removes that listener and clears target, so a second call throws IllegalStateException.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleClassifyView_ViewBinding<T extends CircleClassifyView> implements Unbinder {
  protected T target;

  private View view7f0804d3;

  @UiThread
  public CircleClassifyView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    target.addV = Utils.findRequiredViewAsType(source, R.id.add, "field 'addV'", ImageView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.circle_classify, "field 'circleClassifyV' and method 'clickItem'");
    target.circleClassifyV = view;
    // Kept in its own field so unbind can still reach the row after target.circleClassifyV is
    // cleared.
    view7f0804d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.nameV = null;
    target.desV = null;
    target.addV = null;
    target.circleClassifyV = null;

    view7f0804d3.setOnClickListener(null);
    view7f0804d3 = null;

    this.target = null;
  }
}
