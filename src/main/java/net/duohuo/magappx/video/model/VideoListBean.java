/*
 * Holds one video tile's fields as plain text, with a getter and setter each; the field names keep
 * their underscores.
 */
package net.duohuo.magappx.video.model;

/**
 * A video tile of the video home: cover, title, duration text and link.
 */
public class VideoListBean {
    private String cover_pic_url;
    private String title;
    /**
     * Duration is text here, unlike VideoDetailItem.Info, where it is a number of seconds, so it
     * can be shown without formatting.
     */
    private String duration;
    private String link;

    public String getCover_pic_url() {
        return cover_pic_url;
    }

    public void setCover_pic_url(String cover_pic_url) {
        this.cover_pic_url = cover_pic_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
