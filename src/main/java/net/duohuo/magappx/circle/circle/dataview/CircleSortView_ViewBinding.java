/*
 * Binds a CircleSortView to its row: it looks up the icon, name, description and row views by id,
 * stores them in the target, and forwards debounced row clicks to onClick. unbind clears those
 * fields, detaches the listener and drops the target; calling it twice throws
 * IllegalStateException.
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

public class CircleSortView_ViewBinding<T extends CircleSortView> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.itemV so the listener can still be removed after the target field is
   * cleared.
   */
  private View itemViewRef;

  @UiThread
  public CircleSortView_ViewBinding(final T target, View source) {
    this.target = target;

    // The icon id comes from the core resource class, while the other ids come from the app class.
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.nameV = null;
    target.desV = null;
    target.itemV = null;

    itemViewRef.setOnClickListener(null);
    itemViewRef = null;

    this.target = null;
  }
}
