/*
 * Opens or creates the conversation for the id extra (type 2 for a group, 1 otherwise) and lists
 * its messages through a RecyclerCommonAdapter that shows each message's summary. The adapter and
 * the scroll position both use the messages list the conversation returned. onClick handles the
 * input bar by view id: sending text, switching between the face panel and the keyboard, toggling
 * the more grid, and swapping voice and text input. The other handlers hide or open single panels.
 */
package net.duohuo.magappx.openimui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.util.audio.AudioRecorderButton;
import net.duohuo.magappx.chat.view.MsgEditText;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.common.view.FaceLayout;

/**
 * The chat with one user or group (extras id, group, name): the conversation's messages and an
 * input bar that sends text through the chat client.
 */
@SchemeName("chat")
public class ChatView extends MagBaseActivity {
    // bound by ChatView_ViewBinding
    ImageView chatBottomVoice;
    MsgEditText chatInputFrame;
    ImageView chatMore;
    TextView chatBottomSend;
    RecyclerView chatMainRecyclerView;
    ImageView chatFace;
    AudioRecorderButton chatBtnRecorder;
    ImageView chatBottomType;
    GridView menuGv;
    View gvLl;
    SwipeRefreshLayout chatMainRefresh;
    LinearLayout activityChat;
    LinearLayout chatLlBottom;
    LinearLayout rootLayout;
    FaceLayout facelayout;
    ImageView groupAnnouncementClose;
    TextView groupAnnouncementContent;
    LinearLayout groupAnnouncementLayout;
    TextView chatMessageTv;
    LinearLayout chatMessage;
    View titleMore;
    View atMsgView;
    TextView atUser;
    View sendGoodsLayut;
    TextView sendGoodsV;
    TextView remarkNameV;

    /**
     * The conversation id from the extras, also handed to the announcement screen as group_id.
     */
    String id;
    MagappChatConversation conversation;
    List<MagappMessage> messages;
    RecyclerCommonAdapter<MagappMessage> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        id = getIntent().getStringExtra("id");
        setTitle(getIntent().getStringExtra("name"));
        conversation = MagappChatCore.getInstance().getConversationService()
                .createConversatinIfNotExist(id, getIntent().getBooleanExtra("group", false) ? 2 : 1);
        // Kept as the list the adapter draws from and the one whose size gives the last position
        // to scroll to.
        messages = conversation.getMessages();
        adapter = new RecyclerCommonAdapter<MagappMessage>(this, R.layout.item_chat_text, messages) {
            @Override
            protected void convert(RecyclerViewHolder holder, MagappMessage message, int position) {
                // Each row shows only the message's summary, using one text layout for every
                // message type.
                holder.setText(R.id.text, message.summary());
            }
        };
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMainRecyclerView.setAdapter(adapter);
        // Every message is held by the client already, so a pull has nothing older to fetch.
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned off as soon as it starts.
                chatMainRefresh.setRefreshing(false);
            }
        });
        facelayout.bindContentView(chatInputFrame);
        chatInputFrame.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text shows send and hides more; empty text does the reverse, so only
                // one of the two is visible.
                chatBottomSend.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                chatMore.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chat_bottom_send:
                String text = chatInputFrame.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                // The send is asynchronous: success needs no action, and failure only shows a
                // toast; this code neither retries nor removes the message.
                conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), new MagappChatConversation.OnSendCallback() {
                    @Override
                    public void onSucess() {
                    }

                    @Override
                    public void onFail() {
                        showToast("发送失败");
                    }
                });
                // The field is cleared and the list refreshed right away, without waiting for the
                // send callback.
                chatInputFrame.setText("");
                adapter.notifyDataSetChanged();
                chatMainRecyclerView.scrollToPosition(messages.size() - 1);
                break;
            case R.id.chat_face:
                // The face panel and the keyboard alternate: showing one hides the other.
                if (facelayout.getVisibility() == View.VISIBLE) {
                    facelayout.hide();
                    IUtil.showSoftInput(chatInputFrame);
                } else {
                    facelayout.show();
                    IUtil.hideSoftInput(chatInputFrame);
                }
                break;
            case R.id.chat_more:
                // Each tap toggles the more grid.
                gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.chat_bottom_voice:
            case R.id.chat_bottom_type:
                // voice swaps the input for the hold-to-talk button, type swaps it back
                boolean voice = v.getId() == R.id.chat_bottom_voice;
                chatBtnRecorder.setVisibility(voice ? View.VISIBLE : View.GONE);
                chatInputFrame.setVisibility(voice ? View.GONE : View.VISIBLE);
                chatBottomVoice.setVisibility(voice ? View.GONE : View.VISIBLE);
                chatBottomType.setVisibility(voice ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * Picking any menu item closes the grid.
     */
    public void onItemClick(int position) {
        gvLl.setVisibility(View.GONE);
    }

    public void onCloseClick() {
        groupAnnouncementLayout.setVisibility(View.GONE);
    }

    public void onLayoutClick() {
        Intent intent = new Intent(this, GroupAnnouncementActivity.class);
        intent.putExtra("group_id", id);
        startActivity(intent);
    }

    public void unReadMsgClick(View v) {
        // Dismisses the unread notice and jumps to the newest message.
        chatMessage.setVisibility(View.GONE);
        chatMainRecyclerView.scrollToPosition(messages.size() - 1);
    }

    public void atMsgClick() {
        // Tapping the @ notice just hides it.
        atMsgView.setVisibility(View.GONE);
    }

    public void sendGoods(View v) {
        // The goods bar is hidden; nothing is sent from this handler.
        sendGoodsLayut.setVisibility(View.GONE);
    }
}
