/*
 * Connects a ShowDetailHeadDataView to its inflated layout. The constructor finds each required
 * child view, including views for the circle, location, applause, goods and purchase parts, and
 * stores them in the target's fields. Four of those views also get debounced click listeners, each
 * calling its own target method. Two colors are resolved against the theme. unbind nulls every
 * view field, detaches the four listeners and drops the target, so it can run only once.
 */
package net.duohuo.magappx.circle.show.dataview;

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
import net.duohuo.magappx.common.view.LinearListView;

public class ShowDetailHeadDataView_ViewBinding<T extends ShowDetailHeadDataView> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the clickable views so unbind can remove their listeners later.
   */
  private View view2131231137;

  private View view2131231932;

  private View view2131230877;

  private View view2131231138;

  @UiThread
  public ShowDetailHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.commentV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentV'", TextView.class);
    target.clickNumberV = Utils.findRequiredViewAsType(source, R.id.click_number, "field 'clickNumberV'", TextView.class);
    target.circleView = Utils.findRequiredView(source, R.id.circle_view, "field 'circleView'");
    // For views that are both a field and a click source, findRequiredView fetches the view once
    // and castView checks its type, so the same instance is stored and given the listener.
    view = Utils.findRequiredView(source, R.id.circle_name, "field 'circleNameV' and method 'circleClick'");
    target.circleNameV = Utils.castView(view, R.id.circle_name, "field 'circleNameV'", TextView.class);
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleClick();
      }
    });
    // The time and content ids come from the core library's R class, like the title below, so the
    // layout must use those ids.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.locationNameV = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationNameV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_box, "field 'locationBoxV' and method 'locationBoxClick'");
    target.locationBoxV = Utils.castView(view, R.id.location_box, "field 'locationBoxV'", LinearLayout.class);
    view2131231932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationBoxClick();
      }
    });
    target.applaudsV = Utils.findRequiredViewAsType(source, R.id.applauds, "field 'applaudsV'", TextView.class);
    // Unlike the other three handlers, attionV receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.attention, "field 'attentionV' and method 'attionV'");
    target.attentionV = Utils.castView(view, R.id.attention, "field 'attentionV'", TextView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attionV(p0);
      }
    });
    target.smallTopV = Utils.findRequiredView(source, R.id.commentboxtop, "field 'smallTopV'");
    target.linearListV = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearListV'", LinearListView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.titleLineV = Utils.findRequiredView(source, R.id.titleline, "field 'titleLineV'");
    target.picBox = Utils.findRequiredView(source, R.id.pic_box, "field 'picBox'");
    target.showPicBox = Utils.findRequiredView(source, R.id.pic_box_show, "field 'showPicBox'");
    // The target field name is kept as it is spelled on the target; renaming it there requires the
    // same change here and in unbind.
    target.cirlceBoxV = Utils.findRequiredView(source, R.id.circle_box, "field 'cirlceBoxV'");
    view = Utils.findRequiredView(source, R.id.circle_name_bottom, "field 'circleNameBottomV' and method 'circleNameClick'");
    target.circleNameBottomV = Utils.castView(view, R.id.circle_name_bottom, "field 'circleNameBottomV'", TextView.class);
    view2131231138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleNameClick();
      }
    });
    target.llGoodsV = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoodsV'", LinearLayout.class);
    target.goodPicV = Utils.findRequiredViewAsType(source, R.id.good_pic, "field 'goodPicV'", FrescoImageView.class);
    target.goodTitleV = Utils.findRequiredViewAsType(source, R.id.good_title, "field 'goodTitleV'", TextView.class);
    target.goodCostV = Utils.findRequiredViewAsType(source, R.id.good_cost, "field 'goodCostV'", TextView.class);
    target.goodDesHintV = Utils.findRequiredViewAsType(source, R.id.good_des_hint, "field 'goodDesHintV'", TextView.class);
    target.userLabelBoxV = Utils.findRequiredView(source, R.id.user_label_box, "field 'userLabelBoxV'");
    target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
    target.goodsPicV = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPicV'", FrescoImageView.class);
    target.goodsTitlev = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitlev'", TextView.class);
    target.goodsLikeNumV = Utils.findRequiredViewAsType(source, R.id.goods_like_num, "field 'goodsLikeNumV'", TextView.class);
    target.goodsPriceV = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPriceV'", TextView.class);
    target.purchaseV = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV'");
    target.clickV = Utils.findRequiredViewAsType(source, R.id.click, "field 'clickV'", TextView.class);
    // The theme-aware colors are read once here; unbind does not reset these int fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme,  R.color.white);
    target.link = Utils.getColor(res, theme,  R.color.link);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.commentV = null;
    target.clickNumberV = null;
    target.circleView = null;
    target.circleNameV = null;
    target.timeV = null;
    target.contentV = null;
    target.locationNameV = null;
    target.locationBoxV = null;
    target.applaudsV = null;
    target.attentionV = null;
    target.smallTopV = null;
    target.linearListV = null;
    target.titleV = null;
    target.titleLineV = null;
    target.picBox = null;
    target.showPicBox = null;
    target.cirlceBoxV = null;
    target.circleNameBottomV = null;
    target.llGoodsV = null;
    target.goodPicV = null;
    target.goodTitleV = null;
    target.goodCostV = null;
    target.goodDesHintV = null;
    target.userLabelBoxV = null;
    target.goodsContentBoxV = null;
    target.goodsPicV = null;
    target.goodsTitlev = null;
    target.goodsLikeNumV = null;
    target.goodsPriceV = null;
    target.purchaseV = null;
    target.clickV = null;

    // Each listener is detached before its reference is dropped, so a view that outlives the
    // binding no longer calls into the target.
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131231932.setOnClickListener(null);
    view2131231932 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131231138.setOnClickListener(null);
    view2131231138 = null;

    this.target = null;
  }
}
