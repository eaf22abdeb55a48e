/*
 * Wires a CircleListRightDataView to its inflated row. The constructor looks up each required
 * child by id, stores it in the target's fields, and attaches debounced click listeners that call
 * the target's itemViewClick and addClick handlers. unbind reverses this: it clears the target's
 * fields, detaches the three listeners and drops the target, so a second unbind call fails. Ids
 * come from two resource classes: the core one for title, icon and add, and the app one for the
 * rest. The layout must therefore supply each id from the class used here.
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

public class CircleListRightDataView_ViewBinding<T extends CircleListRightDataView> implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared, which the guard in unbind
   * checks.
   */
  protected T target;

  /**
   * Listener holders kept apart from the target's fields so unbind can still detach the listeners
   * after those fields are nulled.
   */
  private View itemView;

  private View addView;

  private View exitView;

  @UiThread
  public CircleListRightDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.itemView = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemView' and method 'itemViewClick'");
    itemView = target.itemView;
    itemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemViewClick();
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.icon, "field 'head'", FrescoImageView.class);
    target.name = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'name'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'des'", TextView.class);
    target.listLine = Utils.findRequiredView(source, net.duohuo.magapp.R.id.list_line, "field 'listLine'");
    target.msgDot = Utils.findRequiredView(source, net.duohuo.magapp.R.id.msg_dot, "field 'msgDot'");
    // The add and exit icons both route to addClick, so one handler serves both buttons. castView
    // throws if the found view is not an ImageView.
    target.addView = Utils.castView(Utils.findRequiredView(source, R.id.add, "field 'addView' and method 'addClick'"), R.id.add, "field 'addView'", ImageView.class);
    addView = target.addView;
    addView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    target.exitView = Utils.castView(Utils.findRequiredView(source, net.duohuo.magapp.R.id.exit, "field 'exitView' and method 'addClick'"), net.duohuo.magapp.R.id.exit, "field 'exitView'", ImageView.class);
    exitView = target.exitView;
    exitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    target.defaultView = Utils.findRequiredView(source, net.duohuo.magapp.R.id.default_view, "field 'defaultView'");
    target.defaultText = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.default_text, "field \'defaultText\'", TextView.class);
    target.msgCountV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.msg_count, "field 'msgCountV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise reach the already-null listener
    // holders below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.itemView = null;
    target.head = null;
    target.name = null;
    target.des = null;
    target.listLine = null;
    target.msgDot = null;
    target.addView = null;
    target.exitView = null;
    target.defaultView = null;
    target.defaultText = null;
    target.msgCountV = null;

    itemView.setOnClickListener(null);
    itemView = null;
    addView.setOnClickListener(null);
    addView = null;
    exitView.setOnClickListener(null);
    exitView = null;

    this.target = null;
  }
}
