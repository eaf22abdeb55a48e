/*
 * Plain text message: the text is sent unchanged and, through the inherited summary, also listed
 * as is.
 */
package net.duohuo.magapp.chat.message.model;

public class MagappTextMessage extends MagappMessage {
    public String text;

    public MagappTextMessage(String text) {
        this.text = text;
    }

    @Override
    public String kind() {
        return "text";
    }

    @Override
    public String body() {
        return text;
    }
}
