/*
 * Shows the circles a given user has joined. Pages come from the user circle endpoint with
 * user_id, under a header showing the total, and an empty-state message appears when nothing is
 * listed. The header view and Title model are created before the load callback is registered.
 * onLoadSuccess then fills the title from the circleNumber field of the first successful page.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.AllCircleDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleTitleDataView;
import net.duohuo.magappx.circle.circle.dataview.JoinCircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.Title;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("showAllCircle")
public class ShowAllCircleActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {


    @BindView(R.id.listview)
    MagListView listView;
    /**
     * Sent as the user_id request parameter.
     */
    @Extra
    String user_id;
    @Extra
    String mark;
    CircleTitleDataView titleDataView;
    private Title title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setDataNavi();
        setDataList();
    }

    private void setDataList() {
        listView.setBackgroundResource(R.color.white);
        titleDataView = new CircleTitleDataView(this);
        title = new Title();
        // The header is added before the adapter is set, which older ListView versions require.
        listView.addHeaderView(titleDataView.getRootView());
        // with mark the screen picks a circle: a row hands it back as the result
        Class<? extends DataView> row = TextUtils.isEmpty(mark) ? JoinCircleDataView.class : AllCircleDataView.class;
        DataPageAdapter dataPageAdapter = new DataPageAdapter(this, "http://api.example/mag/user/v1/user/userCircle", CircleItem.class, row);
        dataPageAdapter.param("user_id", user_id);
        dataPageAdapter.next();
        dataPageAdapter.addOnLoadSuccessCallBack(this);
        listView.setAdapter(dataPageAdapter);
        // The empty box is a ViewStub; inflating it creates listview_empty and its image and text
        // views, so they can only be looked up after this call.
        ViewStub stub = (ViewStub) findViewById(R.id.empty_box);
        stub.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView emptyImageView = (ImageView) findViewById(R.id.list_empty_image);
        TextView emptyTextView = (TextView) findViewById(R.id.list_empty_text);
        emptyImageView.setImageResource(R.drawable.exception_empty);
        emptyTextView.setText("暂无加入的圈子 ");
        listView.setEmptyView(emptyView);
    }

    private void setDataNavi() {
        setTitle("加入的圈子");

    }

    /**
     * Only page 1 of a successful load updates the header, and later pages keep it; for example
     * circleNumber 5 is parsed to 5 and shown as 共加入了5个圈子.
     */
    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success() && page == 1) {
            int applaud_count = (Integer) JSON.parse(task.getResult().json().getString("circleNumber"));
            title.setTitle("共加入了"+applaud_count+"个圈子");
            titleDataView.setData(title);
        }
    }
}
