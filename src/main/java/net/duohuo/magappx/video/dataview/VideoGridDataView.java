/*
 * Shows a titled block of up to three videos, one large cover and two small tiles, each with a
 * title and a duration, plus an album link. The constructor sizes the images from the screen
 * width. bindView fills the tiles in list order, hides any unused ones, and records in maxCount
 * how many it filled. The click handlers map each tile to a list index and use maxCount to ignore
 * taps on tiles that hold no video.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.model.VideoListBean;

public class VideoGridDataView extends DataView<VideoGridHomeItem> {


    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindViews({R.id.pic_cover, R.id.pic_small_left,R.id.pic_small_right})
    FrescoImageView[] picCoverVs;

    @BindViews({R.id.pic_cover_title, R.id.pic_left_title, R.id.pic_right_title})
    TextView[] titleVs;

    @BindViews({R.id.pic_cover_duration, R.id.pic_left_duration, R.id.pic_right_duration})
    TextView[] durationVs;

    @BindViews({R.id.cover_box, R.id.pic_left_box, R.id.pic_right_box})
    View[] boxVs;

    /**
     * This is the number of tiles filled by the last bindView with a non-empty list, between 1 and
     * 3. It is set only on that path.
     */
    private int maxCount;

    public VideoGridDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_video_grid, null));
        int width = IUtil.getDisplayWidth();

        // For example, on a 1080px-wide screen at density 3, p is 36, so coverW is 1008 and coverH
        // is 1008*155/290 = 538. Multiplying before dividing keeps precision in integer math.
        int p = IUtil.dip2px(context,12);
        int coverW = width - 2*p;
        int coverH = coverW * 155 / 290;
        setParam(picCoverVs[0],coverW,coverH);

        // Continuing the example, the two small tiles split the cover width minus a 12dp gap: w =
        // (1008-36)/2 = 486, and h = 486*100/142 = 342.
        int w = (coverW - IUtil.dip2px(context,12)) / 2;
        int h = w * 100 / 142;
        setParam(picCoverVs[1],w,h);
        setParam(picCoverVs[2],w,h);
    }

    /**
     * The size goes both into the view's layout params and into FrescoImageView's own width and
     * height setting.
     */
    public void setParam(FrescoImageView view,int w,int h){
        ViewGroup.LayoutParams param = view.getLayoutParams();
        param.width = w;
        param.height = h;
        view.setLayoutParams(param);

        view.setWidthAndHeight(w,h);
    }

    @Override
    public void bindView(VideoGridHomeItem item) {
        titleV.setText(item.getTitle());
        // With no videos, all three boxes are hidden, and the method returns before maxCount is
        // updated.
        if (item.getList()==null || item.getList().isEmpty()) {
            for (int i = 0;i < boxVs.length;i++) {
                boxVs[i].setVisibility(View.GONE);
            }
            return;
        }

        // This caps the count at three: a list of 5 gives 3, and a list of 2 gives 2, in which
        // case the loop below hides the right tile.
        maxCount = item.getList().size() <=3 ? item.getList().size() : 3 ;
        for (int i = 0; i < maxCount;i++) {
            VideoListBean bean = item.getList().get(i);
            // A null entry leaves that tile's image, text and visibility exactly as they were from
            // before.
            if (bean != null) {
                picCoverVs[i].loadView(bean.getCover_pic_url(), R.color.image_def);
                titleVs[i].setText(bean.getTitle());
                durationVs[i].setText(bean .getDuration());
                boxVs[i].setVisibility(View.VISIBLE);
            }
        }

        for (int i = maxCount;i < boxVs.length;i++) {
            boxVs[i].setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.pic_cover)
    public void picCoverClick() {
        toVideoDetail(0);
    }

    /**
     * The small tiles also respond to taps on their title text, while the cover responds only to
     * its image.
     */
    @OnClick({R.id.pic_small_left,R.id.pic_left_title})
    public void picLeftClick() {
        toVideoDetail(1);
    }

    @OnClick({R.id.pic_small_right,R.id.pic_right_title})
    public void picRightClick() {
        toVideoDetail(2);
    }

    public void toVideoDetail(int position){
        // The index check keeps the handler from reading past the bound list. getData() is assumed
        // to have been bound already.
        if (position < maxCount) {
            VideoListBean bean = getData().getList().get(position);
            UrlScheme.toUrl(context,bean.getLink());
        }
    }

    @OnClick(R.id.album)
    public void albumClick(){
        // This opens the block's own link, not the link of any single video.
        UrlScheme.toUrl(context,getData().getLink());
    }
}
