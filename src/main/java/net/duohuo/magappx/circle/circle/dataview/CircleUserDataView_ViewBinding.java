/*
 * Binds a CircleUserDataView to its row. It looks up the icon, name, flipper, counter and row
 * views, stores them in the target, and attaches a debounced click listener calling onClick plus a
 * long-click listener calling onLongClick. unbind clears the fields, detaches both listeners and
 * drops the target, throwing IllegalStateException if called again.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleUserDataView_ViewBinding<T extends CircleUserDataView> implements Unbinder {
  protected T target;

  private View itemViewRef;

  @UiThread
  public CircleUserDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.fiipperV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.flipper, "field 'fiipperV'", ViewFlipper.class);
    target.updatecountV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.updatecount, "field 'updatecountV'", TextView.class);
    target.itemV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV', method 'onClick', and method 'onLongClick'");
    itemViewRef = target.itemV;
    itemViewRef.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    itemViewRef.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // Returns the target's result so the framework learns whether the long press was consumed.
        // Unlike the click path, this listener is not debounced.
        return target.onLongClick();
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
    target.fiipperV = null;
    target.updatecountV = null;
    target.itemV = null;

    itemViewRef.setOnClickListener(null);
    // Both listeners are removed because each anonymous listener captures the target.
    itemViewRef.setOnLongClickListener(null);
    itemViewRef = null;

    this.target = null;
  }
}
