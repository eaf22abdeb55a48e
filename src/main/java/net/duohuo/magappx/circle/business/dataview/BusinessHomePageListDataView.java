/*
 * Fills the merchant's shop views from a BusinessHomeBean. bindView sets the texts, images and
 * visibility, and rebuilds the picture row, labels and coupon list from scratch on each call. It
 * then calls bindShop for the take-away block, which is driven by shopInfoBean. The constructor
 * receives that shop, and a subclass may replace it before binding. The public click methods read
 * the bound bean through getData, so they belong after a bind. The like action updates the bean
 * and the like views only when the server accepts it.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.circle.business.model.BusinessHomeBean;
import net.duohuo.magappx.circle.business.model.BusinessShopInfoBean;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The merchant's shop on its home page: head, name, level, likes, hours, coupons, pictures,
 * phone, address, introduction, labels and the take-away shop (shopInfoBean, may be null).
 */
public class BusinessHomePageListDataView extends DataView<BusinessHomeBean> {

    FrescoImageView picV;
    TextView storeName;
    FrescoImageView leavPic;
    ImageView likePic;
    TextView clickCount;
    TextView shopTime;
    LinearLayout youhuiView;
    LinearLayout youhuiCardView;
    LinearLayout pivView;
    TextView phoneTextView;
    TextView titleText;
    TextView contentV;
    TextView shopCount;
    FlowLayout topicFlowLayoutV;
    View bgView;
    View paddingView;
    View businessShopV;
    FrescoImageView shopImg;
    TextView shopName;
    TextView scoreV;
    TextView startingPrice;
    TextView distributionPrice;
    View discountView;
    ViewGroup shopView;
    /**
     * Star images, filled from the left by bindShop.
     */
    ImageView[] scoreImgs;
    /**
     * Must hold no more than three views, in the order coupon, promotion, pay, because bindShop
     * indexes a three-element flag array with them.
     */
    TextView[] labels;

    /**
     * Take-away shop; null hides the whole shopView block.
     */
    BusinessShopInfoBean shopInfoBean;

    public BusinessHomePageListDataView(Context context, BusinessShopInfoBean shopInfoBean) {
        this(context, View.inflate(context, R.layout.business_home_page_list, null), shopInfoBean);
    }

    /**
     * Lets a subclass supply its own root view; the view fields are looked up by the base
     * DataView.
     */
    BusinessHomePageListDataView(Context context, View view, BusinessShopInfoBean shopInfoBean) {
        super(context, view);
        this.shopInfoBean = shopInfoBean;
    }

    @Override
    public void bindView(BusinessHomeBean data) {
        picV.loadView(data.getHead(), R.color.image_def);
        picV.asCircle(IUtil.dip2px(context, 5));
        storeName.setText(data.getName());
        // The level icon hides when its URL is empty, though loadView still runs with that URL.
        leavPic.setVisibility(TextUtils.isEmpty(data.getGroupIcon()) ? View.GONE : View.VISIBLE);
        leavPic.loadView(data.getGroupIcon(), R.color.transparent);
        bindLike(data);
        shopTime.setText(data.getShopTime());
        phoneTextView.setText(data.getPhone());
        titleText.setText(data.getAddress());
        contentV.setText(data.getDes());
        contentV.setVisibility(TextUtils.isEmpty(data.getDes()) ? View.GONE : View.VISIBLE);

        List<String> pics = data.getPics();
        // A null list counts as no pictures, so the count reads "0张" and the row hides.
        int picCount = pics == null ? 0 : pics.size();
        shopCount.setText(picCount + "张");
        // Cleared first because the same view may be bound again; otherwise thumbnails would pile
        // up on each bind.
        pivView.removeAllViews();
        // Square side is a third of the screen width less 40 dp; on a 1080 px screen at density 3
        // that is (1080 - 120) / 3 = 320 px.
        int size = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 40)) / 3;
        // At most three thumbnails are shown, while the count text still gives the full number.
        for (int i = 0; i < Math.min(3, picCount); i++) {
            FrescoImageView pic = new FrescoImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = IUtil.dip2px(context, 5);
            pivView.addView(pic, params);
            pic.loadView(pics.get(i), R.color.image_def);
        }
        pivView.setVisibility(picCount == 0 ? View.GONE : View.VISIBLE);

        // Rebuilt on each bind for the same reason as the picture row; a null tag list leaves it
        // empty.
        topicFlowLayoutV.removeAllViews();
        if (data.getTags() != null) {
            for (AllMerchantBean.Tags tag : data.getTags()) {
                TextView tagV = (TextView) View.inflate(context, R.layout.text_merchant, null);
                tagV.setText(tag.getName());
                topicFlowLayoutV.addView(tagV);
            }
        }

        youhuiCardView.removeAllViews();
        List<CouponItem> coupons = data.getCoupons();
        // The whole coupon section hides for a null or empty list, while the card list is still
        // cleared.
        youhuiView.setVisibility(coupons == null || coupons.isEmpty() ? View.GONE : View.VISIBLE);
        if (coupons != null) {
            for (CouponItem coupon : coupons) {
                // Each coupon gets its own CouponDataView, whose root view goes into the card
                // list.
                CouponDataView couponDataView = new CouponDataView(context);
                couponDataView.setData(coupon);
                youhuiCardView.addView(couponDataView.getRootView());
            }
        }
        bindShop();
    }

    void bindShop() {
        // A null shop hides the block and returns before any of its fields are read.
        shopView.setVisibility(shopInfoBean == null ? View.GONE : View.VISIBLE);
        if (shopInfoBean == null) {
            return;
        }
        shopImg.loadView(shopInfoBean.getPic(), R.color.image_def);
        shopName.setText(shopInfoBean.getName());
        scoreV.setText(shopInfoBean.getScore());
        // one star per whole point of the score, such as 3 for "3.5"
        double score = SafeJsonUtil.getDouble(shopInfoBean.getScore());
        // Stars beyond the whole score are reset to empty, so a rebind with a lower score clears
        // stars filled earlier.
        for (int i = 0; i < scoreImgs.length; i++) {
            scoreImgs[i].setImageResource(i < (int) score ? R.drawable.icon_star_f : R.drawable.icon_star_n);
        }
        startingPrice.setText("起送 ¥" + shopInfoBean.getStartingPrice());
        distributionPrice.setText("配送 ¥" + shopInfoBean.getDistributionPrice());
        discountView.setVisibility(TextUtils.isEmpty(shopInfoBean.getDiscount()) ? View.GONE : View.VISIBLE);
        // The flags follow the same order as labels: coupon, promotion, pay.
        boolean[] shown = {shopInfoBean.isCoupon(), shopInfoBean.isPromotion(), shopInfoBean.isPay()};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setVisibility(shown[i] ? View.VISIBLE : View.GONE);
        }
    }

    void bindLike(BusinessHomeBean data) {
        likePic.setImageResource(data.isLike() ? R.drawable.icon_like_f : R.drawable.icon_like_n);
        clickCount.setText(data.getLikeCount() + "");
    }

    /**
     * Opens the pager with the head image as its only picture, starting at index 0.
     */
    public void clickPic() {
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", new String[]{getData().getHead()});
        intent.putExtra("index", 0);
        context.startActivity(intent);
    }

    /**
     * Does nothing when there is no shop or its link is empty.
     */
    public void orderClick() {
        if (shopInfoBean != null && !TextUtils.isEmpty(shopInfoBean.getLink())) {
            UrlScheme.toUrl(context, shopInfoBean.getLink());
        }
    }

    /** Likes the shop, or takes the like back; the count follows the reply. */
    public void lickClick() {
        // The action runs only once the user is logged in; the cast needs the context to be an
        // Activity.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final BusinessHomeBean data = getData();
                // The current flag picks the endpoint: a liked shop gets the cancel request, an
                // unliked one the like request.
                Net net = Net.url(data.isLike() ? "http://app.shopsite.example/mag/user/v1/User/businessCancelLike" : "http://app.shopsite.example/mag/user/v1/User/businessLike");
                net.param("user_id", data.getMerchantId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The count changes before the flag flips, because the step reads the
                            // old flag: liked with 12 gives 11 and unliked, unliked with 12 gives
                            // 13 and liked.
                            data.setLikeCount(data.getLikeCount() + (data.isLike() ? -1 : 1));
                            data.setLike(!data.isLike());
                            bindLike(data);
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the merchant's full coupon list by merchant id.
     */
    public void YouhuiClick() {
        UrlSchemeProxy.allCoupon(context).userId(getData().getMerchantId()).go();
    }

    /**
     * Opens the merchant's photo page, titled with the shop name.
     */
    public void photoClick() {
        UrlSchemeProxy.photoActivity(context).title(getData().getName()).userId(getData().getMerchantId()).go();
    }

    /**
     * With an empty phone the tap does nothing; otherwise the dialer opens with the number filled
     * in.
     */
    public void callClick() {
        if (!TextUtils.isEmpty(getData().getPhone())) {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getData().getPhone())));
        }
    }

    /**
     * The bean keeps the coordinates as strings, so they are parsed to doubles here; the map also
     * gets the address as title and isWatching set to true.
     */
    public void addressClick() {
        Intent intent = new Intent(context, ChatMapActivity.class);
        intent.putExtra("latitude", SafeJsonUtil.getDouble(getData().getLat()));
        intent.putExtra("longitude", SafeJsonUtil.getDouble(getData().getLng()));
        intent.putExtra("title", getData().getAddress());
        intent.putExtra("isWatching", true);
        context.startActivity(intent);
    }
}
