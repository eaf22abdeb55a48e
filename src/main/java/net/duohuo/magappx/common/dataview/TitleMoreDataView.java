/*
 * Shows a recommend block's title line from a TitleMoreItem and opens the block's link when "more"
 * is tapped. Each part of the line is shown or hidden by its own flag.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

/**
 * The title line of a recommend block; "more" opens the block's more link. The line is hidden
 * when neither the title nor "more" is shown.
 */
public class TitleMoreDataView extends DataView<TitleMoreItem> {

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.more)
    View moreV;
    @BindView(R.id.line)
    View lineV;

    public TitleMoreDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(TitleMoreItem data) {
        getRootView().setVisibility(data.titleShow || data.moreShow ? View.VISIBLE : View.GONE);
        titleV.setText(data.title);
        // INVISIBLE, unlike GONE, keeps the title's space in the line while hiding its text.
        titleV.setVisibility(data.titleShow ? View.VISIBLE : View.INVISIBLE);
        moreV.setVisibility(data.moreShow ? View.VISIBLE : View.GONE);
        lineV.setVisibility(data.lineShow ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.more)
    public void moreClick() {
        // An empty link leaves the tap without effect.
        if (!TextUtils.isEmpty(getData().moreLink)) {
            UrlScheme.toUrl(context, getData().moreLink);
        }
    }
}
