/*
 * Connects AllCircleDataView's fields to views in its layout, looking each one up by id.
 * Construction fails if any required view is missing or has the wrong type. The item row is both
 * stored as itemV and given a debouncing click listener that calls onClick. unbind nulls every
 * field, detaches that listener, and throws if it is called twice.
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

public class AllCircleDataView_ViewBinding<T extends AllCircleDataView> implements Unbinder {
  protected T target;

  private View view7f080651;

  @UiThread
  public AllCircleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Ids come from two resource classes, core R for icon and add and the app's R for the rest,
    // matching the ids named in the target's annotations.
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.msgDotV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.msg_dot, "field 'msgDotV'");
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    target.addV = Utils.findRequiredViewAsType(source, R.id.add, "field 'addV'", ImageView.class);
    target.exitV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.exit, "field 'exitV'", ImageView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
    target.itemV = view;
    // The row is also kept here so unbind can remove its listener after the target's field has
    // been cleared.
    view7f080651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.msgDotV = null;
    target.nameV = null;
    target.desV = null;
    target.addV = null;
    target.exitV = null;
    target.itemV = null;

    view7f080651.setOnClickListener(null);
    view7f080651 = null;

    this.target = null;
  }
}
