/*
 * Test screen listing every conversation, pinned ones first. Each resume rebuilds the rows from
 * the chat core and binds the id and last-message summary to the two text lines of a stock list
 * item.
 */
package net.duohuo.magapp.chat.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The client's conversations, one row each: id, then the last message.
 */
public class ConversationListActivity extends Activity {
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on each resume, so returning from a chat shows new messages and pin changes.
        List<Map<String, String>> rows = new ArrayList<>();
        for (MagappChatConversation c : MagappChatCore.getInstance().getConversationService().getConversationList()) {
            MagappMessage last = c.getLastMessage();
            Map<String, String> row = new HashMap<>();
            row.put("id", c.getConversation().conversationId);
            // A conversation without messages shows an empty second line.
            row.put("last", last == null ? "" : last.summary());
            rows.add(row);
        }
        // The key order in from matches the view ids in to: "id" fills text1 and "last" fills
        // text2.
        listView.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"id", "last"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
