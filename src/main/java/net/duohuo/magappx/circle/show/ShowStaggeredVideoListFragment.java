/*
 * Lists a circle's show content in a two-column staggered grid that supports pull-to-refresh and
 * loading further pages. Everything is set up in onActivityCreated. A paging adapter is created
 * for the circle id, its first load starts, and it is wrapped so that header views can sit above
 * the grid. Header sections are then added according to "1" flags in circle_index_config. A
 * success callback on the adapter stops the refresh indicator and disables paging once a short
 * page arrives.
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

@FragmentSchemeName("showStaggeredVideoListFragment")
public class ShowStaggeredVideoListFragment extends TabFragment {
    /**
     * Expected page size. Any page smaller than this is taken as the end of the list.
     */
    private static final int REQUEST_COUNT = 10;
    private JSONObject circleInfomation;
    private JSONObject activeUser;
    private JSONObject circleTopForum;
    private JSONObject circleIndexConfig;
    private JSONArray componentArray;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout needs a MagScollerRecyclerView with id list, which onActivityCreated looks up
        // and casts.
        return inflater.inflate(R.layout.mag_test_fragment, null);
    }

    /**
     * Stays null until onActivityCreated has run. getRecycleAdapter hands out this same reference.
     */
    MagRecycleAdapter recycleAdapter;

    MagScollerRecyclerView mRecyclerView = null;
    LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private JSONObject params;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecyclerView = (MagScollerRecyclerView) getView().findViewById(R.id.list);
        mRecyclerView.setRefreshHeader(new MagRefreshHeader(getActivity()));
        mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));
        recycleAdapter = new MagRecycleAdapter(getActivity(), "http://app.example/mag/circle/v1/show/contentNewv3");
        recycleAdapter.param("circle_id", getArguments().getString("circle_id"));

        recycleAdapter.refresh();
        // The caller can turn pull-to-refresh off by passing refreshable as false. It is on by
        // default.
        mRecyclerView.setPullRefreshEnabled(getArguments().getBoolean("refreshable", true));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(recycleAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        // All of these arguments arrive as JSON strings. Any section whose parsed result is null
        // or empty is skipped below.
        params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
        circleInfomation = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_basic_information"));
        activeUser = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_active_list"));
        circleTopForum = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_top_forum"));
        componentArray = SafeJsonUtil.parseJSONArray(getArguments().getString("circle_index_assembly"));
        circleIndexConfig = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_index_config"));
        // A flag counts only if its value is the string "1". For example, active_list "1" with
        // basic_information missing makes activeL true and basicInfo false, so the spacer and the
        // active-list header can appear but the basic-information header cannot.
        boolean basicInfo = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "basic_information"));
        boolean activeL = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "active_list"));
        // The spacer depends only on the two flags, not on whether their data is present.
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
            // These keys are written into the parsed object itself before it is handed to the data
            // view.
            activeUser.put("type", "show");
            activeUser.put("circle_id", getArguments().getString("circle_id"));//用来传递圈子id
            activeUserView.setData(activeUser);
            mLRecyclerViewAdapter.addHeaderView(activeUserView.getRootView());
        }
        if (circleTopForum != null && circleTopForum.size()>0  && "1".equals(SafeJsonUtil.getString(circleIndexConfig, "top_forum"))) {
            CircleInfoCoverDataView coverView = new CircleInfoCoverDataView(getActivity());
            // Width and height for the cover come from the basic-information object.
            coverView.setParams(SafeJsonUtil.getInteger(circleInfomation,"cover_pic_width"),SafeJsonUtil.getInteger(circleInfomation,"cover_pic_height"));
            coverView.setData(circleTopForum);
            mLRecyclerViewAdapter.addHeaderView(coverView.getRootView());
        }
        // The components are placed in a single vertical container, which is added as a header and
        // then filled by DataViewUtil.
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
                // Called after each page loads successfully. A page of 4 items is below 10 and
                // ends paging. A full page of 10 lets the next scroll request another page.
                mRecyclerView.refreshComplete(REQUEST_COUNT);
                if (task.getResult().getList().size() < REQUEST_COUNT) {
                    //the end
                    mRecyclerView.setNoMore(true);
                }
            }
        });

        // Two vertical columns. GAP_HANDLING_NONE leaves items in their spans rather than moving
        // them to close gaps between uneven heights.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);
        // Refresh reloads from the start, and load-more asks the same adapter for its next page.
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
     * Returns the adapter to callers of TabFragment. It is null before onActivityCreated.
     */
    @Override
    public MagRecycleAdapter getRecycleAdapter() {
        return recycleAdapter;
    }
}
