/*
 * Binds one collected item into the shared list-item layout. Its picture fills the image, its
 * title fills the name and its type text fills the description; no click handling is set in this
 * view.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.UserCollectItem;

/**
 * A row of the collections: picture, title and the kind of thing collected.
 */
public class UserCollectDataView extends DataView<UserCollectItem> {

    /**
     * Inflated once; each bindView overwrites all three views, so a reused row keeps nothing from
     * an earlier item.
     */
    public UserCollectDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.main_list_item, null));
    }

    @Override
    public void bindView(UserCollectItem data) {
        ((FrescoImageView) layout.findViewById(R.id.pic)).loadView(data.getPicUrl(), R.color.image_def);
        ((TextView) layout.findViewById(R.id.name)).setText(data.getTitle());
        ((TextView) layout.findViewById(R.id.des)).setText(data.getTypeText());
    }
}
