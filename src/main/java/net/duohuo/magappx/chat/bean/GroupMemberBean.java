/*
 * Holds one group member as a row shows it: the id, name and head, the master and manager flags,
 * and the badge data (level, medal, VIP flag and color, icon list). It has only getters and
 * setters.
 */
package net.duohuo.magappx.chat.bean;

import java.util.List;

/**
 * One member of a group, with the role flags and the badges shown beside the name.
 */
public class GroupMemberBean {
    private String userId;
    private String name;
    private String head;
    private String certPicUrl;
    /**
     * Defaults to false, like is_manager and isVip.
     */
    private boolean is_master;
    private boolean is_manager;
    /**
     * Stored as a string, not a number.
     */
    private String level;
    private String medalPicUrl;
    private boolean isVip;
    /**
     * Kept as a string as it arrives; this class does not parse it.
     */
    private String vipNameColor;
    /**
     * Null until it is set; it is not replaced with an empty list.
     */
    private List<String> memberGroupIco;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    /**
     * Named after the field as is_master() rather than isIs_master().
     */
    public boolean is_master() {
        return is_master;
    }

    public void setIs_master(boolean is_master) {
        this.is_master = is_master;
    }

    /**
     * Named after the field in the same way.
     */
    public boolean is_manager() {
        return is_manager;
    }

    public void setIs_manager(boolean is_manager) {
        this.is_manager = is_manager;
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

    /**
     * A boolean read through a get-prefixed accessor.
     */
    public boolean getIsVip() {
        return isVip;
    }

    public void setIsVip(boolean isVip) {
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
