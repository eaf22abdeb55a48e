/*
 * Holds a forum's details as plain fields with getters and setters and no checks.
 * ThreadInfoTopView loads icon_tburl as the rounded icon, shows name, and hides the description
 * line when des is empty.
 */
package net.duohuo.magappx.circle.forum.model;

/**
 * A forum's details: icon, name, description and join state; business marks a business
 * circle's forum or circle.
 */
public class ThreadInfoModel {
    private String id;
    private String fid;
    private String name;
    private String icon_tburl;
    private String des;
    /**
     * Read through isjoined() and written through setIsjoined, following the field name.
     */
    private boolean isjoined;
    private boolean business;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon_tburl() {
        return icon_tburl;
    }

    public void setIcon_tburl(String icon_tburl) {
        this.icon_tburl = icon_tburl;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public boolean isjoined() {
        return isjoined;
    }

    public void setIsjoined(boolean isjoined) {
        this.isjoined = isjoined;
    }

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }
}
