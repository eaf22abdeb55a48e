package net.duohuo.magapp.chat.conversation;

/**
 * The stored state of one conversation.
 */
public class Conversation {
    public String conversationId;
    /** 1 = single, 2 = group */
    public int conversationType;
    public boolean top;
    public boolean notice;
}
