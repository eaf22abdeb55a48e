/*
 * Renders one list item of paid-column content as a fixed-size card. The constructor sizes the
 * cover to a third of the screen width minus 30dp, at a 47:34 aspect. It also makes the outer box
 * taller when the cached font index is above 1. bindView fills the cover, the type badge and
 * duration, the title, the click text and the pay or free tag. On a page whose adapter has
 * "pageBuyContent" set to "1", it hides both tags and shows the author instead. A click records
 * browse history, finishes the host Activity, then opens the item's link.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;

/**
 * 会员专栏相关资讯子项dv
 */
public class ColumnInfoDataView extends DataView<ColumnInfoItem> {

    @BindView(R.id.pic)
    FrescoImageView picV; //图片
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV; //标题
    @BindView(R.id.click)
    TextView clickV; //点击、音频作者
    @BindView(R.id.free_tag)
    TextView freeTagV;//限免标
    @BindView(R.id.box)
    @ClickAlpha
    LinearLayout boxV; //整体盒子
    @BindView(R.id.duration)
    TextView durationV; //时间
    @BindView(R.id.pay_tag)
    ImageView payTagV; //付费标
    @BindView(R.id.duration_box)
    View durationBoxV; //时间盒子
    @BindView(R.id.type_icon)
    ImageView typeIconV; //类型图标;


    public ColumnInfoDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_column_info, null));


        // Three cards fill one row after 30dp of total margin is taken off. For example, a 1080px
        // display at density 3 gives (1080 - 90) / 3 = 330px wide, and 330 / 47 * 34 = 238.7,
        // truncated to 238px high.
        int itemWidth = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        int itemHight = (int)(itemWidth / 47f * 34);

        layoutPic(picV, itemWidth, itemHight);


        // The default, when nothing is cached, is the configured font size minus 1, so the index
        // is zero-based.
        int fontIndex = CacheUtils.getInt(context, CacheUtils.fontCurrentIndex, TabConfig.getInstance().getFont_size() - 1);

        //字体放大时按字号加高盒子
        if (fontIndex > 1) {
            ViewGroup.LayoutParams lp = boxV.getLayoutParams();
            // Re-reads the same cached index, so the result equals using fontIndex. The box grows
            // by a tenth of the picture height per step, plus 10dp. For example, index 3 with
            // height 238 at density 3 gives (int)(238 * 1.2 + 30) = (int)315.6 = 315px.
            lp.height = (int) (itemHight * (0.9f + 0.1f * CacheUtils.getInt(context, CacheUtils.fontCurrentIndex, TabConfig.getInstance().getFont_size() - 1)) + IUtil.dip2px(context, 10));
            boxV.setLayoutParams(lp);
        }


        // The image view is given the same dimensions as its layout params, so the loaded image
        // matches the slot.
        picV.setWidthAndHeight(itemWidth, itemHight);
        picV.setControllerListener(new GifsControllerListener(picV, context));

        // Gives the duration box a rounded, half-transparent black background that stays readable
        // over the cover.
        ShapeUtil.shapeRect(durationBoxV, IUtil.dip2px(context, 10), "#80000000");
        ShapeUtil.shapeRectStroke(freeTagV, IUtil.dip2px(context, 2), "#fd2840");
    }

    //固定布局大小
    public void layoutPic(FrescoImageView iv, int width, int height) {
        // Changes the params the view already has from inflation, so it needs a view that is
        // already laid out in a parent layout.
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        params.width = width;
        params.height = height;
        iv.setLayoutParams(params);
    }


    @Override
    public void bindView(ColumnInfoItem content) {

        // The cover URL goes through API.fixUrl before loading, and R.color.image_def is the
        // placeholder.
        picV.loadView(API.fixUrl(content.getPicCover()), R.color.image_def);

        // Type 1 and unknown types hide the duration box. Types 2 and 3 show it and set both the
        // icon and the text, so a reused view never keeps a stale duration.
        switch (content.getType()) {
            case 1://文章
                durationBoxV.setVisibility(View.GONE);
                break;

            case 2://视频
                durationBoxV.setVisibility(View.VISIBLE);
                typeIconV.setImageResource(R.drawable.paycolumn_list_label_video);
                durationV.setText(content.getDurationStr());
                break;

            case 3://音频
                durationBoxV.setVisibility(View.VISIBLE);
                typeIconV.setImageResource(R.drawable.paycolumn_list_label_audio);
                durationV.setText(content.getDurationStr());
                break;

            default:
                durationBoxV.setVisibility(View.GONE);
                break;
        }

        titleV.setText(TextFaceUtil.parseTopicLink(content.getTitle()));

        clickV.setText(content.getClickStr());

        // Each branch sets both tags, which a reused view needs. The cases are: needBuy with
        // canView shows no tag, needBuy without canView shows the pay tag, and no needBuy shows
        // the free tag.
        if (content.getNeedBuy()) { //需要购买
            if (content.getCanView()) { //已购买
                payTagV.setVisibility(View.GONE);
                freeTagV.setVisibility(View.GONE);
            } else { //未购买
                payTagV.setVisibility(View.VISIBLE);
                freeTagV.setVisibility(View.GONE);
            }
        } else { //不用购买
            freeTagV.setVisibility(View.VISIBLE);
            payTagV.setVisibility(View.GONE);
        }
        //已购内容页：隐藏标并显示作者
        if (getAdapter() != null && "1".equals(getAdapter().get("pageBuyContent"))) {
            payTagV.setVisibility(View.GONE);
            freeTagV.setVisibility(View.GONE);

            clickV.setText(content.getUserName());
        }
    }

    //跳到内容详情页
    @OnClick(R.id.box)
    public void infoItemClick(View view) {
        //记录浏览历史
        BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
        ((Activity) getContext()).finish();
        // Opens the link with the context of the Activity that was just finished on the line
        // above.
        UrlScheme.toUrl(getContext(), getData().getLink());
    }
}
