package net.duohuo.magapp.chat;

/**
 * Chat account naming: a user's conversation id is user_prefix plus the user id.
 */
public class MagappChatAccount {
    public static String user_prefix = "user";
}
