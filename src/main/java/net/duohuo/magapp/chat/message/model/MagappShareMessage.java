/*
 * Carries a shared page's seven fields; the server gets them as JSON text, and the conversation
 * list gets a one-line summary.
 */
package net.duohuo.magapp.chat.message.model;

import com.alibaba.fastjson.JSONObject;

/**
 * A shared page (post, video, ...) as a card: sent as a JSON object of its fields.
 */
public class MagappShareMessage extends MagappMessage {
    public String type;
    public String title;
    public String description;
    public String pic;
    public String coverPicUrl;
    public String typeText;
    public String toChatUrl;

    @Override
    public String kind() {
        return "share";
    }

    @Override
    public String body() {
        // A fresh object is built on each call, so later field changes show up in the next body.
        JSONObject o = new JSONObject();
        o.put("type", type);
        o.put("title", title);
        o.put("description", description);
        o.put("pic", pic);
        o.put("coverPicUrl", coverPicUrl);
        o.put("typeText", typeText);
        o.put("toChatUrl", toChatUrl);
        return o.toJSONString();
    }

    @Override
    public String summary() {
        // For example, typeText "Video" and title "Trip" give "[Video] Trip"; a null part shows as
        // "null".
        return "[" + typeText + "] " + title;
    }
}
