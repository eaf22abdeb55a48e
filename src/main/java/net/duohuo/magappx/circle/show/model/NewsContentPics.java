package net.duohuo.magappx.circle.show.model;

/**
 * A preview picture of a topic's latest post; video_url is set when the post is a video.
 */
public class NewsContentPics {
    private String pic;
    private String video_url;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
