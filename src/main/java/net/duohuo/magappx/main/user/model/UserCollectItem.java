/*
 * Plain data for one collected thing, with accessors only; UserCollectDataView shows picUrl, title
 * and typeText.
 */
package net.duohuo.magappx.main.user.model;

/**
 * Something the user collected: its title, picture, kind and link.
 */
public class UserCollectItem {
    private String title;
    private String picUrl;
    /**
     * Ready-made text for the kind, shown as is in the row's description.
     */
    private String typeText;
    /**
     * Not read by UserCollectDataView.
     */
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
