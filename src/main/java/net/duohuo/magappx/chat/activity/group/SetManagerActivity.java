package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.ChatGroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Picks a member of a group (extras groupId = the server's group id, longGroupId = the chat id)
 * to make a manager; the row does the rest.
 */
public class SetManagerActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        setTitle("设置管理员");
        DataPageAdapter adapter = new DataPageAdapter(this, "http://app.groupchat.example/mag/easemob/ChatGroups/pageChatGroupUserv2", GroupMemberBean.class, ChatGroupMemberDataView.class);
        adapter.param("groupid", getIntent().getStringExtra("longGroupId"));
        adapter.set("group_id", getIntent().getStringExtra("groupId"));
        adapter.next();
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
