/*
 * Connects a ShowCommentDetailChoiceDataView to its inflated layout. The constructor looks up each
 * required child view and stores it in the target's fields. It routes debounced clicks on the
 * order layout to onSeclectOrder and resolves three theme-aware colors into int fields. unbind
 * reverses the view part by nulling the view fields, detaching the one listener and dropping the
 * target, so it can succeed only once.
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

public class ShowCommentDetailChoiceDataView_ViewBinding<T extends ShowCommentDetailChoiceDataView> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable order layout so unbind can remove its listener; the target has no field of
   * its own for this view.
   */
  private View view2131232172;

  @UiThread
  public ShowCommentDetailChoiceDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if source lacks the id or the view has the wrong type, so the
    // layout must contain every id looked up here.
    target.posterV = Utils.findRequiredViewAsType(source, R.id.poster, "field 'posterV'", TextView.class);
    target.hotlineV = Utils.findRequiredView(source, R.id.hotline, "field 'hotlineV'");
    target.orderlineV = Utils.findRequiredView(source, R.id.orderline, "field 'orderlineV'");
    target.orderV = Utils.findRequiredViewAsType(source, R.id.order, "field 'orderV'", TextView.class);
    target.hotV = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hotV'", TextView.class);
    target.ordericonV = Utils.findRequiredViewAsType(source, R.id.ordericon, "field 'ordericonV'", ImageView.class);
    target.hoticonV = Utils.findRequiredViewAsType(source, R.id.hoticon, "field 'hoticonV'", ImageView.class);
    target.commentHintV = Utils.findRequiredViewAsType(source, R.id.comment_hint, "field 'commentHintV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderlayout, "method 'onSeclectOrder'");
    view2131232172 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so onSeclectOrder is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeclectOrder();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // The colors are resolved once against the context theme at bind time; unbind leaves these int
    // fields as they are.
    target.link = Utils.getColor(res, theme,  R.color.link);
    target.grey_light = Utils.getColor(res, theme,  R.color.grey_light);
    target.grey_dark = Utils.getColor(res, theme,  R.color.grey_dark);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, because the last step below clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.posterV = null;
    target.hotlineV = null;
    target.orderlineV = null;
    target.orderV = null;
    target.hotV = null;
    target.ordericonV = null;
    target.hoticonV = null;
    target.commentHintV = null;

    // The listener is detached before the reference is dropped, so the view no longer calls into
    // the target after unbinding.
    view2131232172.setOnClickListener(null);
    view2131232172 = null;

    this.target = null;
  }
}
