/*
 * Inflates the info_item layout once in the constructor. bindView then fills the title, summary
 * and time texts from an InfoItem and shows the picture only when the item has one.
 */
package net.duohuo.magappx.info.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.info.model.InfoItem;

/**
 * An info row ("info_item"): title, summary, time and its picture, if any.
 */
public class InfoDataView extends DataView<InfoItem> {

    public InfoDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.info_item, null));
    }

    @Override
    public void bindView(InfoItem data) {
        View root = getRootView();
        ((TextView) root.findViewById(net.duohuo.core.R.id.title)).setText(data.title);
        ((TextView) root.findViewById(R.id.des)).setText(data.des);
        ((TextView) root.findViewById(net.duohuo.core.R.id.time)).setText(data.create_time_str);
        FrescoImageView picV = root.findViewById(R.id.pic);
        // A null or empty pic hides the image view rather than leaving an empty box. loadView
        // still runs with that value, so the view always matches the current item.
        picV.setVisibility(TextUtils.isEmpty(data.pic) ? View.GONE : View.VISIBLE);
        picV.loadView(data.pic, R.color.image_def);
    }
}
