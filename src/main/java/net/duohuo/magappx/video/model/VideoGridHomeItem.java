package net.duohuo.magappx.video.model;

import java.util.List;

/**
 * A section of the video home: title, its videos and the link of the whole section.
 */
public class VideoGridHomeItem {
    private String title;
    private List<VideoListBean> list;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<VideoListBean> getList() {
        return list;
    }

    public void setList(List<VideoListBean> list) {
        this.list = list;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
