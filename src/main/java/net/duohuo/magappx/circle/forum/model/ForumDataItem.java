/*
 * Holds one forum thread as plain fields with getters and setters and no checks. Both forum list
 * rows read it. FroumDataViewStyleWeiBo.applaud changes applaud and applaudCount in place after a
 * like request succeeds, so a row that rebinds from the same object sees the new state. pics and
 * commentList may be null, and the rows treat null as empty.
 */
package net.duohuo.magappx.circle.forum.model;

import java.util.List;

import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * A thread in a forum list: author, last post time, title and text, pictures or video, clicks,
 * likes, comments and link.
 */
public class ForumDataItem {
    private String userId;
    private String userHead;
    private String userName;
    private String group_ico_src;
    /**
     * Shown as the row's time text exactly as stored; nothing here parses it.
     */
    private String lastpost;
    private String title;
    /**
     * The click count is kept as a string and set directly on a TextView.
     */
    private String click;
    /**
     * Opened when the row is tapped, and used as the share URL.
     */
    private String link;
    private List<PicsData> pics;
    /**
     * Sent as the tid parameter of the like and cancel-like requests.
     */
    private String id;
    private String certPicUrl;
    private String content;
    private String videoUrl;
    private int applaudCount;
    private boolean applaud;
    /**
     * The server's total comment count, which can be larger than commentList; the friends row
     * compares it with its five comment lines.
     */
    private int commentCount;
    private List<Comment> commentList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGroup_ico_src() {
        return group_ico_src;
    }

    public void setGroup_ico_src(String group_ico_src) {
        this.group_ico_src = group_ico_src;
    }

    public String getLastpost() {
        return lastpost;
    }

    public void setLastpost(String lastpost) {
        this.lastpost = lastpost;
    }

    public String getTitle() {
        return title;
    }

    /** The title with its faces and links drawn. */
    public CharSequence getTitleSpannable() {
        // Parsed again on every call, with nothing cached.
        return TextFaceUtil.parseFaceLink(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<PicsData> getPics() {
        return pics;
    }

    public void setPics(List<PicsData> pics) {
        this.pics = pics;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean isApplaud() {
        return applaud;
    }

    public void setApplaud(boolean applaud) {
        this.applaud = applaud;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public List<Comment> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }

    /** A comment under the thread. */
    public static class Comment {
        private String userName;
        /**
         * Joined to userName with a full-width colon in the friends row.
         */
        private String content;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class PicsData {
        /**
         * The thumbnail address that the rows load, that goes to the photo pager, and that serves
         * as the share picture.
         */
        private String tburl;

        public String getTburl() {
            return tburl;
        }

        public void setTburl(String tburl) {
            this.tburl = tburl;
        }

        /** The picture's address: the share of a thread (ForumItemDataView) takes it as its picture. */
        @Override
        public String toString() {
            return tburl;
        }
    }
}
