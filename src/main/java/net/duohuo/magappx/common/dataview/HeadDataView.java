/*
 * Shows a User's avatar and certification badge inside a given view, with both images loaded by
 * FrescoImageView.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user's round avatar (head) with the certification badge (head_tag) inside the given view.
 */
public class HeadDataView extends DataView<User> {

    FrescoImageView headV;
    FrescoImageView headTagV;

    public HeadDataView(Context context, View view) {
        super(context, view);
        headV = (FrescoImageView) view.findViewById(R.id.head);
        headTagV = (FrescoImageView) view.findViewById(R.id.head_tag);
    }

    @Override
    public void bindView(User user) {
        // A null user leaves whatever images were shown before untouched.
        if (user == null) {
            return;
        }
        headV.loadView(user.getHead(), R.drawable.default_avatar, true);
        // The badge is hidden when there is no certification url. It is still loaded, with a
        // transparent placeholder, so nothing shows while it loads.
        headTagV.setVisibility(TextUtils.isEmpty(user.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        headTagV.loadView(user.getCertPicUrl(), R.color.transparent);
    }
}
