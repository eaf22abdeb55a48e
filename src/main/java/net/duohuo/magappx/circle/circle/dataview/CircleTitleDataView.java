/*
 * Inflates data_view_circle_title once and writes the bound Title's text into its title view. Null
 * data shows an empty line.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.Title;

/**
 * A one-line title above a list, such as "共12人点赞".
 */
public class CircleTitleDataView extends DataView<Title> {

    TextView titleV;

    public CircleTitleDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.data_view_circle_title, null));
        // Found once in the constructor and kept, so bindView does not search the layout on every
        // bind.
        titleV = (TextView) getRootView().findViewById(net.duohuo.core.R.id.title);
    }

    @Override
    public void bindView(Title data) {
        titleV.setText(data == null ? "" : data.getTitle());
    }
}
