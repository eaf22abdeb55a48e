/*
 * Renders a recommended-circles block: a top spacer, a title row with a more link, and one row per
 * circle showing its icon, name and description. Row views are inflated once and cached, then
 * reused across binds: bindView clears the container and re-adds the rows by index. Each row
 * carries its ItemsBean as a tag, and onClick reads that tag, reports a click and opens the bean's
 * link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendCircleItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

/**
 * 圈子_推荐
 */
public class RecommendCircleDataView extends DataView<RecommendCircleItem> implements View.OnClickListener{
    private TopBlankDataView topBlankDataView;
    private TitleMoreDataView titleMoreDataView;
    private BottomBlankDataView bottomBlankDataView;
    private List mDatas =new ArrayList<>();
    /**
     * Cache of inflated rows indexed by position. It only grows, so rebinding with fewer items
     * reuses the first rows and leaves the rest detached.
     */
    private List<View> views =new ArrayList<>();
    @BindView(R.id.circle_box)
    LinearLayout circleBoxV;
    private int radius;

    public RecommendCircleDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.box_recommend_circle,null);
        setView(view);
        topBlankDataView = new TopBlankDataView(context,view.findViewById(R.id.top_blank));
        titleMoreDataView = new TitleMoreDataView(context,view.findViewById(R.id.title_more_box));
        bottomBlankDataView = new BottomBlankDataView(context,view.findViewById(R.id.bottom_blank));
        // Corner radius for icons: 5dp converted to pixels for the device density.
        radius = IUtil.dip2px(context,5);
    }

    @Override
    public void bindView(RecommendCircleItem item) {
        topBlankDataView.setData(item.getTop_blank());
        // The bottom spacer is set only when an adapter exists and reports no wrap layout.
        if(getAdapter() != null && getAdapter().getWrapLayoutId() == 0){
            bottomBlankDataView.setData("2");
        }
        titleMoreDataView.setData(new TitleMoreItem(item.getTitle(),item.getMore_link(),item.isMore_show(),item.isTitle_show(),false));
        // Cached rows must be detached before they are added again, because adding a view that
        // already has a parent throws.
        circleBoxV.removeAllViews();
        // With a null or empty list the container stays empty after the clear above.
        if(item.getItems() != null && !item.getItems().isEmpty()){
            for(int i =0 ;i < item.getItems().size();i++){
                View itemView;
                if (i < views.size())
                    itemView = views.get(i);
                else {
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_recommend_circle,null);
                    views.add(itemView);
                }
                
                FrescoImageView icon = itemView.findViewById(net.duohuo.core.R.id.icon);
                icon.asCircle(radius);
                RecommendCircleItem.ItemsBean itemsBean = item.getItems().get(i);
                // Passes true on every bind of a row; onClick passes false for the click.
                itemsBean.uploadUmengEvent(true);
                icon.loadView(itemsBean.getIcon_url(),R.color.image_def);
                itemView.setOnClickListener(this);
                itemView.setTag(item.getItems().get(i));
                ((TextView)itemView.findViewById(R.id.name)).setText(itemsBean.getName());
                ((TextView)itemView.findViewById(R.id.des)).setText(itemsBean.getSimple_des());
                circleBoxV.addView(itemView);
            }
            for (int i = item.getItems().size();i<circleBoxV.getChildCount();i++){
                circleBoxV.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // The tag was set at bind time to that row's bean, so a click opens the link of the circle
        // currently shown in the row.
        RecommendCircleItem.ItemsBean itemsBean = (RecommendCircleItem.ItemsBean)v.getTag();
        itemsBean.uploadUmengEvent(false);// click
        UrlScheme.toUrl(context,itemsBean.getLink());
    }
}
