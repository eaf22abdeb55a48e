/*
 * Plain data for the user page header, with accessors only. Several flags and amounts are kept as
 * text exactly as delivered, so callers compare or print them instead of parsing. The fan and
 * follow counts are primitive ints, so an unset count reads 0 rather than null. There are two
 * separate group icon fields: a list of icons and a single icon address.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * The signed-in user's page header: name, badges, head, coins, level, fans and follows, signature.
 */
public class UserInfo {
    private String name;
    /**
     * A String flag, not a boolean, so callers compare its text.
     */
    private String isVip;
    /**
     * Several group icon URLs, kept apart from the single groupIconSrc; null when never set.
     */
    private List<String> memberGroupIco;
    private String groupIconSrc;
    private String medalPicUrl;
    private String head;
    private String certPicUrl;
    private String coinName;
    /**
     * Kept as text next to coinName, so it is not parsed or summed here.
     */
    private String score;
    private String groupName;
    /**
     * Primitive counts: an absent value reads 0, never null.
     */
    private int fansCount;
    private int followCount;
    private String sign;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public List<String> getMemberGroupIco() {
        return memberGroupIco;
    }

    public void setMemberGroupIco(List<String> memberGroupIco) {
        this.memberGroupIco = memberGroupIco;
    }

    public String getGroupIconSrc() {
        return groupIconSrc;
    }

    public void setGroupIconSrc(String groupIconSrc) {
        this.groupIconSrc = groupIconSrc;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
