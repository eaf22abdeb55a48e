/*
 * Finds the circle box in the inflated source and assigns it to a RecommendCircleDataView. unbind
 * clears that field, and a second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class RecommendCircleDataView_ViewBinding<T extends RecommendCircleDataView> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendCircleDataView_ViewBinding(T target, View source) {
    this.target = target;

    target.circleBoxV = Utils.findRequiredViewAsType(source, R.id.circle_box, "field 'circleBoxV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circleBoxV = null;

    this.target = null;
  }
}
