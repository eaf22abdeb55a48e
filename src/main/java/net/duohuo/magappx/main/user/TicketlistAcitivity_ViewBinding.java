/*
 * Connects TicketlistAcitivity's view fields and tab click handlers to the views of an inflated
 * layout, and undoes that link on unbind. The constructor looks up each required view in source
 * and stores it on the target. It also gives the two tab labels debouncing click listeners that
 * call clickTextLeft and clickTextRight. Those two views are kept here as well, so unbind can
 * detach their listeners.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class TicketlistAcitivity_ViewBinding<T extends TicketlistAcitivity> implements Unbinder {
  protected T target;

  private View view2131232835;

  private View view2131232837;

  @UiThread
  public TicketlistAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.columnLayoutV = Utils.findRequiredView(source, R.id.column_layout, "field 'columnLayoutV'");
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    // The tab label is fetched once and used both as the field value and as the click target, so
    // the field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeftV' and method 'clickTextLeft'");
    target.textLeftV = Utils.castView(view, R.id.text_left, "field 'textLeftV'", TextView.class);
    view2131232835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTextLeft();
      }
    });
    target.listLineLeftV = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeftV'");
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRightV' and method 'clickTextRight'");
    target.textRightV = Utils.castView(view, R.id.text_right, "field 'textRightV'", TextView.class);
    view2131232837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTextRight();
      }
    });
    target.listLineRightV = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRightV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.columnLayoutV = null;
    target.listV = null;
    target.textLeftV = null;
    target.listLineLeftV = null;
    target.textRightV = null;
    target.listLineRightV = null;

    // Removing the listeners drops their references to the activity, which the anonymous listeners
    // hold through target.
    view2131232835.setOnClickListener(null);
    view2131232835 = null;
    view2131232837.setOnClickListener(null);
    view2131232837 = null;

    this.target = null;
  }
}
