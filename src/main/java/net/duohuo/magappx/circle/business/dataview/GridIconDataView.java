/*
 * Lays icon links out as a grid of horizontal rows inside the given vertical box. bindView clears
 * the box and caps the items at lineItemCount times line. It starts a new row every perLine items
 * and gives each cell an equal share of its row. Each cell opens its item's link through
 * UrlScheme.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;

/**
 * Icon links in lines of lineItemCount, at most line lines, inside the given vertical
 * LinearLayout; a tap opens the icon's link.
 */
public class GridIconDataView extends DataView<IconNavigatorScrollItem> {

    LinearLayout box;

    public GridIconDataView(Context context, View view) {
        super(context, view);
        // The root view itself must be a LinearLayout, or the cast fails.
        box = (LinearLayout) view;
    }

    @Override
    public void bindView(IconNavigatorScrollItem data) {
        box.removeAllViews();
        List<IconNavigatorScrollItem.Item> items = data.getItems();
        // A per-line count of 0 or less becomes 1, so the modulo and the weight sum below never
        // use zero.
        int perLine = Math.max(1, data.getLineItemCount());
        // Shows the smaller of the list size and rows times items per row: 10 items, 4 per row and
        // 2 rows show 8; a null list or 0 rows hides the box.
        int count = items == null ? 0 : Math.min(items.size(), perLine * data.getLine());
        box.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        LinearLayout line = null;
        for (int i = 0; i < count; i++) {
            // Index 0 always starts a row, so line is set before the first cell is added.
            if (i % perLine == 0) {
                line = new LinearLayout(context);
                // A weight sum of perLine with weight 1 per cell keeps every cell one column wide,
                // even in a short last row: 2 items in a row of 4 fill only its left half.
                line.setWeightSum(perLine);
                box.addView(line);
            }
            final IconNavigatorScrollItem.Item item = items.get(i);
            View itemV = View.inflate(context, R.layout.grid_icon_item, null);
            ((FrescoImageView) itemV.findViewById(net.duohuo.core.R.id.icon)).loadView(item.getIcon(), R.color.image_def);
            ((TextView) itemV.findViewById(R.id.name)).setText(item.getName());
            itemV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(context, item.getLink());
                }
            });
            line.addView(itemV, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
