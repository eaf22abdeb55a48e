/*
 * Plain bean for one sub-forum of a forum's details, holding the icon, name, description and link
 * the row shows and opens. Every field is a String with its own getter and setter, and none is
 * checked here.
 */
package net.duohuo.magappx.circle.circle.model;

/**
 * A sub-forum of a forum's details: icon, name, description and the link it opens.
 */
public class CircleSortItem {
    private String icon;
    private String name;
    private String des;
    private String link;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
