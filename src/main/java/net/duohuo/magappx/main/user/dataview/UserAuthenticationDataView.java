/*
 * Binds one certification into the shared list-item layout. The picture and name come straight
 * from the item. The description shows either the item's own text or a fixed "current" label,
 * depending on whether its certId matches the adapter value under "myCertId".
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.UserAuthenticationItem;

/**
 * A certification of the list; the one the user holds (adapter value "myCertId") says so.
 */
public class UserAuthenticationDataView extends DataView<UserAuthenticationItem> {

    /**
     * The layout is inflated once here, and each bindView call rewrites all three views, so a
     * reused row carries nothing over from its previous item.
     */
    public UserAuthenticationDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.main_list_item, null));
    }

    @Override
    public void bindView(UserAuthenticationItem data) {
        ((FrescoImageView) layout.findViewById(R.id.pic)).loadView(data.getPicUrl(), R.color.image_def);
        ((TextView) layout.findViewById(R.id.name)).setText(data.getName());
        // A null certId never matches, so such an item always shows its own description; if get
        // returns null, equals simply yields false.
        boolean mine = data.getCertId() != null && data.getCertId().equals(get("myCertId"));
        ((TextView) layout.findViewById(R.id.des)).setText(mine ? "当前认证" : data.getDes());
    }
}
