/*
 * Binds CircleBasicInfomationDataView to its layout, finding the icon, name, description and add
 * views by id. It hooks two debouncing click listeners: the add button goes to onClick and the
 * show_box area goes to itemClick. It also reads the white color from the context's resources and
 * theme. unbind clears the view fields and both listeners and refuses to run twice.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleBasicInfomationDataView_ViewBinding<T extends CircleBasicInfomationDataView> implements Unbinder {
  protected T target;

  private View view7f08032c;

  private View view7f080c05;

  @UiThread
  public CircleBasicInfomationDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.infoV = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoV'", TextView.class);
    target.createTimeV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.create_time, "field 'createTimeV'", TextView.class);
    // The add button is found once as a plain View for the listener and then cast to TextView for
    // the field. castView fails with a message naming the field if the type doesn't match.
    view = Utils.findRequiredView(source, R.id.add, "field 'addV' and method 'onClick'");
    target.addV = Utils.castView(view, R.id.add, "field 'addV'", TextView.class);
    view7f08032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // show_box has no field on the target; it is held here only so unbind can detach its listener.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.show_box, "method 'itemClick'");
    view7f080c05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    Context context = source.getContext();
    target.white = Utils.getColor(context.getResources(), context.getTheme(), net.duohuo.magapp.R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.infoV = null;
    target.createTimeV = null;
    target.addV = null;

    // Detaching the listeners means these views no longer reach the target once unbinding is done.
    view7f08032c.setOnClickListener(null);
    view7f08032c = null;
    view7f080c05.setOnClickListener(null);
    view7f080c05 = null;

    this.target = null;
  }
}
