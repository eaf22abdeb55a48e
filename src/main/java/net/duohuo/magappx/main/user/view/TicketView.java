/*
 * Shows one coupon in the shared list-item layout without its picture. The name line joins price
 * and name, and the description line joins description and validity. A tap on the whole row is
 * forwarded to the list's item-click listener with this row's data and position.
 */
package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Ticket;

/**
 * A coupon row: value, name, shop and validity.
 */
public class TicketView extends DataView<Ticket> {

    public TicketView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.main_list_item, null));
        // Hidden with GONE, so the text takes the picture's space.
        layout.findViewById(R.id.pic).setVisibility(View.GONE);
        // A tap on the row goes to the list's item-click listener (the coupon's link).
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the tap does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getData(), getPosition());
                }
            }
        });
    }

    @Override
    public void bindView(Ticket data) {
        ((TextView) layout.findViewById(R.id.name)).setText(data.getPrice() + "  " + data.getName());
        ((TextView) layout.findViewById(R.id.des)).setText(data.getDes() + "  " + data.getTimeStr());
    }
}
