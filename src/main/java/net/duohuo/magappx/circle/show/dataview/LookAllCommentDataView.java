/*
 * Shows or hides a single tappable row based on a Boolean. Tapping the row fires a "clickAll"
 * event on the EventBus obtained from Ioc, so whoever listens for that name decides what happens.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

public class LookAllCommentDataView extends DataView<Boolean> {
    @BindView(R.id.allCommentLayout)
    View allCommentLayoutV;

    public LookAllCommentDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.look_all_item, null));
    }

    @Override
    public void bindView(Boolean hasMoreComment) {
        // GONE rather than INVISIBLE, so the row takes no space when false; a null Boolean fails
        // when it is unboxed.
        allCommentLayoutV.setVisibility(hasMoreComment ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.allCommentLayout)
    public void allCommentLayoutClick() {
        Ioc.get(EventBus.class).fireEvent("clickAll");
    }
}
