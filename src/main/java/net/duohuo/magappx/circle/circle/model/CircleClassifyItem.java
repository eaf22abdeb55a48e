package net.duohuo.magappx.circle.circle.model;

/**
 * A circle category: its icon, name, description, and the type and id its circle list is opened
 * with.
 */
public class CircleClassifyItem {
    private int id;
    private String name;
    private String icon_tburl;
    private String des;
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
