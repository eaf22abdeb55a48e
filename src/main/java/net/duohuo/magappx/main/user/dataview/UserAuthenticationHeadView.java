/*
 * Shows the user's current certification at the head of the list, in the same row layout as the
 * list items. The constructor writes fixed texts once, and bindView then fills in the picture and
 * replaces the name when one is present.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.UserAuthenticationHeadItem;

/**
 * The head of the certifications: the one the user holds now, or that there is none.
 */
public class UserAuthenticationHeadView extends DataView<UserAuthenticationHeadItem> {

    public UserAuthenticationHeadView(Context context) {
        super(context);
        // The description label is set only here and never changes; the name keeps the "none" text
        // until a bind supplies one.
        setView(View.inflate(context, R.layout.main_list_item, null));
        ((TextView) layout.findViewById(R.id.des)).setText("当前认证");
        ((TextView) layout.findViewById(R.id.name)).setText("暂无认证");
    }

    @Override
    public void bindView(UserAuthenticationHeadItem data) {
        ((FrescoImageView) layout.findViewById(R.id.pic)).loadView(data.getPicUrl(), R.color.image_def);
        ((TextView) layout.findViewById(R.id.name)).setText(TextUtils.isEmpty(data.getName()) ? "暂无认证" : data.getName());
    }
}
