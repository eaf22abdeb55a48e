/*
 * Plain data for one certification in the list, with accessors only; UserAuthenticationDataView
 * shows its picture and name, and shows des unless this is the one the user holds.
 */
package net.duohuo.magappx.main.user.model;

/**
 * A certification the user can hold: its name, icon and how to apply.
 */
public class UserAuthenticationItem {
    /**
     * Compared with the adapter value "myCertId" to mark the held certification; a null id never
     * matches.
     */
    private String certId;
    private String name;
    private String picUrl;
    private String des;
    /**
     * Not read by UserAuthenticationDataView.
     */
    private String link;

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
