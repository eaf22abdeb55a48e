/*
 * Attaches a CommentDetailDataView's fields to the views inside a source layout and sends taps on
 * five of those views to the target's handlers. The constructor looks up each view by id and casts
 * it to the field's type. Clickable views also get a DebouncingOnClickListener and are kept in a
 * private field. It then resolves two colors through the source's theme. unbind clears the
 * target's fields, detaches the listeners from the kept views and drops the target, so it works
 * only once per binding.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentDetailDataView_ViewBinding<T extends CommentDetailDataView> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener after the target's fields have been
   * nulled.
   */
  private View view2131821080;

  private View view2131821104;

  private View view2131820981;

  private View view2131821103;

  private View view2131821168;

  @UiThread
  public CommentDetailDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is absent, and the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.applauds_count, "field 'applaudsCountV' and method 'onZan'");
    target.applaudsCountV = Utils.castView(view, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    view2131821080 = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a quick double tap runs the action
    // at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    // The icon and the count both call onZan, so tapping either one starts the same action.
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'onZan'");
    target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    view2131821104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'moreV' and method 'onClick'");
    target.moreV = Utils.castView(view, R.id.more, "field 'moreV'", ImageView.class);
    view2131820981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike onZan, onClick receives the tapped view.
        target.onClick(p0);
      }
    });
    // The time and content ids come from net.duohuo.core.R, not the app's R, so these views are
    // declared in the core module's resources.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.replyInfoV = Utils.findRequiredViewAsType(source, R.id.reply_info, "field 'replyInfoV'", TextView.class);
    target.replyContentV = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContentV'", TextView.class);
    target.replyBoxV = Utils.findRequiredViewAsType(source, R.id.reply_box, "field 'replyBoxV'", LinearLayout.class);
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    view2131821103 = view;
    // contentV and itemV share itemClick; the tapped view is passed in so the handler can tell
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.replyLzlBox = Utils.findRequiredView(source, R.id.reply_lzl_box, "field 'replyLzlBox'");
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
    target.itemV = view;
    view2131821168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.certDesV = Utils.findRequiredViewAsType(source, R.id.cert_des, "field 'certDesV'", TextView.class);
    target.iconDivineV = Utils.findRequiredViewAsType(source, R.id.icon_divine, "field 'iconDivineV'", ImageView.class);
    // The two reply views are gathered into one array: index 0 is reply_lzl_first and index 1 is
    // reply_lzl_second.
    target.replyLzLs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.reply_lzl_first, "field 'replyLzLs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.reply_lzl_second, "field 'replyLzLs'", TextView.class));
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // The colors are read through the source context's theme, so theme-dependent color resources
    // resolve the same way the layout does.
    target.link = Utils.getColor(res, theme, R.color.link);
    target.grey = Utils.getColor(res, theme, R.color.grey_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.applaudsCountV = null;
    target.applaudsIconV = null;
    target.moreV = null;
    target.timeV = null;
    target.replyInfoV = null;
    target.replyContentV = null;
    target.replyBoxV = null;
    target.contentV = null;
    target.replyLzlBox = null;
    target.itemV = null;
    target.certDesV = null;
    target.iconDivineV = null;
    target.replyLzLs = null;

    // Each listener is removed through the privately kept view, because the target's fields were
    // already nulled above.
    view2131821080.setOnClickListener(null);
    view2131821080 = null;
    view2131821104.setOnClickListener(null);
    view2131821104 = null;
    view2131820981.setOnClickListener(null);
    view2131820981 = null;
    view2131821103.setOnClickListener(null);
    view2131821103 = null;
    view2131821168.setOnClickListener(null);
    view2131821168 = null;

    this.target = null;
  }
}
