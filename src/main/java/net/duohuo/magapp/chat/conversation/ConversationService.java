/*
 * Keeps this process's conversations in one list, creating each on first use and returning that
 * same object afterwards. The flag setters change that shared object, and the list getter returns
 * a sorted copy.
 */
package net.duohuo.magapp.chat.conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ConversationService {
    /** Newest first. */
    final List<MagappChatConversation> conversations = new ArrayList<>();

    /** type 1 = single, 2 = group */
    public MagappChatConversation createConversatinIfNotExist(String id, int type) {
        // A match needs both type and id, so a single chat and a group chat may share an id.
        for (MagappChatConversation c : conversations) {
            if (c.getConversationType() == type && c.getConversation().conversationId.equals(id)) {
                return c;
            }
        }
        MagappChatConversation c = new MagappChatConversation(id, type);
        // New conversations go to the front; existing ones keep their place.
        conversations.add(0, c);
        return c;
    }

    /** Pinned ones first, then newest first. */
    public List<MagappChatConversation> getConversationList() {
        List<MagappChatConversation> list = new ArrayList<>(conversations);
        Collections.sort(list, new Comparator<MagappChatConversation>() {
            @Override
            public int compare(MagappChatConversation a, MagappChatConversation b) {
                // The sort is stable, so the stored order holds within the pinned ones and within
                // the others; a pinned a sorts before an unpinned b because 0 - 1 is negative.
                return (b.isTop() ? 1 : 0) - (a.isTop() ? 1 : 0);
            }
        });
        return list;
    }

    public void deleteAllConversation() {
        conversations.clear();
    }

    /**
     * The four flag setters only change local state; nothing is sent to the server.
     */
    public void setNotice(MagappChatConversation conversation) {
        conversation.getConversation().notice = true;
    }

    public void clearNotice(MagappChatConversation conversation) {
        conversation.getConversation().notice = false;
    }

    public void addTop(MagappChatConversation conversation) {
        conversation.getConversation().top = true;
    }

    public void removeTop(MagappChatConversation conversation) {
        conversation.getConversation().top = false;
    }
}
