/*
 * Holds one search result's text fields with plain getters and setters.
 */
package net.duohuo.magappx.video.model;

/**
 * A video found by the video search.
 */
public class VideoSearchItem {
    /**
     * Passed by VideoSearchDataView as the contentId extra when the result is tapped.
     */
    private String id;
    private String title;
    private String coverPicUrl;
    private String duration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
