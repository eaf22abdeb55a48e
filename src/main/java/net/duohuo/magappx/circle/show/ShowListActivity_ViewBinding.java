/*
 * Binds views from a ShowListActivity layout to the activity's fields and routes clicks on four of
 * them to its handler methods, then undoes both on unbind. The constructor looks up each view in
 * the source view by resource id and assigns typed references on the target. It keeps each clicked
 * view in a private field so that unbind can detach its listener. Call unbind once after
 * construction; a second call throws.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SecTabView;

public class ShowListActivity_ViewBinding<T extends ShowListActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  private View view2131232071;

  private View view2131232074;

  private View view2131231468;

  private View view2131232079;

  @UiThread
  public ShowListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the binding in that error.
    target.naviAction = Utils.findRequiredViewAsType(source, R.id.navi_action, "field 'naviAction'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navi_action_second, "field 'joinV' and method 'joinClick'");
    target.joinV = Utils.castView(view, R.id.navi_action_second, "field 'joinV'", ImageView.class);
    // Kept so that unbind can remove this listener.
    view2131232071 = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.joinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action_third, "field 'shareV' and method 'shareClick'");
    target.shareV = Utils.castView(view, R.id.navi_action_third, "field 'shareV'", ImageView.class);
    view2131232074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClick();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.page, "field 'viewPager'", ViewPager.class);
    target.tabsBox = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabsBox'", SecTabView.class);
    // Only a click method is bound here, with no field, so just the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.floatButton, "method 'floatButtonClick'");
    view2131231468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.floatButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
    view2131232079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.naviBarClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.naviAction = null;
    target.joinV = null;
    target.shareV = null;
    target.viewPager = null;
    target.tabsBox = null;

    // Detaching the listeners drops the views' references to the target through the anonymous
    // handlers.
    view2131232071.setOnClickListener(null);
    view2131232071 = null;
    view2131232074.setOnClickListener(null);
    view2131232074 = null;
    view2131231468.setOnClickListener(null);
    view2131231468 = null;
    view2131232079.setOnClickListener(null);
    view2131232079 = null;

    // Cleared last, so any later call trips the guard above.
    this.target = null;
  }
}
