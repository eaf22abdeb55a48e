/*
 * Shows a card for a circle. bindView fills the icon, name and description, or hides the card box
 * when the circle is null. A tap on the item opens the bound circle's link through UrlScheme.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;

public class ShowDetailHeadCircleDataView extends DataView<CircleItem> {

    @BindView(R.id.pic)
    FrescoImageView pic;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.connect)
    TextView connectV;
    @BindView(R.id.circle_box)
    View boxV;


    public ShowDetailHeadCircleDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_head_circle_item, null));

    }

    @Override
    public void bindView(CircleItem circleItem) {
        if(circleItem != null){
            boxV.setVisibility(View.VISIBLE);
            pic.loadView(circleItem.getIconSmall(), R.color.image_def);
            titleV.setText(circleItem.getName());
            connectV.setText(circleItem.getDes());
        }else{
            // Only the box is hidden here; the image and texts keep whatever an earlier bind set.
            boxV.setVisibility(View.GONE);
        }

    }


    @OnClick(R.id.item)
    public void moreClick(){
        // A circle without a link makes the tap do nothing.
        if(getData().getLink() != null){
            UrlScheme.toUrl(context, getData().getLink());
        }

    }
}
