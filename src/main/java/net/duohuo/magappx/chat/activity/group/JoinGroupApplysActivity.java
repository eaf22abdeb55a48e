/*
 * Lists the requests to join one group. A paging adapter posts the group's id and renders each
 * GroupApplyBean as a JoinGroupApplyDataView row. A text inflated from a ViewStub replaces the
 * list whenever the list has no rows.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupApplyBean;
import net.duohuo.magappx.chat.dataview.JoinGroupApplyDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The requests to join one group (extra groupId, the server's group id), each agreed or deleted in
 * its row.
 */
@SchemeName("groupchatapplylist")
public class JoinGroupApplysActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        setTitle("入群申请");
        // The adapter is built with its parameter and page request before it is attached to the
        // list.
        DataPageAdapter adapter = new DataPageAdapter(this, "http://app.groupchat.example/mag/easemob/ChatGroups/listApplyJoinMember", GroupApplyBean.class, JoinGroupApplyDataView.class);
        // The groupId extra is sent to the server as the "id" parameter.
        adapter.param("id", getIntent().getStringExtra("groupId"));
        // Requests the first page right away.
        adapter.next();
        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(adapter);
        // A ViewStub can be inflated only once, because the stub leaves its parent when it
        // inflates, so this runs once per onCreate.
        View emptyView = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ((TextView) emptyView.findViewById(R.id.list_empty_text)).setText("暂无入群申请");
        // The list shows the inflated empty box only while the adapter has no rows.
        listView.setEmptyView(emptyView);
    }
}
