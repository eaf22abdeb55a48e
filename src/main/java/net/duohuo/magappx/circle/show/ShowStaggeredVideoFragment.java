/*
 * Shows a circle's video content in a two-column staggered grid with pull-to-refresh and paged
 * loading. onActivityCreated builds everything in one pass. It creates the paging adapter for the
 * circle id from the arguments, starts the first load, and wraps the adapter in one that supports
 * header views. It then adds optional headers chosen by flags in the circle_index_config argument.
 * A load callback ends the refresh indicator and stops paging once a page comes back short, while
 * the refresh and load-more listeners drive refresh and next on the same adapter.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleInfoCoverDataView;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("showStaggeredVideolist")
public class ShowStaggeredVideoFragment extends TabFragment {
    /**
     * Page size for the end-of-list test: a page with fewer items than this is treated as the last
     * one.
     */
    private static final int REQUEST_COUNT = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain a MagScollerRecyclerView with id list, because onActivityCreated
        // casts to that type.
        return inflater.inflate(R.layout.mag_test_fragment, null);
    }

    /**
     * Null until onActivityCreated runs, so getRecycleAdapter returns null before then.
     */
    MagRecycleAdapter recycleAdapter;

    MagScollerRecyclerView mRecyclerView = null;
    LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private JSONObject circleInfomation;
    private JSONObject activeUser;
    private JSONObject circleTopForum;
    private JSONObject circleIndexConfig;
    private JSONArray componentArray;
    private JSONObject params;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
            mRecyclerView = (MagScollerRecyclerView) getView().findViewById(R.id.list);
            mRecyclerView.setRefreshHeader(new MagRefreshHeader(getActivity()));
            mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));
            recycleAdapter = new MagRecycleAdapter(getActivity(), "http://app.example/mag/circle/v2/show/contentVideo");
            recycleAdapter.param("circle_id", getArguments().getString("circle_id"));

            recycleAdapter.refresh();
            // Pull-to-refresh stays enabled unless the caller passes refreshable as false.
            mRecyclerView.setPullRefreshEnabled(getArguments().getBoolean("refreshable", true));
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(recycleAdapter);
            mRecyclerView.setAdapter(mLRecyclerViewAdapter);

            // Each argument is a JSON string parsed by SafeJsonUtil. The checks below skip any
            // section whose parsed object is null or empty.
            params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
            circleInfomation = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_basic_information"));
            activeUser = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_active_list"));
            circleTopForum = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_top_forum"));
            componentArray = SafeJsonUtil.parseJSONArray(getArguments().getString("circle_index_assembly"));
            circleIndexConfig = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_index_config"));
            // A section is enabled only when its config value is exactly the string "1". For
            // example, {"basic_information":"1","active_list":"0"} gives basicInfo true and
            // activeL false, so the active list is skipped even if its data is present.
            boolean basicInfo = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "basic_information"));
            boolean activeL = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "active_list"));
            // One blank spacer goes before the circle headers whenever either flag is on, even if
            // that section's data turns out to be empty.
            if(basicInfo || activeL){
                mLRecyclerViewAdapter.addHeaderView(View.inflate(getActivity(), R.layout.data_view_blank, null));
            }
            if (circleInfomation != null && circleInfomation.size()>0 && basicInfo) {
                CircleBasicInfomationDataView basicInfoView = new CircleBasicInfomationDataView(getActivity());
                basicInfoView.setData(circleInfomation);
                mLRecyclerViewAdapter.addHeaderView(basicInfoView.getRootView());
            }
            if (activeUser != null && activeUser.size()>0 && activeL) {
                ActiveUserDataView activeUserView = new ActiveUserDataView(getActivity());
                // The parsed object is modified in place: type and circle_id are added before it
                // reaches the data view.
                activeUser.put("type", "show");
                activeUser.put("circle_id", getArguments().getString("circle_id"));//用来传递圈子id
                activeUserView.setData(activeUser);
                mLRecyclerViewAdapter.addHeaderView(activeUserView.getRootView());
            }
            if (circleTopForum != null && circleTopForum.size()>0  && "1".equals(SafeJsonUtil.getString(circleIndexConfig, "top_forum"))) {
                CircleInfoCoverDataView coverView = new CircleInfoCoverDataView(getActivity());
                // The cover size is read from the basic-information object, not from the top-forum
                // data.
                coverView.setParams(SafeJsonUtil.getInteger(circleInfomation,"cover_pic_width"),SafeJsonUtil.getInteger(circleInfomation,"cover_pic_height"));
                coverView.setData(circleTopForum);
                mLRecyclerViewAdapter.addHeaderView(coverView.getRootView());
            }
            // All components share one vertical container header, which DataViewUtil fills after
            // the container is attached.
            if (componentArray!=null&&componentArray.size()>0){
                LinearLayout layout = new LinearLayout(getContext());
                layout.setOrientation(LinearLayout.VERTICAL);
                mLRecyclerViewAdapter.addHeaderView(layout);
                layout.removeAllViews();
                DataViewUtil.addView(layout, componentArray);
            }
            recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                @Override
                public void onLoadSuccess(Task task, int firstIndex) {
                    // Runs after each successful page load. With REQUEST_COUNT at 10, a page of 7
                    // items ends paging. A page of exactly 10 keeps paging on, so one more request
                    // is made, and a shorter or empty page then ends it.
                    mRecyclerView.refreshComplete(REQUEST_COUNT);
                    if (task.getResult().getList().size() < REQUEST_COUNT) {
                        //the end
                        mRecyclerView.setNoMore(true);
                    }
                }
            });

            // Two columns stacked vertically. GAP_HANDLING_NONE keeps items in their spans instead
            // of moving them to fill gaps when item heights differ.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            mRecyclerView.setLayoutManager(layoutManager);
            // Pulling down reloads from the first page. Reaching the end requests the next page
            // from the same adapter.
            mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // 下拉刷新重新加载数据
                    recycleAdapter.refresh();
                }
            });
            mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // 加载分页数据
                    recycleAdapter.next();
                }
            });
    }

    /**
     * Gives the tab container access to the adapter. It is null before onActivityCreated has run.
     */
    @Override
    public MagRecycleAdapter getRecycleAdapter() {
        return recycleAdapter;
    }
}
