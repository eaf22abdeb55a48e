/*
 * Plain data for the user's current certification, with accessors only, filled into the head row
 * above the certification list.
 */
package net.duohuo.magappx.main.user.model;

/**
 * The user's current certification, shown above the list of certifications.
 */
public class UserAuthenticationHeadItem {
    /**
     * Kept with the rest, though UserAuthenticationHeadView reads only name and picUrl.
     */
    private String certId;
    private String name;
    private String picUrl;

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
}
