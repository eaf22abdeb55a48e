/*
 * Runs a chat screen with one assistant. onCreate opens or creates the conversation for id, lists
 * its messages in the RecyclerView, and sets up the input so the send and more buttons swap as
 * text appears. onSendClick sends the typed text, clears the box and scrolls to the end.
 * bottomLayoutClick swaps the input bar and the menu bar only when menu is set. The face panel and
 * the soft keyboard are toggled against each other.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.chat.view.CustomMenuView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.common.view.FaceLayout;

/**
 * The chat with a community assistant (extras id, name): its messages and an input bar that
 * sends text through the chat client; an assistant with a menu can swap the input bar for it.
 */
@SchemeName("assistant")
public class CommunityAssistantActivity extends MagBaseActivity {
    // filled by CommunityAssistantActivity$$Proxy
    DhDB db;
    SiteConfig siteConfig;
    String name;
    /**
     * Conversation id, passed with 1 to createConversatinIfNotExist.
     */
    String id;
    /**
     * When this is empty or null, the menu switch (leftlistV) is hidden and a tap on the input bar
     * does nothing.
     */
    String menu;
    String type;
    // bound by CommunityAssistantActivity_ViewBinding
    RecyclerView chatMainRecyclerView;
    SwipeRefreshLayout chatMainRefresh;
    View chatLLBottomV;
    FaceLayout facelayout;
    EditText mailChatEt;
    TextView chatBottomSend;
    ImageView chatMoreV;
    View bottomMenuLayoutV;
    View leftkeyboardV;
    View leftlistV;
    CustomMenuView customlayoutV;
    View gvLl;
    GridView menuGv;
    ImageView chatFaceV;
    int grey_bg;
    int grey_light_deep;
    String navigatorbgStr;

    MagappChatConversation conversation;
    /**
     * This is the same list object the adapter reads; onSendClick redraws and scrolls by it
     * without adding to it.
     */
    List<MagappMessage> messages;
    RecyclerCommonAdapter<MagappMessage> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_assistant);
        setTitle(name);
        conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(id, 1);
        messages = conversation.getMessages();
        adapter = new RecyclerCommonAdapter<MagappMessage>(this, R.layout.item_chat_text, messages) {
            @Override
            protected void convert(RecyclerViewHolder holder, MagappMessage message, int position) {
                holder.setText(R.id.text, message.summary());
            }
        };
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMainRecyclerView.setAdapter(adapter);
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh loads nothing; it only stops the spinner at once.
                chatMainRefresh.setRefreshing(false);
            }
        });
        leftlistV.setVisibility(TextUtils.isEmpty(menu) ? View.GONE : View.VISIBLE);
        facelayout.bindContentView(mailChatEt);
        mailChatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text shows send and hides more; empty text does the reverse.
                chatBottomSend.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                chatMoreV.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** A tap on the input bar shows the menu bar, a tap on the menu bar shows the input again. */
    public void bottomLayoutClick(View v) {
        // Without a menu, a tap on the input bar is ignored; any other view, such as the menu bar,
        // still brings the input back.
        if (v == chatLLBottomV && TextUtils.isEmpty(menu)) {
            return;
        }
        boolean showMenu = v == chatLLBottomV;
        chatLLBottomV.setVisibility(showMenu ? View.GONE : View.VISIBLE);
        bottomMenuLayoutV.setVisibility(showMenu ? View.VISIBLE : View.GONE);
    }

    public void onSendClick() {
        String text = mailChatEt.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
            }

            @Override
            public void onFail() {
                showToast("发送失败");
            }
        });
        // The box is cleared and the list redrawn as soon as the send starts, not in its callback,
        // so a failed send shows only a toast.
        mailChatEt.setText("");
        adapter.notifyDataSetChanged();
        chatMainRecyclerView.scrollToPosition(messages.size() - 1);
    }

    public void onChatMoreClick() {
        // Toggles the grid panel: a visible panel becomes gone, and any other state becomes
        // visible.
        gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onItemClick(int position) {
        // Picking an item only closes the grid; position is not used.
        gvLl.setVisibility(View.GONE);
    }

    public void onFaceClick() {
        // Keeps the face panel and the keyboard from showing together: hiding the panel brings the
        // keyboard up for mailChatEt, and showing the panel puts the keyboard away.
        if (facelayout.getVisibility() == View.VISIBLE) {
            facelayout.hide();
            IUtil.showSoftInput(mailChatEt);
        } else {
            facelayout.show();
            IUtil.hideSoftInput(mailChatEt);
        }
    }
}
