/*
 * Shows the details screen for a business circle and picks its layout from the intent's fid extra.
 * With a fid, the thread box is shown and a single-page DataPageAdapter fetches the forum detail.
 * That response's children fill the child list through buildList, while onLoadSuccess fills the
 * top and join views from the same response. Without a fid, show-style top and join views are
 * added to showTopV and filled from a separate circle view request. The share card JSON, circle id
 * and share type are read from the intent before either path builds its views.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.LinearListView;

@SchemeName("businessInfo")
public class BusinessInfoActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.thread_box)
    View threadBoxV;

    String circleId;
    String fid;
    /**
     * True when fid is non-empty; set once in onCreate and read by both result callbacks to pick
     * the join type.
     */
    private boolean hasFid;

    ThreadInfoTopView circleInfoTopView;

    @BindView(R.id.child_title)
    @Nullable
    TextView childTitle;

    @BindView(R.id.childs)
    @Nullable
    LinearListView childsV;

    DataPageAdapter adapter;

    Share share;

    @BindView(R.id.show_box)
    View showBoxV;

    ShowInfoDataView showInfoDataView;

    @BindView(R.id.show_top)
    @Nullable
    LinearLayout showTopV;

    CircleJoinBottomView joinBottomView;

    @Extra
    String typeShare;

    /**
     * Share type passed to ShowInfoDataView, parsed from typeShare (extra typeShare or type_share).
     */
    int type=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_info);
        Intent intent=getIntent();
        // The card comes as JSON text (the business lists) or as a JSON object (a circle's header).
        Object card=intent.getSerializableExtra("shareCardData");
        share= JSON.parseObject(card instanceof String ? (String) card : JSON.toJSONString(card),Share.class);
        circleId=intent.getStringExtra("circle_id");
        fid=intent.getStringExtra("fid");
        // typeShare should hold a decimal integer string; null or non-numeric text keeps the
        // default type.
        try {
            type=Integer.parseInt(typeShare);
        } catch (NumberFormatException e) {
            type=0;
        }
        setDataNavi();
        // An empty string counts the same as a missing fid, so both lead to the show layout.
        hasFid=!TextUtils.isEmpty(fid);
        if (hasFid) {
            threadBoxV.setVisibility(View.VISIBLE);
            showBoxV.setVisibility(View.GONE);
            setDataList();
        } else {
            setDataTop();
        }
    }

    private void setDataNavi(){
        getNavigator().setTitle("详情");
    }

    /**
     * Both views are added to showTopV before the request is sent, so they exist when the result
     * arrives; if the result is not a success they stay unfilled.
     */
    private void setDataTop() {
        showInfoDataView = new ShowInfoDataView(this,type, share);
        showTopV.addView(showInfoDataView.getRootView());
        joinBottomView = new CircleJoinBottomView(this);
        showTopV.addView(joinBottomView.getRootView());
        Net request = Net.url("http://server.example/mag/circle/v1/show/circleView");
        request.param("circle_id", circleId);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    ShowInfo showInfo = JSON.parseObject(result.getData().toJSONString(), ShowInfo.class);
                    showInfo.setBusiness(true);
                    int type;
                    // setDataTop runs only when there is no fid, so the join type passed here is
                    // 4.
                    if (hasFid) {
                        type = 1;
                    } else {
                        type = 4;
                    }
                    joinBottomView.setData(new JoinInfo(showInfo.isjoined(), circleId, type));
                    showInfoDataView.setData(showInfo);
                }
            }
        });
    }


    private void setDataList() {
        circleInfoTopView = new ThreadInfoTopView(this, this.getRootView(), 2, share);
        joinBottomView = new CircleJoinBottomView(this, this.getRootView());

        adapter = new DataPageAdapter(getActivity(), "http://server.example/mag/circle/v1/forum/forumDetail", "circle_sort_item");
        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        // The builder and success callback are registered before next() starts the load, so the
        // response reaches buildList and onLoadSuccess.
        adapter.setDataBuilder(this);
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        childsV.setAdapter(adapter);
    }

    @Override
    public List buildList(Result result, int ajaxCallBackCode) {
        // Only the children array of the response becomes list rows, with each element mapped to a
        // CircleSortItem.
        return JSON.parseArray(result.getData().getJSONArray("children").toJSONString(), CircleSortItem.class);
    }

    @Override
    public void onLoadSuccess(Task task, int pageIndex) {
        // Header data is taken from page 1 only, and childTitle is hidden when there are no
        // children; for example, an empty array leaves getCount() at 0 and sets GONE.
        if (pageIndex == 1) {
            childTitle.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
            ThreadInfoModel threadInfo = JSON.parseObject(task.getResult().getData().toJSONString(), ThreadInfoModel.class);
            threadInfo.setBusiness(true);
            int type;
            // onLoadSuccess is registered only in setDataList, which runs only when there is a
            // fid, so the type here is 1.
            if (hasFid) {
                type = 1;
            } else {
                type = 4;
            }
            joinBottomView.setData(new JoinInfo(threadInfo.isjoined(), circleId, type));
            circleInfoTopView.setData(threadInfo);
        }
    }
}
