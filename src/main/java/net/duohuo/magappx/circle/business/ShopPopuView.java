/*
 * Builds a popup that offers the merchant's phone number. The popup spans the full width and wraps
 * its content. The phone text shows the number, or a placeholder when the bean has none. Tapping
 * the phone opens the dialer, but only if a number exists, and then closes the popup; cancel just
 * closes it.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessHomeBean;

/**
 * Asks a merchant: shows the shop's phone; tapping it dials the number.
 */
public class ShopPopuView extends PopupWindow {

    public ShopPopuView(final Context context, final BusinessHomeBean bean) {
        super(View.inflate(context, R.layout.shop_popu_view, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes input while shown; a background drawable of colour 0, fully
        // transparent, is set so nothing is drawn behind the layout.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        TextView phoneV = (TextView) getContentView().findViewById(R.id.phone);
        phoneV.setText(TextUtils.isEmpty(bean.getPhone()) ? "暂无电话" : bean.getPhone());
        phoneV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same emptiness check as the label, so the placeholder text is never dialled;
                // ACTION_DIAL only fills in the dialer and places no call.
                if (!TextUtils.isEmpty(bean.getPhone())) {
                    context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getPhone())));
                }
                dismiss();
            }
        });
        getContentView().findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
