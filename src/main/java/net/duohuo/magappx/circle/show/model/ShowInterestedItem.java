/*
 * A plain bean for one recommended post: its id and link, text, author, pictures and applause
 * state. It has a getter and setter per field and no other logic. video only flags the kind of
 * post and carries no address, and the applause count uses an underscored name, which its
 * accessors keep.
 */
package net.duohuo.magappx.circle.show.model;

import java.util.List;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * A post offered under "you may like" in a post's detail.
 */
public class ShowInterestedItem {
    private String id;
    private String linkurl;
    private String content;
    private boolean video;
    private User user;
    private List<Pic> pics;
    /**
     * Stored apart from pics, so it can differ from the size of that list; nothing here keeps the
     * two in step.
     */
    private int picsCount;
    private int applaud_count;
    private boolean applaud;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<Pic> getPics() {
        return pics;
    }

    public void setPics(List<Pic> pics) {
        this.pics = pics;
    }

    public int getPicsCount() {
        return picsCount;
    }

    public void setPicsCount(int picsCount) {
        this.picsCount = picsCount;
    }

    public int getApplaud_count() {
        return applaud_count;
    }

    public void setApplaud_count(int applaud_count) {
        this.applaud_count = applaud_count;
    }

    public boolean isApplaud() {
        return applaud;
    }

    public void setApplaud(boolean applaud) {
        this.applaud = applaud;
    }
}
