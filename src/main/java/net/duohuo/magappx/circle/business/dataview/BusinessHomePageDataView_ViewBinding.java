/*
 * Links the data view's fields and its onClick method to views found in the source layout, and
 * undoes those links on unbind. A missing required id makes the lookup throw. The three clickable
 * views all call target.onClick through debouncing listeners, which drop rapid repeat clicks.
 * References to those views are kept so unbind can detach their listeners. unbind nulls the fields
 * and the listeners, then clears target, so a second call throws.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class BusinessHomePageDataView_ViewBinding<T extends BusinessHomePageDataView> implements Unbinder {
  protected T target;

  /**
   * This field and the two below each hold one clickable view, so unbind can remove its listener.
   */
  private View view2131232679;

  private View view2131231604;

  private View view2131231226;

  @UiThread
  public BusinessHomePageDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.errorView = Utils.findRequiredViewAsType(source, R.id.pic_error_view, "field 'errorView'", ViewGroup.class);
    target.attentionTextV = Utils.findRequiredViewAsType(source, R.id.attention_text, "field 'attentionTextV'", TextView.class);
    target.attentionImg = Utils.findRequiredViewAsType(source, R.id.attention_img, "field 'attentionImg'", ImageView.class);
    // shop_circle is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.shop_circle, "field 'shopCircleV' and method 'onClick'");
    target.shopCircleV = view;
    view2131232679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.guanzhu_layout, "method 'onClick'");
    view2131231604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consultation, "method 'onClick'");
    view2131231226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of unbind, so this rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.bottomView = null;
    target.errorView = null;
    target.attentionTextV = null;
    target.attentionImg = null;
    target.shopCircleV = null;
    target.tabsLayout = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the target.
    view2131232679.setOnClickListener(null);
    view2131232679 = null;
    view2131231604.setOnClickListener(null);
    view2131231604 = null;
    view2131231226.setOnClickListener(null);
    view2131231226 = null;

    this.target = null;
  }
}
