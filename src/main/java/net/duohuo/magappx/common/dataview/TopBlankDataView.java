package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;

/**
 * The gap above a recommend block: "n" makes it n × 5dp high; "0", empty or no number hides it.
 */
public class TopBlankDataView extends DataView<String> {

    public TopBlankDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(String data) {
        int steps;
        try {
            steps = Integer.parseInt(data);
        } catch (NumberFormatException e) {
            steps = 0;
        }
        View view = getRootView();
        view.setVisibility(steps > 0 ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = IUtil.dip2px(context, 5 * steps);
        view.setLayoutParams(lp);
    }
}
