/*
 * Connects a ShowDetailHeadCircleDataView to its inflated layout. The constructor finds the four
 * required views and stores them in the target's fields, then routes debounced clicks on the item
 * view to moreClick. unbind clears those fields, detaches the click listener and drops the target,
 * so a second call throws IllegalStateException.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowDetailHeadCircleDataView_ViewBinding<T extends ShowDetailHeadCircleDataView> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable item view so unbind can detach its listener; the target has no field for
   * it.
   */
  private View view2131231761;

  @UiThread
  public ShowDetailHeadCircleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", FrescoImageView.class);
    // The title id comes from the core library's R class, so the layout must use that id rather
    // than one of this app's own.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.connectV = Utils.findRequiredViewAsType(source, R.id.connect, "field 'connectV'", TextView.class);
    target.boxV = Utils.findRequiredView(source, R.id.circle_box, "field 'boxV'");
    // The item view is looked up only for its click handler and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.item, "method 'moreClick'");
    view2131231761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.pic = null;
    target.titleV = null;
    target.connectV = null;
    target.boxV = null;

    view2131231761.setOnClickListener(null);
    view2131231761 = null;

    // Clearing target is what makes a repeated unbind fail at the guard above.
    this.target = null;
  }
}
