/*
 * Shows one gallery album as a card and opens its detail screen when tapped. The constructor
 * inflates the layout and sets the card's height from the screen width. bindView fills the cover,
 * count, title and description from the item. toDetail reads the album id from the bound data, so
 * it only works after a bind.
 */
package net.duohuo.magappx.picspecial.dataview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.picspecial.PicSpecialDetailActivity;
import net.duohuo.magappx.picspecial.bean.GalleryAlbumItem;

public class GalleryAlbumDataView extends DataView<GalleryAlbumItem> {


    public GalleryAlbumDataView(Context context) {
        super(context);
        // The constructor reads box right after setView, so setView must already have bound box;
        // if it has not, the next line fails.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pics_special, null);
        setView(view);
        ViewGroup.LayoutParams params = box.getLayoutParams();
        int contentWidth = IUtil.getDisplayWidth() - IUtil.dip2px(context, 40);
        // Multiplying before dividing keeps integer precision: a width of 1080 minus 120 for 40dp
        // at density 3 gives 960, and 960 * 236 / 340 = 666 after truncation, a fixed 340:236
        // ratio.
        int height = contentWidth * 236 / 340;
        params.height = height;
        box.setLayoutParams(params);
    }


    @BindView(R.id.pic)
    FrescoImageView pic;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.des)
    TextView desV;

    @BindView(R.id.box)
    @ClickAlpha
    View box;

    @BindView(R.id.num)
    TextView numV;

    @Override
    public void bindView(GalleryAlbumItem item) {
        pic.loadView(item.getCoverPicUrl(), R.color.image_def);
        // Count is shown with a fixed text suffix, so a count of 12 reads as 12 followed by that
        // suffix.
        numV.setText(item.getCount() + "图集");
        titleV.setText(item.getTitle());
        desV.setText(item.getDesc());
    }


    @OnClick({R.id.box})
    public void toDetail() {
        Intent intent = new Intent(getContext(), PicSpecialDetailActivity.class);
        // Appending an empty string sends the id as a String extra under the key albumId.
        intent.putExtra("albumId", getData().getAlbumId() + "");
        getContext().startActivity(intent);
    }


}
