/*
 * Fills a NavigatorBar's fields from a view tree and hooks two debounced clicks: navi_back calls
 * finish and navi_bar calls naviBarClick. Required ids must exist, or construction throws.
 * navi_action_second, navi_action_third, navi_action_text and navi_title_more are looked up with
 * plain findViewById instead. unbind clears every field and both listeners, and it may run only
 * once.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class NavigatorBar_ViewBinding<T extends NavigatorBar> implements Unbinder {
  protected T target;

  /**
   * Only two views get listeners, so only these are stored for unbind.
   */
  private View naviBackClickView;

  private View naviBarClickView;

  @UiThread
  public NavigatorBar_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navi_back_text, "field 'naviBackTextV'");
    target.naviBackTextV = Utils.castView(view, R.id.navi_back_text, "field 'naviBackTextV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navi_back, "field 'naviBackV' and method 'finish'");
    target.naviBackV = Utils.castView(view, R.id.navi_back, "field 'naviBackV'", LinearLayout.class);
    naviBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_title, "field 'naviTitleV'");
    target.naviTitleV = Utils.castView(view, R.id.navi_title, "field 'naviTitleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navi_action, "field 'naviActionV'");
    target.naviActionV = Utils.castView(view, R.id.navi_action, "field 'naviActionV'", ImageView.class);
    // A plain lookup: when the id is missing the view is null, and the field ends up null instead
    // of the lookup throwing.
    view = source.findViewById(R.id.navi_action_second);
    target.naviActionSecondV = Utils.castView(view, R.id.navi_action_second, "field 'naviActionSecondV'", ImageView.class);
    view = source.findViewById(R.id.navi_action_third);
    target.naviActionThirdV = Utils.castView(view, R.id.navi_action_third, "field 'naviActionThirdV'", ImageView.class);
    view = source.findViewById(R.id.navi_action_text);
    target.naviActionTextV = Utils.castView(view, R.id.navi_action_text, "field 'naviActionTextV'", TextView.class);
    // Although naviBarV is marked nullable, navi_bar is looked up as required because its click
    // method needs the view.
    view = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
    target.naviBarV = Utils.castView(view, R.id.navi_bar, "field 'naviBarV'", RelativeLayout.class);
    naviBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBarClick();
      }
    });
    view = source.findViewById(R.id.navi_title_more);
    target.naviTitleMoreV = Utils.castView(view, R.id.navi_title_more, "field 'naviTitleMoreV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navigator_bar, "field 'navigatorBar'");
    // navigatorBar and lineV are declared as View, so they are assigned with no cast.
    target.navigatorBar = view;
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "field 'iconNaviBackV'");
    target.iconNaviBackV = Utils.castView(view, R.id.icon_navi_back, "field 'iconNaviBackV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navi_line, "field 'lineV'");
    target.lineV = view;
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.naviBackTextV = null;
    target.naviBackV = null;
    target.naviTitleV = null;
    target.naviActionV = null;
    target.naviActionSecondV = null;
    target.naviActionThirdV = null;
    target.naviActionTextV = null;
    target.naviBarV = null;
    target.naviTitleMoreV = null;
    target.navigatorBar = null;
    target.iconNaviBackV = null;
    target.lineV = null;

    // The listeners hold the target, so clearing them stops the views from keeping the bar alive.
    naviBackClickView.setOnClickListener(null);
    naviBackClickView = null;
    naviBarClickView.setOnClickListener(null);
    naviBarClickView = null;

    this.target = null;
  }
}
