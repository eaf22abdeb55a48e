/*
 * Shows a ReplyModel in the shared main_list_item row. The name view shows the reply's content,
 * and des shows the creation time, two spaces, then the thread title.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.ReplyModel;

/**
 * A row of the user's replies: the reply, the thread it answers and when.
 */
public class ReplyDataView extends DataView<ReplyModel> {

    public ReplyDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.main_list_item, null));
        // The picture is hidden once in the constructor. bindView never touches it, so it stays
        // hidden for every reply bound to this view.
        layout.findViewById(R.id.pic).setVisibility(View.GONE);
    }

    @Override
    public void bindView(ReplyModel data) {
        ((TextView) layout.findViewById(R.id.name)).setText(data.getContent());
        ((TextView) layout.findViewById(R.id.des)).setText(data.getCreateTimeStr() + "  " + data.getTitle());
    }
}
