/*
 * Binds ShowCommentChoiceDataView to its layout. It looks up each required view, installs
 * debounced listeners for the poster, hot and order areas, and resolves three colors from the
 * source context's resources and theme. unbind nulls the view fields and detaches the three
 * listeners; the color ints keep their values.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowCommentChoiceDataView_ViewBinding<T extends net.duohuo.magappx.circle.show.dataview.ShowCommentChoiceDataView> implements Unbinder {
  /**
   * Held until unbind; a null value afterwards means the bindings are cleared.
   */
  protected T target;

  private View posterView;

  private View hotLayoutView;

  private View orderLayoutView;

  @UiThread
  public ShowCommentChoiceDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The poster view is both a field and a click target, so it is found once, cast to TextView
    // for the field, and kept in posterView for unbind.
    view = Utils.findRequiredView(source, R.id.poster, "field 'posterV' and method 'onSelectPoster'");
    target.posterV = Utils.castView(view, R.id.poster, "field 'posterV'", TextView.class);
    posterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPoster();
      }
    });
    target.hotlineV = Utils.findRequiredView(source, R.id.hotline, "field 'hotlineV'");
    target.orderlineV = Utils.findRequiredView(source, R.id.orderline, "field 'orderlineV'");
    target.orderV = Utils.findRequiredViewAsType(source, R.id.order, "field 'orderV'", TextView.class);
    target.hotV = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hotV'", TextView.class);
    target.ordericonV = Utils.findRequiredViewAsType(source, R.id.ordericon, "field 'ordericonV'", ImageView.class);
    target.hoticonV = Utils.findRequiredViewAsType(source, R.id.hoticon, "field 'hoticonV'", ImageView.class);
    // The hot and order areas have no fields on the target; they are kept only so their listeners
    // can be detached later.
    view = Utils.findRequiredView(source, R.id.hotlayout, "method 'onSelectHot'");
    hotLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHot();
      }
    });
    view = Utils.findRequiredView(source, R.id.orderlayout, "method 'onSeclectOrder'");
    orderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeclectOrder();
      }
    });

    // Colors are resolved against the theme of the context that owns source, so themed color
    // resources take the value for that theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.link = Utils.getColor(res, theme, R.color.link);
    target.grey_light = Utils.getColor(res, theme, R.color.grey_light);
    target.grey_dark = Utils.getColor(res, theme, R.color.grey_dark);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.posterV = null;
    target.hotlineV = null;
    target.orderlineV = null;
    target.orderV = null;
    target.hotV = null;
    target.ordericonV = null;
    target.hoticonV = null;

    // Detaching the listeners stops these views from holding references to the target after
    // unbinding.
    posterView.setOnClickListener(null);
    posterView = null;
    hotLayoutView.setOnClickListener(null);
    hotLayoutView = null;
    orderLayoutView.setOnClickListener(null);
    orderLayoutView = null;

    this.target = null;
  }
}
