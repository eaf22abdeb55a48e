/*
 * Shows one photo-set entry in a list using one of three cover layouts, chosen by the item's cover
 * type. setAdapter runs after the adapter is attached and looks at the next adapter item's type.
 * From that type it decides whether this row's blank spacer is shown. bindView fills the chosen
 * image group and makes the other two invisible, then sets the label, source, title and picture
 * count. A tap on photos_box opens the item's link through UrlScheme, with repeated quick taps
 * ignored.
 */
package net.duohuo.magappx.picspecial.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.picspecial.bean.PhotosItem;

public class PhotosDataView extends DataView<PhotosItem> {

    @Override
    public void setAdapter(BeanAdapter adapter) {
        super.setAdapter(adapter);
        // Layouts without a dataview_blank view simply skip the spacer logic.
        View view = getRootView().findViewById(R.id.dataview_blank);
        if( adapter==null || view == null){
            return;
        }
        // The last row has no next item, so its spacer keeps whatever visibility it had: at
        // position 4 of 5 items, 4 + 1 >= 5 returns here.
        if ((getPosition()+1) >= adapter.getCount()) {
            return;
        }
        boolean show = true;
        // If the next item is not a TypeBean, the cast throws, the exception is swallowed, and
        // visibility stays unchanged.
        try {

            TypeBean nextItem = (TypeBean) adapter.getTItem(getPosition()+1);
            // A next item with no type also hides the spacer.
            if (TextUtils.isEmpty(nextItem.type)) {
                show = false;
            } else {
                // the blank spacer is hidden when the next item already brings its own separation
                switch (nextItem.type) {
                    case "info_item":
                    case "gallery_info_item":
                    case "info_vote":
                    case "pic_ad":
                        show = false;
                        break;
                }
            }
            view.setVisibility(show?View.VISIBLE:View.GONE);
        }catch (Exception e){
        }
    }

    public PhotosDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_photos, null);
        setView(view);
    }


    @BindView(R.id.photo_single)
    FrescoImageView photoSingleV;

    @BindViews({R.id.photo_one,R.id.photo_sencond,R.id.photo_third})
    FrescoImageView[] photosLeft;

    @BindViews({R.id.photo_one_right,R.id.photo_sencond_right,R.id.photo_third_right})
    FrescoImageView[] photosRight;
    @BindView(R.id.groupRight)
    View groupRight;
    @BindView(R.id.group)
    View groupV;

    @BindView(R.id.label)
    FrescoImageView labelV;

    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;

    @BindView(R.id.click)
    TextView clickV;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.photo_number)
    TextView photoNumberV;

    @Override
    public void bindView(PhotosItem item) {
        List<Pic> picList = item.getPicList();
        // With a null or empty list, none of the three image groups has its visibility changed.
        if (picList != null && item.getPicList().size()>0) {
            // Type 1 shows only the first picture. INVISIBLE, unlike GONE, keeps the hidden
            // groups' space, so the row height does not depend on the cover type.
            if(item.getCoverType() == 1){
                photoSingleV.setVisibility(View.VISIBLE);
                PicSetUitl.picWithRadius(photoSingleV);
                photoSingleV.loadView(item.getPicList().get(0).getUrl(),R.color.image_def);
                groupV.setVisibility(View.INVISIBLE);
                groupRight.setVisibility(View.INVISIBLE);
            }else if(item.getCoverType() == 2) {
                groupV.setVisibility(View.VISIBLE);
                for (int i = 0; i < photosLeft.length; i++) {
                    // Fewer than three pictures leave the remaining slots hidden, so they do not
                    // show images from a recycled row.
                    if (item.getPicList().size() <= i) {
                        photosLeft[i].setVisibility(View.INVISIBLE);
                        continue;
                    }
                    photosLeft[i].setVisibility(View.VISIBLE);
                    PicSetUitl.picWithRadius(photosLeft[i]);
                    photosLeft[i].loadView(item.getPicList().get(i).getUrl(), R.color.image_def);
                }
                photoSingleV.setVisibility(View.INVISIBLE);
                groupRight.setVisibility(View.INVISIBLE);
            }else{
                groupRight.setVisibility(View.VISIBLE);
                // Same slot rule as the left group: with 2 pictures, slots 0 and 1 load images and
                // slot 2 is made invisible.
                for (int i = 0; i < photosRight.length; i++) {
                    if (item.getPicList().size() <= i) {
                        photosRight[i].setVisibility(View.INVISIBLE);
                        continue;
                    }
                    photosRight[i].setVisibility(View.VISIBLE);
                    PicSetUitl.picWithRadius(photosRight[i]);
                    photosRight[i].loadView(item.getPicList().get(i).getUrl(), R.color.image_def);
                }
                photoSingleV.setVisibility(View.INVISIBLE);
                groupV.setVisibility(View.INVISIBLE);
            }
        }
        // The label's visibility follows whether its URL is empty, but loadPic is still called
        // with the fixed-up URL in both cases.
        labelV.setVisibility(TextUtils.isEmpty(item.getLabel())?View.GONE:View.VISIBLE);
        FrescoResizeUtil.loadPic(labelV, API.fixUrl( item.getLabel()));
        timeV.setText(item.getFrom());
        titleV.setVisibility(TextUtils.isEmpty(item.getTitle())?View.GONE:View.VISIBLE);
        titleV.setText(item.getTitle());
        photoNumberV.setText(item.getPicsCount());
    }

    @OnClick(R.id.photos_box)
    public void photosBoxClick(){
        // This check adds to the debouncing already applied by the click listener in the binding
        // class.
        if (OnClickUtil.isFastDoubleClick()) {
            return;
        }
        UrlScheme.toUrl(context,getData().getLink());
    }


}
