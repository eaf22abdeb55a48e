/*
 * Holds one post as fetched for its detail page and turns two of its fields into display text.
 * getContentSpannable hands the raw text to TextFaceUtil on each call. getApplaudSpannable builds
 * a tappable applause line from the applauds list and applaudCount, so both results follow
 * whatever the setters last stored. The other members only read or write their field; red_packet
 * is kept as an untyped JSON object, and share data sits in the nested Sharedata bean.
 */
package net.duohuo.magappx.circle.show.model;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * One show (or punch-card) post in full: author, text, pictures or video, place, applause and
 * share data.
 */
public class ShowDetail {
    private int id;
    private User user;
    private CircleItem circle;
    private String content;
    private String createTimeStr;
    private String location;
    private String lat;
    private String lng;
    private String videoUrl;
    private List<Pic> pics;
    private boolean isFans;
    private boolean isApplaud;
    private int applaudCount;
    // the users who applauded, newest first
    private List<User> applauds;
    private int commentCount;
    private boolean isOpenShare;
    /**
     * Kept as a raw fastjson object, so its keys are read wherever it is used rather than checked
     * here.
     */
    private JSONObject red_packet;
    private Sharedata sharedata;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public CircleItem getCircle() {
        return circle;
    }

    public void setCircle(CircleItem circle) {
        this.circle = circle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The text with its faces, links and topics. */
    public CharSequence getContentSpannable() {
        // Parsed anew on every call and never cached, so a change made through setContent shows on
        // the next call; call it once per bind rather than repeatedly.
        return TextFaceUtil.parseFaceLink(content);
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

    public boolean isFans() {
        return isFans;
    }

    public void setIsFans(boolean isFans) {
        this.isFans = isFans;
    }

    public boolean isApplaud() {
        return isApplaud;
    }

    public void setIsApplaud(boolean isApplaud) {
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

    /** "♥ a, b" with each name opening that user's home page, then the total when more applauded. */
    public CharSequence getApplaudSpannable() {
        // Starts with a heart and a space, so with no applauders and a zero count the result is
        // just that two-character prefix, never empty.
        SpannableStringBuilder builder = new SpannableStringBuilder("\u2665 ");
        // Counts only the names actually written; the total at the end is compared against this,
        // not against the list size.
        int shown = 0;
        if (applauds != null) {
            for (final User applauder : applauds) {
                // Null entries and users without a name are skipped and not counted, so they get
                // no comma and can make the total appear even when the whole list was walked.
                if (applauder == null || TextUtils.isEmpty(applauder.getName())) {
                    continue;
                }
                if (shown > 0) {
                    builder.append(", ");
                }
                // The span covers exactly the name, from its first character to the current end of
                // the builder, so the separating comma is not tappable.
                int start = builder.length();
                builder.append(applauder.getName());
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The user is captured by the closure, so each name passes a userHome
                        // scheme address with its own user's id to UrlScheme.toUrl; the spans
                        // respond to taps only if the TextView showing them uses a link movement
                        // method.
                        UrlScheme.toUrl(widget.getContext(), "magapp://userHome?userId=" + applauder.getId());
                    }
                }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                shown++;
            }
        }
        // The total is added only when more people applauded than were named. Example: two named
        // users and applaudCount 5 give "♥ A, B 等5人赞过"; applaudCount 2 gives "♥ A, B"; no names
        // and a count of 3 give "♥ 3人赞过", without 等.
        if (applaudCount > shown) {
            builder.append(shown > 0 ? " 等" : "").append(String.valueOf(applaudCount)).append("人赞过");
        }
        return builder;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isOpenShare() {
        return isOpenShare;
    }

    public void setIsOpenShare(boolean isOpenShare) {
        this.isOpenShare = isOpenShare;
    }

    public JSONObject getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(JSONObject red_packet) {
        this.red_packet = red_packet;
    }

    public Sharedata getSharedata() {
        return sharedata;
    }

    public void setSharedata(Sharedata sharedata) {
        this.sharedata = sharedata;
    }

    public static class Sharedata {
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
