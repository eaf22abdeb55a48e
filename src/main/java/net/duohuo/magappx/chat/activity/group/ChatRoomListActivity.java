/*
 * Lists chat rooms. A paging adapter on the list-rooms endpoint turns each ChatRoomBean into a
 * ChatRoomDataView row.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatRoomBean;
import net.duohuo.magappx.chat.dataview.ChatRoomDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The open chat rooms; a row enters the room or its landing page.
 */
@SchemeName("chatRoomlist")
public class ChatRoomListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        setTitle("聊天室");
        // This screen passes no request parameters, so every user gets the same list.
        DataPageAdapter adapter = new DataPageAdapter(this, "http://app.groupchat.example/mag/easemob/ChatGroups/listChatRooms", ChatRoomBean.class, ChatRoomDataView.class);
        // Asks for the first page at once, before the adapter is attached, so the rooms load as
        // soon as the screen opens.
        adapter.next();
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
