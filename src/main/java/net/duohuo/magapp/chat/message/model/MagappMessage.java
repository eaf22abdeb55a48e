package net.duohuo.magapp.chat.message.model;

public abstract class MagappMessage {

    /** The message kind as the server gets it. */
    public abstract String kind();

    /** The content as the server gets it. */
    public abstract String body();

    /** One line for a conversation list. */
    public String summary() {
        return body();
    }
}
