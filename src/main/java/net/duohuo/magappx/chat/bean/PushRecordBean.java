/*
 * Holds one saved push message: title, link, text and timestamp. It has only getters and setters.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A push message kept in the history (DhDB row).
 */
public class PushRecordBean {
    private String title;
    /**
     * Kept separate from the text.
     */
    private String link;
    private String text;
    /**
     * A long; this class does not convert it.
     */
    private long timestamp;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
