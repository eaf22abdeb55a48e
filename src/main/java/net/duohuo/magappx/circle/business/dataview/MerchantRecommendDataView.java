/*
 * Puts one card per merchant into merchant_box. bindView clears the box, then inflates
 * merchant_recommend_item for each merchant. Each card gets the card picture, the head (falling
 * back to the default avatar) and the name. A tap opens that merchant's user home by user id.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;

/**
 * The merchants of a business circle side by side (in the view's LinearLayout merchant_box); a
 * tap opens the merchant's home.
 */
public class MerchantRecommendDataView extends DataView<List<BusinessListHeadItem.BusinessBean>> {

    LinearLayout box;

    public MerchantRecommendDataView(Context context, View view) {
        super(context, view);
        box = (LinearLayout) view.findViewById(R.id.merchant_box);
    }

    @Override
    public void bindView(List<BusinessListHeadItem.BusinessBean> data) {
        // Cleared first so a rebind does not add the cards twice.
        box.removeAllViews();
        // The list must not be null; an empty list leaves the box empty.
        for (final BusinessListHeadItem.BusinessBean merchant : data) {
            View itemV = View.inflate(context, R.layout.merchant_recommend_item, null);
            ((FrescoImageView) itemV.findViewById(R.id.cardpic)).loadView(merchant.card_pic, R.color.image_def);
            ((FrescoImageView) itemV.findViewById(R.id.head)).loadView(merchant.getHead(), R.drawable.default_avatar, true);
            ((TextView) itemV.findViewById(R.id.name)).setText(merchant.getName());
            itemV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener holds its own merchant, so every card opens the home of the
                    // merchant it shows.
                    UrlSchemeProxy.userHome(context).userId(merchant.getUserId()).go();
                }
            });
            box.addView(itemV);
        }
    }
}
