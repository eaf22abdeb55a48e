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
        layout.findViewById(R.id.pic).setVisibility(View.GONE);
    }

    @Override
    public void bindView(Ticket data) {
        ((TextView) layout.findViewById(R.id.name)).setText(data.getPrice() + "  " + data.getName());
        ((TextView) layout.findViewById(R.id.des)).setText(data.getDes() + "  " + data.getTimeStr());
    }
}
