/*
 * Connects BusinessListHeadDataView's annotated fields and click methods to its inflated layout.
 * The constructor finds each required child, casts it where a type is declared and assigns it to
 * the target. It wires debounced listeners that call the target's join, business-card and "all"
 * handlers. It also resolves the two bound colours through the source context's resources and
 * theme. unbind nulls the view fields, detaches the four listeners and clears target, so a second
 * call throws.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class BusinessListHeadDataView_ViewBinding<T extends BusinessListHeadDataView> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; unbind checks it to detect a repeated
   * call.
   */
  protected T target;

  /**
   * These four fields keep the views that got click listeners so unbind can detach them; they are
   * null after unbind.
   */
  private View view2131230827;

  private View view2131230825;

  private View view2131230995;

  private View view2131231814;

  /**
   * Must run on the UI thread before the target reads any bound field, since it is the step that
   * fills them all.
   */
  @UiThread
  public BusinessListHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.coverImgV = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImgV'", FrescoImageView.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    // join supplies both a field and a handler, so it is looked up once as a View, cast to
    // TextView, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.join, "field 'joinV' and method 'addClick'");
    target.joinV = Utils.castView(view, R.id.join, "field 'joinV'", TextView.class);
    view2131231814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    target.headTagV = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTagV'", FrescoImageView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    target.merchantTitleV = Utils.findRequiredViewAsType(source, R.id.merchantTitle, "field 'merchantTitleV'", TextView.class);
    // bussiness_layout is stored as a plain View and also routes clicks to bussinessLayoutClick.
    view = Utils.findRequiredView(source, R.id.bussiness_layout, "field 'bussinessLayoutV' and method 'bussinessLayoutClick'");
    target.bussinessLayoutV = view;
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bussinessLayoutClick();
      }
    });
    target.cardPicV = Utils.findRequiredViewAsType(source, R.id.cardpic, "field 'cardPicV'", FrescoImageView.class);
    target.merchantNameV = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'merchantNameV'", TextView.class);
    target.merchantGroupIconV = Utils.findRequiredViewAsType(source, R.id.merchant_group_icon, "field 'merchantGroupIconV'", FrescoImageView.class);
    target.merchantDesV = Utils.findRequiredViewAsType(source, R.id.merchant_des, "field 'merchantDesV'", TextView.class);
    target.merchantPhoneV = Utils.findRequiredViewAsType(source, R.id.merchant_phone, "field 'merchantPhoneV'", TextView.class);
    // These views are looked up without a type, so any View subclass satisfies them.
    target.picScrollItemV = Utils.findRequiredView(source, R.id.pic_scroll_item, "field 'picScrollItemV'");
    target.merchantAddressV = Utils.findRequiredViewAsType(source, R.id.merchant_address, "field 'merchantAddressV'", TextView.class);
    target.merchantTitleLayoutV = Utils.findRequiredView(source, R.id.merchant_title_layout, "field 'merchantTitleLayoutV'");
    target.merchantHeadV = Utils.findRequiredViewAsType(source, R.id.merchantHead, "field 'merchantHeadV'", FrescoImageView.class);
    target.couponTitleLayoutV = Utils.findRequiredView(source, R.id.coupon_title_layout, "field 'couponTitleLayoutV'");
    target.couponBoxV = Utils.findRequiredViewAsType(source, R.id.couponBox, "field 'couponBoxV'", LinearLayout.class);
    target.couponLineV = Utils.findRequiredView(source, R.id.coupon_line, "field 'couponLineV'");
    target.merchantLineV = Utils.findRequiredView(source, R.id.merchant_line, "field 'merchantLineV'");
    // all_coupon and all_merchant have no target field; only this class keeps them, for unbind.
    view = Utils.findRequiredView(source, R.id.all_coupon, "method 'allCouponClick'");
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allCouponClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_merchant, "method 'allMerchantClick'");
    view2131230827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allMerchantClick();
      }
    });
    // Colours are resolved with the source view's own theme, so a themed colour resource resolves
    // as it would for that view.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_light = Utils.getColor(res, theme, R.color.grey_light);
    target.white = Utils.getColor(res, theme, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The colour ints are left as they are; they hold no view reference.
    target.coverImgV = null;
    target.headV = null;
    target.joinV = null;
    target.headTagV = null;
    target.desV = null;
    target.merchantTitleV = null;
    target.bussinessLayoutV = null;
    target.cardPicV = null;
    target.merchantNameV = null;
    target.merchantGroupIconV = null;
    target.merchantDesV = null;
    target.merchantPhoneV = null;
    target.picScrollItemV = null;
    target.merchantAddressV = null;
    target.merchantTitleLayoutV = null;
    target.merchantHeadV = null;
    target.couponTitleLayoutV = null;
    target.couponBoxV = null;
    target.couponLineV = null;
    target.merchantLineV = null;

    // Listeners are detached from the kept views because the anonymous listeners reference the
    // target.
    view2131231814.setOnClickListener(null);
    view2131231814 = null;
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131230827.setOnClickListener(null);
    view2131230827 = null;

    this.target = null;
  }
}
