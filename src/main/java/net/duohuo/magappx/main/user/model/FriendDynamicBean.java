/*
 * Plain data holder for one activity entry, read and written only through its accessors except for
 * the public pics list. Counts mix boxed and primitive types, so unset values behave differently:
 * commentCount reads null, while applaudCount and the flags read 0 or false. The share fields form
 * a set used when the entry is shared, separate from link, which points at the entry itself.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * One entry of a user's (or friends') activity: a thread, show or punch card with its author,
 * pictures, counts and share data.
 */
public class FriendDynamicBean {
    /**
     * Entry id, independent of tid.
     */
    private String id;
    // thread id, set for type "forum"
    private String tid;
    // "forum", "show" or "punchCard"
    private String type;
    private String link;
    private String title;
    private String forumName;
    /**
     * Kept as a String, so any arithmetic on it needs parsing first.
     */
    private String click;
    /**
     * Boxed, so it is null when never set, and unboxing getCommentCount into an int would then
     * throw.
     */
    private Integer commentCount;
    /**
     * Primitive, so an unset value reads 0, unlike commentCount.
     */
    private int applaudCount;
    /**
     * Its accessors are is_applaud() and setIs_applaud, following the field name, so renaming the
     * field changes the names callers use.
     */
    private boolean is_applaud;
    /**
     * Primitive flag; false when never set.
     */
    private boolean top;
    private String videoUrl;
    private String createTimeStr;
    /**
     * The author of the entry, as the common User model.
     */
    private User user;
    /**
     * Public with no getter or setter, so callers reach the list directly; it is null until
     * something assigns it.
     */
    public List<Pic> pics;
    /**
     * The four share fields (link, picture, description, title) describe the entry for sharing and
     * are set independently of link and title above.
     */
    private String shareLinkurl;
    private String sharepicurl;
    private String shareDes;
    private String shareTitle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getForumName() {
        return forumName;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean is_applaud() {
        return is_applaud;
    }

    public void setIs_applaud(boolean is_applaud) {
        this.is_applaud = is_applaud;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getShareLinkurl() {
        return shareLinkurl;
    }

    public void setShareLinkurl(String shareLinkurl) {
        this.shareLinkurl = shareLinkurl;
    }

    public String getSharepicurl() {
        return sharepicurl;
    }

    public void setSharepicurl(String sharepicurl) {
        this.sharepicurl = sharepicurl;
    }

    public String getShareDes() {
        return shareDes;
    }

    public void setShareDes(String shareDes) {
        this.shareDes = shareDes;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
