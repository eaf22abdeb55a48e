/*
 * Shows up to four items of a FourPalacesBean as a grid of cells, with an optional title and a
 * more link. The constructor fixes a picture size from the screen width and gathers the four cells
 * into layouts in item order. bindView hides every cell, then shows as many cells as there are
 * items. It fills each cell through its child positions and sets a click listener that records the
 * visit, reports the tap and opens the link. toMore opens the bean's more link when it has one.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * 四宫格
 */
public class FourPalacesDataView extends DataView<FourPalacesBean> {
    @BindView(R.id.pic1)
    FrescoImageView firstPicV;
    @BindView(R.id.pic2)
    FrescoImageView secondPicV;
    @BindView(R.id.pic3)
    FrescoImageView thirdPicV;
    @BindView(R.id.pic4)
    FrescoImageView forthPicV;
    @BindView(R.id.item1)
    RelativeLayout firstlayoutV;
    @BindView(R.id.item2)
    RelativeLayout secondlayoutV;
    @BindView(R.id.item3)
    RelativeLayout thirdlayoutV;
    @BindView(R.id.item4)
    RelativeLayout forthlayoutV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.more)
    View moreV;


    /**
     * Cell i shows item i; bindView reaches each cell's picture, count and title by child index 0,
     * 1 and 2.
     */
    RelativeLayout[] layouts;

    int picWidth;
    int picHight;
    private TopBlankDataView topBlankDataView;

    public FourPalacesDataView(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dataview_recommend_fourpalaces, null);
        // Two cells share the width left after 27dp: with 1080 pixels and 81 pixels for 27dp,
        // (1080 - 81) / 2 gives 499 by integer division.
        picWidth = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 27f))/2;
        // The height keeps a 294 to 212 width-to-height ratio: 499 * 212 / 294 is 359.8, cast down
        // to 359.
        picHight = (int) (picWidth*212f/294f);
        setView(root);

        // Each picture's height is set once here; the width is applied on every bind through
        // setWidthAndHeight.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) firstPicV.getLayoutParams();
        params1.height = picHight;
        firstPicV.setLayoutParams(params1);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) secondPicV.getLayoutParams();
        params2.height = picHight;
        secondPicV.setLayoutParams(params2);

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) thirdPicV.getLayoutParams();
        params3.height = picHight;
        thirdPicV.setLayoutParams(params3);

        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) forthPicV.getLayoutParams();
        params4.height = picHight;
        forthPicV.setLayoutParams(params4);

        layouts = new RelativeLayout[]{firstlayoutV, secondlayoutV, thirdlayoutV, forthlayoutV};




        topBlankDataView = new TopBlankDataView(context, root.findViewById(R.id.top_blank));
    }

    @Override
    public void bindView(FourPalacesBean data) {
        // data and its items list must be non-null, since getItems().size() below is read without
        // a check.
        topBlankDataView.setData(data.getTop_blank()+"");
        if (data.isTitle_show()) {
            titleV.setText(data.getTitle());
            titleV.setVisibility(View.VISIBLE);
        } else {
            titleV.setVisibility(View.GONE);
        }

        moreV.setVisibility(data.isMore_show() ? View.VISIBLE : View.GONE);

        int size = data.getItems().size();

        // Every cell is hidden first, so rebinding with fewer items leaves no cell from the
        // earlier bind showing.
        firstlayoutV.setVisibility(View.GONE);
        secondlayoutV.setVisibility(View.GONE);
        thirdlayoutV.setVisibility(View.GONE);
        forthlayoutV.setVisibility(View.GONE);

        // INVISIBLE keeps a cell's space while GONE drops it. One item therefore keeps an empty
        // second slot beside it, and three items keep an empty fourth; zero items leave all four
        // GONE.
        if (size == 1) {
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.INVISIBLE);
        } else if (size == 2) {
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
        } else if (size == 3) {
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
            thirdlayoutV.setVisibility(View.VISIBLE);
            forthlayoutV.setVisibility(View.INVISIBLE);
        } else if (size > 0) {
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
            thirdlayoutV.setVisibility(View.VISIBLE);
            forthlayoutV.setVisibility(View.VISIBLE);
        }
        // Items past the fourth are ignored, and cells past the item count keep their old content
        // but stay hidden.
        for (int i = 0; i < 4; i++) {
            if (size > i) {
                final FourPalacesBean.ItemsBean itemBean = data.getItems().get(i);
                itemBean.uploadUmengEvent(true);
                RelativeLayout layout = layouts[i];
                // Child 2 must be a TextView, child 0 a FrescoImageView and child 1 a TextView, or
                // these casts throw ClassCastException.
                TextView textView = (TextView) layout.getChildAt(2);
                textView.setOnTouchListener(new LinearRecommendDataView.LinkMovementMethodOverride());
                textView.setText(TextFaceUtil.parseTopicLink(itemBean.getTitle()));
                List<FourPalacesBean.ItemsBean.PicsArrBean> pics_arr = itemBean.getPics_arr();
                FrescoImageView frescoImageView = (FrescoImageView) layout.getChildAt(0);
                PicSetUitl.assemblyPicWithRadius(frescoImageView);
                frescoImageView.setWidthAndHeight(picWidth, picHight);
                // Only the first picture is loaded; with no pictures the default colour is shown.
                frescoImageView.loadView(pics_arr != null && !pics_arr.isEmpty() ? API.fixUrl(pics_arr.get(0).getUrl()) : "", R.color.image_def);

                TextView picNumberV = (TextView) layout.getChildAt(1);
                // The count shows only when there are two or more pictures: three pictures show
                // "3图", while one or none hides the count.
                if (pics_arr != null && pics_arr.size() > 1) {
                    picNumberV.setVisibility(View.VISIBLE);
                    picNumberV.setText(pics_arr.size() + "图");
                } else {
                    picNumberV.setVisibility(View.GONE);
                }
                // A new listener replaces the old one on each bind and captures this bind's
                // itemBean, so a tap opens the item currently shown.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BrowseRecords.browseRecords(itemBean.getTitle(), itemBean.getLink());
                        itemBean.uploadUmengEvent(false);
                        UrlScheme.toUrl(getContext(), itemBean.getLink());
                    }
                });
            }

        }

    }

    @OnClick(R.id.more)
    public void toMore(View view) {
        // Nothing opens when the more link is empty or null.
        if (!TextUtils.isEmpty(getData().getMore_link()))
            UrlScheme.toUrl(getContext(), getData().getMore_link());
    }
}
