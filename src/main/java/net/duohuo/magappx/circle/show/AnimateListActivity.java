/*
 * Shows a topic's activity ranking in a list. The topic id comes from the extra topicId and is
 * sent as topic_id with each page request to API.Show.topicActiveList, and each row is an
 * AnimateItem drawn by AnimateDataView. The header above the rows is filled from the first page's
 * reply through the load callback.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.AnimateDataView;
import net.duohuo.magappx.circle.show.dataview.AnimateHeadDataView;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A topic's activity ranking: its initiator (reply key "initiator" of the first page) above the
 * ranked users.
 */
@SchemeName("animateList")
public class AnimateListActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    MagListView listView;
    AnimateHeadDataView headDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("活跃榜");
        listView = (MagListView) findViewById(R.id.listview);
        headDataView = new AnimateHeadDataView(this);
        listView.addHeaderView(headDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.topicActiveList, AnimateItem.class, AnimateDataView.class);
        adapter.param("topic_id", getIntent().getStringExtra("topicId"));
        // Registered before next() starts loading, so the first page's result reaches
        // onLoadSuccess.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        listView.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only a successful first page fills the header; later pages and failed loads leave it as
        // it was.
        if (page == 1 && task.getResult().success()) {
            headDataView.setData(SafeJsonUtil.parseBean(task.getResult().json().getJSONObject("initiator"), InitiatorItem.class));
        }
    }
}
