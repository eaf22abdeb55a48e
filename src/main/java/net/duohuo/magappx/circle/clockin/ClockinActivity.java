/*
 * Shows a circle's punch cards as a paged list, each row drawn by ClockInContentDataView from raw
 * JSONObject data. circleId and taskId, filled from the intent, are sent as circle_id and task_id
 * on every page request. That narrows the list to one task when taskId is given.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.clockin.dataview.ClockInContentDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The punch cards of a circle (route "punchCardList": the detail's circle line, the reminder),
 * of one task when taskId is given.
 */
@SchemeName("punchCardList")
public class ClockinActivity extends MagBaseActivity {

    @Extra
    String circleId;
    @Extra
    String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("打卡");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        // Grey behind the rows, so the card-style items stand apart from the page.
        listView.setBackgroundResource(R.color.grey_bg);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.punchCardList, JSONObject.class, ClockInContentDataView.class);
        // Both params are set whether or not taskId came in, so a missing taskId is sent as
        // whatever null value the adapter keeps.
        adapter.param("circle_id", circleId);
        adapter.param("task_id", taskId);
        listView.setAdapter(adapter);
        // Asks for the first page; the params are set before this call so the first request
        // already carries them.
        adapter.next();
    }
}
