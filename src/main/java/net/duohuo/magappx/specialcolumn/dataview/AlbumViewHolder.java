/*
 * Shows one album entry in a recycler list. The constructor inflates item_pay_album and sizes the
 * cover to a third of the row. bindValue loads the cover and title and stores the item's link as
 * the box's tag, and a click on the box opens that link through UrlScheme.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;

public class AlbumViewHolder extends DataPageRecycleAdapter.MagViewHolder<ColumnInfoItem>{
    Context mContext;
    @BindView(R.id.album_cover)
    FrescoImageView albumCover;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.album_box)
    View albumBoxV;

    public AlbumViewHolder(Context context){
        // The lines after super read albumCover, so it must already be bound by the time super
        // returns.
        super(LayoutInflater.from(context).inflate(R.layout.item_pay_album,null));
        mContext = context;
        // three covers per row, height at 61:84 of the width
        ViewGroup.LayoutParams params = albumCover.getLayoutParams();
        // Example: with a display width of 1080 px and 70 dp equal to 210 px, the row is 870, so
        // the width is 290 and the height is 290*61/84 = 210 after integer truncation.
        int rowWidth = IUtil.getDisplayWidth() - IUtil.dip2px(context, 70.0F);
        params.width = rowWidth/3;
        params.height = params.width*61/84;
        albumCover.setLayoutParams(params);
    }
    @Override
    public void bindValue(ColumnInfoItem content,int position) {

        albumCover.loadView(content.getPicCover(), R.color.image_def);
        titleV.setText(content.getTitle());
        // The link reaches the click handler as the box's tag. Each bind overwrites it, so a
        // recycled holder opens its current item's link.
        albumBoxV.setTag(content.getLink());


    }
    @OnClick({R.id.album_box})
    public void albumBoxClick(View v){
        // A null tag, from an item without a link, makes the click do nothing.
        if(v.getTag()!=null){
            UrlScheme.toUrl(mContext,v.getTag().toString());
        }
    }
}
