/*
 * Builds text and share messages for sending; it keeps no state, so one instance per conversation
 * is enough.
 */
package net.duohuo.magapp.chat.message;

import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;

public class MessageCreater {

    public MagappTextMessage createTextMessage(String text) {
        return new MagappTextMessage(text);
    }

    public MagappShareMessage createShareMessage(String type, String title, String description, String pic,
                                                 String coverPicUrl, String typeText, String toChatUrl) {
        // Fields are copied as given, unchecked; body() later writes the same seven into JSON.
        MagappShareMessage m = new MagappShareMessage();
        m.type = type;
        m.title = title;
        m.description = description;
        m.pic = pic;
        m.coverPicUrl = coverPicUrl;
        m.typeText = typeText;
        m.toChatUrl = toChatUrl;
        return m;
    }
}
