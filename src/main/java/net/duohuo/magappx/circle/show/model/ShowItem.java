/*
 * Holds one post for list rows and lets a row mirror the signed-in user's applause without
 * reloading. Most members only read or write their field. getContentSpannable passes the raw text
 * to TextFaceUtil on each call, and addMyApplaud and cancelMyApplaud edit the applauds list in
 * place using the id, name and head held in UserPreference. Those two change only the list, so
 * callers must update applaudCount and the applaud flag themselves to keep count, flag and names
 * in step. Nested beans carry the comments, linked goods, the picked comment and share entries.
 */
package net.duohuo.magappx.circle.show.model;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * One post of a show circle as lists show it: author, text or long-post cover, pictures or video,
 * place, applause, the first comments, goods and share data.
 */
public class ShowItem {
    private String id;
    private User user;
    private String content;
    private String createTimeStr;
    private String location;
    private String lat;
    private String lng;
    private String videoUrl;
    private List<Pic> pics;
    private boolean isApplaud;
    private int applaudCount;
    private List<User> applauds;
    private int commentCount;
    /**
     * Held apart from commentCount, so the list size and the total can differ.
     */
    private List<Comment> commentList;
    private CircleItem circle;
    private String longTitle;
    private String coverPic;
    private String topicCover;
    private String certDes;
    private Goods goods;
    private Divine divine;
    /**
     * A list of share entries, unlike the single Sharedata object of the detail model.
     */
    private List<ShareInfo> sharedata;
    private boolean hasRedPacket;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<Pic> getPics() {
        return pics;
    }

    public void setPics(List<Pic> pics) {
        this.pics = pics;
    }

    public boolean isApplaud() {
        return isApplaud;
    }

    /**
     * Sets the flag only; the applauds list and applaudCount are left as they are.
     */
    public void setApplaud(boolean isApplaud) {
        this.isApplaud = isApplaud;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public List<User> getApplauds() {
        return applauds;
    }

    public void setApplauds(List<User> applauds) {
        this.applauds = applauds;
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

    public CircleItem getCircle() {
        return circle;
    }

    public void setCircle(CircleItem circle) {
        this.circle = circle;
    }

    public String getLongTitle() {
        return longTitle;
    }

    public void setLongTitle(String longTitle) {
        this.longTitle = longTitle;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getTopicCover() {
        return topicCover;
    }

    public void setTopicCover(String topicCover) {
        this.topicCover = topicCover;
    }

    public String getCertDes() {
        return certDes;
    }

    public void setCertDes(String certDes) {
        this.certDes = certDes;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public Divine getDivine() {
        return divine;
    }

    public void setDivine(Divine divine) {
        this.divine = divine;
    }

    public List<ShareInfo> getSharedata() {
        return sharedata;
    }

    public void setSharedata(List<ShareInfo> sharedata) {
        this.sharedata = sharedata;
    }

    public boolean isHasRedPacket() {
        return hasRedPacket;
    }

    public void setHasRedPacket(boolean hasRedPacket) {
        this.hasRedPacket = hasRedPacket;
    }

    /** The text with its faces, links and topics. */
    public CharSequence getContentSpannable() {
        // Parsed anew on every call and not cached, so a change made through setContent shows on
        // the next call.
        return TextFaceUtil.parseFaceLink(content);
    }

    /** Puts the signed-in user first among those who applauded. */
    public void addMyApplaud() {
        // Reads the signed-in user's id, name and head from the UserPreference held by Ioc; the
        // new User carries only those three fields.
        UserPreference preference = Ioc.get(UserPreference.class);
        User me = new User();
        me.setId(preference.getUserId());
        me.setName(preference.getName());
        me.setHead(preference.getHead());
        // Creates the list when the post arrived without one, so the first applause on a post with
        // no applauders still has a place to go.
        if (applauds == null) {
            applauds = new ArrayList<User>();
        }
        // Inserts at index 0 so the user shows first, shifting the others right. Example: [B, C]
        // becomes [me, B, C]. Nothing checks for an earlier entry of the same user, so two calls
        // add two entries; cancelMyApplaud removes all of them.
        applauds.add(0, me);
    }

    /** Takes the signed-in user out of those who applauded. */
    public void cancelMyApplaud() {
        // A post with no list holds no applause from the user, so nothing is created here.
        if (applauds == null) {
            return;
        }
        // Only the id is compared; name and head play no part in the match.
        int me = Ioc.get(UserPreference.class).getUserId();
        // Walks from the end so that removing index i leaves the indexes still to visit unchanged;
        // a forward loop would skip the entry after each removal. Example: [me, B, me] loses index
        // 2, then index 0, ending as [B].
        for (int i = applauds.size() - 1; i >= 0; i--) {
            if (applauds.get(i).getId() == me) {
                applauds.remove(i);
            }
        }
    }

    /** A comment shown under the post. */
    public static class Comment {
        /**
         * Only the author's name and the text are held; a comment carries no id or user object.
         */
        private String userName;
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

    /** A product the post links to. */
    public static class Goods {
        private String title;
        private String pic;
        /**
         * Held as text, like price, so the value is kept exactly as received and no arithmetic is
         * done on it.
         */
        private String likeNum;
        private String price;
        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /** The comment picked out under the post, with its author, text and pictures. */
    public static class Divine {
        private String id;
        private User user;
        private String content;
        /**
         * The picked comment has its own applause count and flag, separate from the post's
         * applaudCount and isApplaud.
         */
        private int applaudCount;
        private boolean isApplaud;
        /**
         * Like the post itself, it can carry a video address alongside a list of pictures.
         */
        private String videoUrl;
        private List<Pic> pics;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getApplaudCount() {
            return applaudCount;
        }

        public void setApplaudCount(int applaudCount) {
            this.applaudCount = applaudCount;
        }

        public boolean isApplaud() {
            return isApplaud;
        }

        public void setApplaud(boolean isApplaud) {
            this.isApplaud = isApplaud;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public List<Pic> getPics() {
            return pics;
        }

        public void setPics(List<Pic> pics) {
            this.pics = pics;
        }
    }

    /** What sharing the post sends. */
    public static class ShareInfo {
        /**
         * Same four fields as ShowDetail.Sharedata but a separate class, so a change to one does
         * not carry over to the other.
         */
        private String title;
        private String des;
        private String linkurl;
        private String picurl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }
    }
}
