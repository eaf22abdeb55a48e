/*
 * Holds one conversation's state and message list. sendMessage appends the message locally, then
 * hands its kind and body to the IM server under the current login and reports the reply through
 * the callback. The constructor is package-private, so code outside this package gets instances
 * from ConversationService.
 */
package net.duohuo.magapp.chat.conversation;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.message.MessageCreater;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magapp.chat.util.MsgLog;

import java.util.ArrayList;
import java.util.List;

import imstub.ImServer;

/**
 * One conversation with its messages; sends through the logged-in session.
 */
public class MagappChatConversation {

    public interface OnSendCallback {
        void onSucess();

        void onFail();
    }

    final Conversation conversation = new Conversation();
    final List<MagappMessage> messages = new ArrayList<>();
    final MessageCreater messageCreater = new MessageCreater();

    MagappChatConversation(String id, int type) {
        conversation.conversationId = id;
        conversation.conversationType = type;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public int getConversationType() {
        return conversation.conversationType;
    }

    public boolean isNotice() {
        return conversation.notice;
    }

    public boolean isTop() {
        return conversation.top;
    }

    public MessageCreater getMessageCreater() {
        return messageCreater;
    }

    /** The messages, oldest first; a chat screen shows this list. */
    public List<MagappMessage> getMessages() {
        // Returns the list itself, not a copy, so changes made through it show up here and in
        // getLastMessage.
        return messages;
    }

    /** The last message added, null when there is none. */
    public MagappMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** The callback runs later on the main looper, once the server answered. */
    public void sendMessage(MagappMessage message, final OnSendCallback callback) {
        // The message is added before the server answers and stays there whether the send succeeds
        // or fails.
        messages.add(message);
        // The sender is read at call time, so a send after logout carries a null uid.
        MagappChatCore.server.send(MagappChatCore.getInstance().getUid(), conversation.conversationId,
                conversation.conversationType, message.kind(), message.body(), new ImServer.Reply() {
                    @Override
                    public void onReply(int code, String msg) {
                        // Code 0 means success; any other code is logged with the conversation id
                        // and the server text before onFail runs.
                        if (code == 0) {
                            callback.onSucess();
                        } else {
                            MsgLog.log("send to " + conversation.conversationId + " failed: " + msg);
                            callback.onFail();
                        }
                    }
                });
    }
}
