package net.duohuo.magappx.info.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.info.model.InfoHeadItem;

/**
 * The top picture of an info list with its title; without one (null) the header shows nothing.
 */
public class InfoHeadDataView extends DataView<InfoHeadItem> {

    FrescoImageView picV;
    TextView titleV;
    View boxV;

    public InfoHeadDataView(Activity activity) {
        super(activity);
        setView(LayoutInflater.from(activity).inflate(R.layout.info_head_view, null));
        boxV = getRootView().findViewById(R.id.box);
        picV = getRootView().findViewById(R.id.pic);
        titleV = getRootView().findViewById(net.duohuo.core.R.id.title);
        boxV.setVisibility(View.GONE);
    }

    @Override
    public void bindView(InfoHeadItem data) {
        boxV.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data == null) {
            return;
        }
        picV.loadView(data.pic, R.color.image_def);
        titleV.setText(data.title);
    }

    /** Called when its screen is gone; this header leaves no messages or timers behind. */
    public void removeAllMsg() {
    }
}
