/*
 * Binds an IconName to the search_topic_head layout. bindView hides the item when the data is null
 * and otherwise shows its name, and a tap on the item hands the current data to the host's item
 * click listener.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * Header of the topic search: offers to create the typed topic when no such topic exists; hidden
 * while it has no topic.
 */
public class SearchTopicHeadDataView extends DataView<IconName> {
    View itemV;
    TextView nameV;

    public SearchTopicHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.search_topic_head, null));
        itemV = getRootView().findViewById(R.id.item_view);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        itemV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed is always 0, since the header is a single item. With no
                // listener set, the tap does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getData(), 0);
                }
            }
        });
    }

    @Override
    public void bindView(IconName data) {
        itemV.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) {
            nameV.setText(data.getName());
        }
    }
}
