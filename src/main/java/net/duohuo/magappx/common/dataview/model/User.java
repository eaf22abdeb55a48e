/*
 * Plain bean for a user, with private fields behind getters and setters that store and return
 * values unchanged. Sex, vip and level are strings rather than numbers or flags, so code that
 * reads them compares them as text.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A user as lists and details show them: name, head, badges.
 */
public class User {
    /**
     * The only numeric field; it is 0 when never set.
     */
    private int id;
    private String name;
    private String head;
    private String certPicUrl;
    // "1" male, "2" female, anything else unknown
    private String sex;
    // level (user group) icon url
    private String level;
    /**
     * Medal picture url; UserNameDataView hides the medal when this is null or empty.
     */
    private String medalPicUrl;
    // "1" for a vip
    private String isVip;
    /**
     * Colour string for a vip's name; UserNameDataView parses it and falls back to red when it
     * cannot.
     */
    private String vipNameColor;
    /**
     * Icon urls of the member groups; UserNameDataView shows them only for a vip and skips empty
     * entries.
     */
    private List<String> memberGroupIco;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getVipNameColor() {
        return vipNameColor;
    }

    public void setVipNameColor(String vipNameColor) {
        this.vipNameColor = vipNameColor;
    }

    public List<String> getMemberGroupIco() {
        return memberGroupIco;
    }

    public void setMemberGroupIco(List<String> memberGroupIco) {
        this.memberGroupIco = memberGroupIco;
    }
}
