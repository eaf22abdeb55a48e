/*
 * Shows a horizontal strip of recommended posts with a title row and spacers. Each card shows the
 * author's name, the first picture, a play icon for videos and a like button. The RecyclerView
 * adapter is created on the first non-empty bind and afterwards only receives the new list, while
 * the item click listener is replaced on every bind so it reads the latest item. A like goes
 * through login, flips the bean's flag, redraws that card and posts to the server.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendHotBaskItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 圈子_推荐
 */
public class RecommendHotBaskDataView extends DataView<RecommendHotBaskItem> {
    private TopBlankDataView topBlankDataView;
    private TitleMoreDataView titleMoreDataView;
    private BottomBlankDataView bottomBlankDataView;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Created on the first non-empty bind and null until then, which the like handler checks.
     */
    private RecyclerCommonAdapter recyclerCommonAdapter;
    private int radius;
    private int width;
    public RecommendHotBaskDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.common_recyclerview, null);
        setView(view);
        topBlankDataView = new TopBlankDataView(context,view.findViewById(R.id.top_blank));
        titleMoreDataView = new TitleMoreDataView(context,view.findViewById(R.id.title_more_box));
        bottomBlankDataView = new BottomBlankDataView(context,view.findViewById(R.id.bottom_blank));
        radius = IUtil.dip2px(context,5);
        // Picture size in pixels (80dp), used for both width and height.
        width = IUtil.dip2px(context,80);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void bindView(final RecommendHotBaskItem item) {
        topBlankDataView.setData(item.getTop_blank());
        if(getAdapter() != null && getAdapter().getWrapLayoutId() == 0){
            bottomBlankDataView.setData("2");
        }
        titleMoreDataView.setData(new TitleMoreItem(item.getTitle(),item.getMore_link(),item.isMore_show(),item.isTitle_show(),false));
        // A null or empty list leaves the adapter and its old data untouched.
        if(item.getItems() != null && !item.getItems().isEmpty()){
            if(recyclerCommonAdapter == null){
                recyclerCommonAdapter = new RecyclerCommonAdapter<RecommendHotBaskItem.ItemsBean>(context,R.layout.item_recommend_hot_bask,item.getItems()) {
                    @Override
                    protected void convert(RecyclerViewHolder holder, RecommendHotBaskItem.ItemsBean itemsBean, int position) {
                        // Called each time a card is bound, so scrolling a card back into view
                        // calls it again.
                        itemsBean.uploadUmengEvent(true);
                        holder.setText(R.id.name,itemsBean.getUser().getName());
                        holder.setVisible(R.id.icon_play, !TextUtils.isEmpty(itemsBean.getVideo_url()));
                        holder.setOnClickListener(R.id.zan,zanClick);
                        // The adapter position is stored on the like button so zanClick can find
                        // the bean.
                        holder.setTag(R.id.zan,position);
                        holder.setImageResource(R.id.zan,itemsBean.isIs_applaud()? R.drawable.recommend_zan_f: R.drawable.recommend_zan_n);
                        // Only the first picture is used. No picture or an empty URL returns early,
                        // leaving the gif tag and the shadow as they were.
                        String pic = itemsBean.getPics_arr() == null || itemsBean.getPics_arr().isEmpty() ? null : itemsBean.getPics_arr().get(0).getTburl();
                        if (TextUtils.isEmpty(pic)){
                            return;
                        }
                        holder.loadView(R.id.pic, pic, R.color.image_def,radius,width,width);
                        // The match ignores case, so a URL ending in .GIF also shows the tag.
                        holder.setVisible(R.id.tag,pic.toLowerCase().contains(".gif"));
                        PicSetUitl.assemblyPicWithRadius((FrescoImageView) holder.getView(R.id.pic));
                        ShapeUtil.shapeRectShadow(holder.getView(R.id.shadow_bottom),"#ffffff","#ffffff", MajiaApplication.assemblyRadius, GradientDrawable.Orientation.BOTTOM_TOP);
                    }
                };

                mRecyclerview.setAdapter(recyclerCommonAdapter);
            }else {
                // Later binds swap in the new list and redraw all cards instead of building a new
                // adapter.
                recyclerCommonAdapter.setmDatas(item.getItems());
                recyclerCommonAdapter.notifyDataSetChanged();
            }
            // Set again on every bind and captures this item, so position indexes into the current
            // list. The browse record label is [视频] when the post has a video URL, otherwise [图片].
            recyclerCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    BrowseRecords.browseRecords(TextUtils.isEmpty(item.getItems().get(position).getVideo_url())?"[图片]":"[视频]",item.getItems().get(position).getLink());
                    item.getItems().get(position).uploadUmengEvent(false);// click
                    UrlScheme.toUrl(context,item.getItems().get(position).getLink());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    /**
     * Shared by all like buttons; each finds its post by the position tag set in convert.
     */
    View.OnClickListener zanClick =  new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    int position = (int) v.getTag();
                    // Reads from getData(), the item last bound, so the tagged position indexes
                    // that list.
                    final RecommendHotBaskItem.ItemsBean bean = getData().getItems().get(position);
                    // Acts only on a post not yet liked; tapping a liked post does nothing.
                    if(recyclerCommonAdapter != null && !bean.isIs_applaud()){
                        // The flag flips and the card redraws before the request, so the icon
                        // changes at once. Since the flag has just become true, the add URL is
                        // chosen.
                        bean.setIs_applaud(!bean.isIs_applaud());
                        recyclerCommonAdapter.notifyItemChanged(position);
                        Net net = Net.url(!bean.isIs_applaud()?"http://app.host.example/mag/circle/v1/show/contentCancelApplaud":"http://app.host.example/mag/circle/v1/show/contentAddApplaud");
                        net.param("content_id", bean.getId());
                        net.showProgress(false);
                        // The reply is not read; the local flag stays as set above whatever the
                        // server answers.
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {

                            }
                        });
                    }

                }
            });

        }
    };
}
