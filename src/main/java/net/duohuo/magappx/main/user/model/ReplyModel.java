/*
 * Plain data for one reply by the user: the reply text, the title of the thread it answers, a
 * display time and a link, with accessors only.
 */
package net.duohuo.magappx.main.user.model;

/**
 * A reply the user wrote: its text, the thread it answers and when.
 */
public class ReplyModel {
    private String content;
    /**
     * Title of the thread replied to, not of the reply itself.
     */
    private String title;
    /**
     * Already formatted text; nothing here parses or formats a time.
     */
    private String createTimeStr;
    private String link;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
