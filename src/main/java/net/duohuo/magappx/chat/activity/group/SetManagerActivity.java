/*
 * Runs in one of two modes, chosen by the "pick" extra. Manager mode lists the managers with the
 * groupId extra, offers "添加" to reopen this screen in pick mode with the same extras, and
 * refreshes when "add_group_manager" fires. Pick mode lists the members with the longGroupId
 * extra. Both modes put groupId on the adapter under group_id. Only manager mode registers the
 * event listener, and onDestroy removes it on the same condition.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.ChatGroupMemberDataView;
import net.duohuo.magappx.chat.dataview.GroupSetManagerDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The managers of a group (extras groupId = the server's group id, longGroupId = the chat id),
 * each row cancels its manager; "添加" opens this screen again with extra pick, which lists every
 * member to pick a new manager from (the row does the rest), and the managers reload on the
 * "add_group_manager" it fires.
 */
public class SetManagerActivity extends MagBaseActivity {

    /**
     * Read in onCreate and read again in onDestroy, so the unregister step matches what was
     * registered.
     */
    boolean pick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        pick = getIntent().getBooleanExtra("pick", false);
        setTitle(pick ? "添加管理员" : "设置管理员");
        final DataPageAdapter adapter;
        // The two modes use different endpoints, row views and id extras: longGroupId for members,
        // groupId for managers.
        if (pick) {
            adapter = new DataPageAdapter(this, "http://app.groupchat.example/mag/easemob/ChatGroups/pageChatGroupUserv2", GroupMemberBean.class, ChatGroupMemberDataView.class);
            // Pick mode sends the chat id as "groupid".
            adapter.param("groupid", getIntent().getStringExtra("longGroupId"));
        } else {
            adapter = new DataPageAdapter(this, API.Chat.listGroupsManager, GroupMemberBean.class, GroupSetManagerDataView.class);
            // Manager mode sends the server's group id as "id".
            adapter.param("id", getIntent().getStringExtra("groupId"));
            getNavigator().setActionText("添加", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // putExtras(getIntent()) copies groupId and longGroupId, so the pick screen
                    // gets the same ids with pick set to true.
                    startActivity(new Intent(getActivity(), SetManagerActivity.class).putExtras(getIntent()).putExtra("pick", true));
                }
            });
            // The listener is keyed by the event name and the simple class name
            // "SetManagerActivity".
            Ioc.get(EventBus.class).registerListener("add_group_manager", getClass().getSimpleName(), new OnEventListener() {
                @Override
                public boolean doInUI(Event event) {
                    // Reloads the managers from the first page so a newly added manager shows up.
                    adapter.refresh();
                    return super.doInUI(event);
                }
            });
        }
        // Both modes store groupId under "group_id" with set, which is a separate call from param.
        adapter.set("group_id", getIntent().getStringExtra("groupId"));
        // Requests the first page in either mode.
        adapter.next();
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pick screens never registered a listener, so only manager screens unregister.
        if (!pick) {
            Ioc.get(EventBus.class).unregisterListener("add_group_manager", getClass().getSimpleName());
        }
    }
}
