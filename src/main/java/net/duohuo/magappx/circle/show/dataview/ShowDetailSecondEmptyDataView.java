package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * The "no comments yet" line under a content's details; shown when set to "yes".
 */
public class ShowDetailSecondEmptyDataView extends DataView<String> {

    public ShowDetailSecondEmptyDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.show_detail_second_empty, null));
        getRootView().setVisibility(View.GONE);
    }

    @Override
    public void bindView(String data) {
        getRootView().setVisibility("yes".equals(data) ? View.VISIBLE : View.GONE);
    }
}
