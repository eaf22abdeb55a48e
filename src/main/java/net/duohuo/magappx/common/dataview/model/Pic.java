package net.duohuo.magappx.common.dataview.model;

import android.text.TextUtils;

/**
 * A picture of a post; a video's cover carries the video url.
 */
public class Pic {
    private String url;
    private String tburl;
    private String videoUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTburl() {
        return tburl;
    }

    public void setTburl(String tburl) {
        this.tburl = tburl;
    }

    /** The thumbnail, or the picture itself when there is none. */
    public String getUrlSmall() {
        return TextUtils.isEmpty(tburl) ? url : tburl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /** Marks this picture as the cover of the video at videoUrl. */
    public void setVideoThumbnail(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
