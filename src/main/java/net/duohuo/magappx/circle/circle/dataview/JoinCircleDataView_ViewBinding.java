/*
 * Binds a JoinCircleDataView to its row. It looks up the icon, dot, name, description, add, exit
 * and row views, stores them in the target, and attaches debounced click listeners. The row calls
 * onClick, while both the add and exit icons call addClick. unbind nulls the target's fields,
 * detaches the three listeners and drops the target; a second call throws IllegalStateException.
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

public class JoinCircleDataView_ViewBinding<T extends JoinCircleDataView> implements Unbinder {
  protected T target;

  /**
   * Holders for the three clickable views, kept so unbind can detach their listeners after the
   * target's fields are nulled.
   */
  private View addViewRef;

  private View exitViewRef;

  private View itemViewRef;

  @UiThread
  public JoinCircleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.msgDotV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.msg_dot, "field 'msgDotV'");
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    // castView throws if the view found under this id is not an ImageView. The same applies to the
    // exit icon below.
    target.addV = Utils.castView(Utils.findRequiredView(source, R.id.add, "field 'addV' and method 'addClick'"), R.id.add, "field 'addV'", ImageView.class);
    addViewRef = target.addV;
    addViewRef.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    target.exitV = Utils.castView(Utils.findRequiredView(source, net.duohuo.magapp.R.id.exit, "field 'exitV' and method 'addClick'"), net.duohuo.magapp.R.id.exit, "field 'exitV'", ImageView.class);
    exitViewRef = target.exitV;
    exitViewRef.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    // The row id comes from the app resource class, while icon and add come from the core class.
    target.itemV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
    itemViewRef = target.itemV;
    itemViewRef.setOnClickListener(new DebouncingOnClickListener() {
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
    // Stops a repeated unbind before it reaches the already-null holders.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.msgDotV = null;
    target.nameV = null;
    target.desV = null;
    target.addV = null;
    target.exitV = null;
    target.itemV = null;

    addViewRef.setOnClickListener(null);
    addViewRef = null;
    exitViewRef.setOnClickListener(null);
    exitViewRef = null;
    itemViewRef.setOnClickListener(null);
    itemViewRef = null;

    this.target = null;
  }
}
