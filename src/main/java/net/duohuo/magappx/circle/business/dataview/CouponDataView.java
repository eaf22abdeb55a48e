/*
 * Shows one coupon. The constructor inflates coupon_item and looks up its three text views.
 * bindView writes the price with a "¥" prefix, then the name and the condition text.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.CouponItem;

/**
 * A coupon: its value, name and condition.
 */
public class CouponDataView extends DataView<CouponItem> {

    TextView priceV;
    TextView nameV;
    TextView desV;

    public CouponDataView(Context context) {
        // The view is set right after super because this constructor gets none, and the lookups
        // below need it.
        super(context);
        setView(View.inflate(context, R.layout.coupon_item, null));
        priceV = (TextView) getRootView().findViewById(R.id.price);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        desV = (TextView) getRootView().findViewById(R.id.des);
    }

    @Override
    public void bindView(CouponItem data) {
        priceV.setText("¥" + data.getPrice());
        nameV.setText(data.getName());
        desV.setText(data.getDes());
    }
}
