/*
 * Plain bean for one row of the right-hand circle list, holding either a section title or a
 * circle's icon, name, description, today's post count and link. The class does not tell the two
 * kinds apart or check them. Callers do that from which fields are set and from catid and
 * isDefault. joined is a public field with no accessor, unlike the rest.
 */
package net.duohuo.magappx.circle.circle.model;

/**
 * A row of the right-hand circle list: a section title (title set) or a circle with its join state,
 * today's post count and link; catid "-1" with isDefault marks the default row.
 */
public class CircleListRightItem {
    private int id;
    private String catid;
    private String title;
    private String iconUrl;
    private String name;
    private String des;
    /**
     * Held as text; nothing here parses it as a number.
     */
    private String postToday;
    private String link;
    private boolean isDefault;
    /**
     * Public with no getter or setter, so readers and writers use the field directly.
     */
    public boolean joined;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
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

    public String getPostToday() {
        return postToday;
    }

    public void setPostToday(String postToday) {
        this.postToday = postToday;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
