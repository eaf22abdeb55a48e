/*
 * Renders the header of a business list from one BusinessListHeadItem. It fills a cover and icon,
 * a join button, a description, an icon grid, a business section and a coupon list. The
 * constructor inflates the layout and wraps two parts of it in child data views. bindView then
 * fills each section and shows or hides it according to how many businesses and coupons the item
 * holds. Coupon rows are CouponDataView instances reused from one bind to the next. The click
 * handlers read getData() and either open other screens through UrlSchemeProxy or send a join or
 * cancel request.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.UserApi;

public class BusinessListHeadDataView extends DataView<BusinessListHeadItem> {


    @BindView(R.id.cover_img)
    FrescoImageView coverImgV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.join)
    TextView joinV;
    @BindView(R.id.head_tag)
    FrescoImageView headTagV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.merchantTitle)
    TextView merchantTitleV;
    @BindView(R.id.bussiness_layout)
    View bussinessLayoutV;

    @BindView(R.id.cardpic)
    FrescoImageView cardPicV;
    @BindView(R.id.merchant_name)
    TextView merchantNameV;
    @BindView(R.id.merchant_group_icon)
    FrescoImageView merchantGroupIconV;
    @BindView(R.id.merchant_des)
    TextView merchantDesV;
    @BindView(R.id.merchant_phone)
    TextView merchantPhoneV;

    @BindView(R.id.pic_scroll_item)
    View picScrollItemV;

    @BindView(R.id.merchant_address)
    TextView merchantAddressV;

    @BindView(R.id.merchant_title_layout)
    View merchantTitleLayoutV;
    @BindView(R.id.merchantHead)
    FrescoImageView merchantHeadV;

    @BindView(R.id.coupon_title_layout)
    View couponTitleLayoutV;
    @BindView(R.id.couponBox)
    LinearLayout couponBoxV;


    @BindView(R.id.coupon_line)
    View couponLineV;
    @BindView(R.id.merchant_line)
    View merchantLineV;

    /**
     * grey_light and white are filled in by the binding and serve as the join button's text
     * colours for the joined and unjoined states.
     */
    @BindColor(R.color.grey_light)
    int grey_light;
    @BindColor(R.color.white)
    int white;

    /**
     * Wraps the icon_box view; bindView hides its root when the item has no navigation icons to
     * show.
     */
    GridIconDataView gridIconDataView;

    /**
     * Wraps pic_scroll_item, the same view as picScrollItemV, and shows the business list when
     * there are two or more businesses.
     */
    MerchantRecommendDataView merchantRecommendDataView;

    /**
     * Holds coupon views in the same order as their roots inside couponBoxV, so after bindCoupon
     * entry i shows coupon i.
     */
    private List<CouponDataView> typeDataViews = new ArrayList<>();

    public BusinessListHeadDataView(Context context) {
        super(context);
        // Inflated with a null parent; the children below are looked up on this inflated view
        // directly.
        View view = View.inflate(context, R.layout.business_list_head_view, null);
        setView(view);
        gridIconDataView = new GridIconDataView(context, view.findViewById(R.id.icon_box));

        merchantRecommendDataView = new MerchantRecommendDataView(context, view.findViewById(R.id.pic_scroll_item));
    }

    @Override
    public void bindView(BusinessListHeadItem data) {
        // A null item returns early, so every view keeps whatever the previous bind set.
        if (data == null) {
            return;
        }
        coverImgV.loadView(data.getCoverPic(), R.color.grey_bg);
        headV.loadView(data.getIcon(), R.color.grey_bg);
        setJoin(data);

        merchantTitleV.setText(data.getName());
        FrescoResizeUtil.loadPic(headTagV, data.getGroupIcon());
        desV.setText(data.getSimpleDes());
        // TextUtils.isEmpty treats both null and "" as empty, so a missing description hides desV
        // instead of leaving a blank line.
        desV.setVisibility(TextUtils.isEmpty(data.getSimpleDes()) ? View.GONE : View.VISIBLE);


        // The grid is shown only when naviicons exists and its display flag equals 1; any other
        // value, for example 0, hides the grid's root. Its line, per-line count and items are
        // copied into an IconNavigatorScrollItem, which is the type GridIconDataView accepts.
        if (data.getNaviicons() != null && data.getNaviicons().getDisplay() == 1) {
            IconNavigatorScrollItem viewData = new IconNavigatorScrollItem();
            BusinessListHeadItem.NaviiconsBean naviicons = data.getNaviicons();
            viewData.setLineItemCount(naviicons.getLineItemCount());
            viewData.setLine(naviicons.getLine());
            viewData.setItems(naviicons.getItems());
            gridIconDataView.setData(viewData);
        } else {
            gridIconDataView.getRootView().setVisibility(View.GONE);
        }

        // There are three cases. With no businesses, the card, scroll list, merchant title,
        // couponBox and merchant line are hidden. With exactly one, the single card is filled.
        // With two or more, the scroll list and title are shown. couponBoxV's visibility follows
        // the business count here, not the coupon count.
        if (data.getBusiness() == null || data.getBusiness().size() == 0) {
            bussinessLayoutV.setVisibility(View.GONE);
            picScrollItemV.setVisibility(View.GONE);
            merchantTitleLayoutV.setVisibility(View.GONE);
            couponBoxV.setVisibility(View.GONE);
            merchantLineV.setVisibility(View.GONE);
        }else {
            couponBoxV.setVisibility(View.VISIBLE);
            merchantLineV.setVisibility(View.VISIBLE);
            if (data.getBusiness().size() == 1) {
                bussinessLayoutV.setVisibility(View.VISIBLE);
                picScrollItemV.setVisibility(View.GONE);
                merchantTitleLayoutV.setVisibility(View.GONE);
                // With a list of size 1, the card is filled from element 0; bussinessLayoutClick
                // relies on that same element.
                BusinessListHeadItem.BusinessBean businessBean = data.getBusiness().get(0);
                bussinessLayoutV.setVisibility(View.VISIBLE);


                cardPicV.loadView(businessBean.card_pic, R.color.image_def);

                merchantNameV.setText(businessBean.getName());

                FrescoResizeUtil.loadPic(merchantGroupIconV, businessBean.group_icon);
                merchantDesV.setText(businessBean.des);
                merchantPhoneV.setText(businessBean.phone);
                merchantHeadV.loadView(businessBean.getHead(), R.color.image_def);
                // Without a distance only the address is shown; with distance "1.2km" and address
                // "North Road" the text becomes "1.2km | North Road".
                merchantAddressV.setText(TextUtils.isEmpty(businessBean.distance) ? businessBean.shop_address : businessBean.distance + " | " + businessBean.shop_address);

            } else {
                bussinessLayoutV.setVisibility(View.GONE);
                picScrollItemV.setVisibility(View.VISIBLE);
                merchantTitleLayoutV.setVisibility(View.VISIBLE);
                // The whole business list is handed to the recommend view, which fills
                // pic_scroll_item.
                merchantRecommendDataView.setData(data.getBusiness());
            }
        }

        // When the coupon list is empty, the title and the divider are hidden and coupon views
        // from an earlier bind are removed from couponBox.
        if (data.getCouponItems() == null || data.getCouponItems().size() == 0) {
            couponTitleLayoutV.setVisibility(View.GONE);
            couponLineV.setVisibility(View.GONE);
            bindCoupon(new ArrayList<CouponItem>());
        } else {
            couponTitleLayoutV.setVisibility(View.VISIBLE);
            couponLineV.setVisibility(View.VISIBLE);
            bindCoupon(data.getCouponItems());
        }

    }

    /**
     * Derives three properties from isjoined. When joined, the button shows the joined label on
     * the grey border drawable with grey_light text; otherwise it shows the join label on the link
     * drawable with white text. bindView calls it, and addClick calls it again after a successful
     * toggle.
     */
    private void setJoin(BusinessListHeadItem data) {
        joinV.setText(data.isjoined() ? "已加入" : "加入");
        joinV.setBackgroundResource(data.isjoined() ? R.drawable.btn_round_grey_border : R.drawable.bg_round_link);
        joinV.setTextColor(data.isjoined() ? grey_light : white);
    }


    /**
     * Reuses existing coupon views by index and creates only the missing ones. For example, with 2
     * existing views and 3 coupons, views 0 and 1 are refilled, and a third view is created, added
     * to the list and appended to couponBoxV at full width.
     */
    private void bindCoupon(List<CouponItem> couponItems) {
        for (int i = 0; i < couponItems.size(); i++) {
            CouponItem couponItem = couponItems.get(i);
            CouponDataView dataView;
            if (typeDataViews.size() > i) {
                dataView = typeDataViews.get(i);
            } else {
                dataView = new CouponDataView(context);
                typeDataViews.add(dataView);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                couponBoxV.addView(dataView.getRootView(), layoutParams);
            }
            dataView.setData(couponItem);
        }

        // drop coupon views left over from a longer previous list
        for (int i = typeDataViews.size() - 1; i > couponItems.size() - 1; i--) {
            CouponDataView dataView = typeDataViews.get(i);
            // The loop runs from the end so earlier indices stay valid. With 3 views and 1 coupon
            // it removes index 2 and then index 1. With an empty list the bound is -1, so every
            // view is reset and removed.
            typeDataViews.remove(dataView);
            dataView.reset();
            couponBoxV.removeView(dataView.getRootView());
        }
    }



    @OnClick(R.id.all_coupon)
    public void allCouponClick() {
        // Both "all" links pass the circleId field of the item currently bound.
        UrlSchemeProxy.allCoupon(context).circleId(getData().circleId).go();
    }


    @OnClick(R.id.all_merchant)
    public void allMerchantClick() {
        UrlSchemeProxy.allBusiness(context).circleId(getData().circleId).go();
    }

    @OnClick(R.id.bussiness_layout)
    public void bussinessLayoutClick() {
        // bussinessLayoutV is visible only when exactly one business exists, so index 0 is the
        // business shown in the card.
        UrlSchemeProxy.userHome(context).userId(getData().getBusiness().get(0).getUserId()).go();
    }


    @OnClick(R.id.join)
    public void addClick() {
        // The cast requires context to be an Activity; the request is sent only from the onLogin
        // callback passed to afterLogin.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint depends on the current state: a joined circle sends the cancel
                // request, otherwise the attention request; both send circle_id.
                Net request = Net.url(getData().isjoined() ? "http://api.example/mag/circle/v1/show/circleCancleAttention" : "http://api.example/mag/circle/v1/show/circleAttention");
                request.param("circle_id", getData().getCircleId());
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Only a successful result fires the circle_join_change event, inverts
                        // isjoined and redraws the button; a failed result leaves the state and
                        // the button unchanged.
                        if (result.success()) {
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            getData().setIsjoined(!getData().isjoined());
                            setJoin(getData());

                        }
                    }
                });
            }
        });
    }


}
