/*
 * Binds a CircleGroupDataView's title, both slot containers and the paired number, icon and name
 * arrays. Taps on the left and right containers go to onClickLeft and OnclickRight. Each array is
 * built with the left id first, which is the index order that bindView and the click handlers rely
 * on. unbind nulls the fields, detaches the two listeners it saved, and may be called only once.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleGroupDataView_ViewBinding<T extends CircleGroupDataView> implements Unbinder {
  protected T target;

  private View rightClickView;

  private View leftClickView;

  @UiThread
  public CircleGroupDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_right, "field 'itemRight' and method 'OnclickRight'");
    target.itemRight = view;
    rightClickView = view;
    // The tapped view p0 is passed on, because these handlers take a View parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickRight(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_left, "field 'itemLeft' and method 'onClickLeft'");
    target.itemLeft = view;
    leftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft(p0);
      }
    });
    // arrayOf keeps argument order, so number[0] is the left count and number[1] the right one.
    target.number = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.number, "field 'number'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.numbers, "field 'number'", TextView.class));
    target.icon = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.icons, "field 'icon'", FrescoImageView.class));
    target.name = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'name'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.names, "field 'name'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.itemRight = null;
    target.itemLeft = null;
    target.number = null;
    target.icon = null;
    target.name = null;

    // Only the two containers got listeners; the array views have none to detach.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    leftClickView.setOnClickListener(null);
    leftClickView = null;

    this.target = null;
  }
}
