/*
 * Wires an XinyuegouListAcitivity to its layout with ButterKnife. The constructor looks up the
 * list, the three navigation action images and the float button in the source view and stores them
 * in the target's fields. The three action views also get debounced click listeners that forward
 * to the target's handler methods. unbind reverses all of this: it detaches those listeners, nulls
 * every field and drops the target, so it may run only once.
 */
package net.duohuo.magappx.circle.xinyuegou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class XinyuegouListAcitivity_ViewBinding<T extends XinyuegouListAcitivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept so unbind can remove its listener without looking it up again.
   */
  private View view2131232069;

  private View view2131232071;

  private View view2131232074;

  @UiThread
  public XinyuegouListAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.navi_action, "field 'select' and method 'onNavActionClick'");
    target.select = Utils.castView(view, R.id.navi_action, "field 'select'", ImageView.class);
    view2131232069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler receives the clicked view; shareClick and detail take no argument.
        target.onNavActionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action_second, "field 'shareV' and method 'shareClick'");
    target.shareV = Utils.castView(view, R.id.navi_action_second, "field 'shareV'", ImageView.class);
    view2131232071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action_third, "field 'details' and method 'detail'");
    target.details = Utils.castView(view, R.id.navi_action_third, "field 'details'", ImageView.class);
    view2131232074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detail();
      }
    });
    target.floatButtonV = Utils.findRequiredViewAsType(source, R.id.floatButton, "field 'floatButtonV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.select = null;
    target.shareV = null;
    target.details = null;
    target.floatButtonV = null;

    view2131232069.setOnClickListener(null);
    view2131232069 = null;
    view2131232071.setOnClickListener(null);
    view2131232071 = null;
    view2131232074.setOnClickListener(null);
    view2131232074 = null;

    this.target = null;
  }
}
