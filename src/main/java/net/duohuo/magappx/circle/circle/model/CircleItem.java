/*
 * Holds one circle for the circle lists as plain bean state: identity, name, small icon, short and
 * full descriptions, link, join flag, a new-message flag and the newest contents with their
 * counts. Every field except joined is reached through a getter and setter pair. joined is a
 * public field that callers assign directly and read through isjoined, which has no matching
 * setter. NewContent carries only a title for each of the newest contents.
 */
package net.duohuo.magappx.circle.circle.model;

import java.util.List;

/**
 * A circle in the circle lists: icon, name, description, link, join state and new-content counts.
 */
public class CircleItem {
    private int id;
    private String name;
    private String iconSmall;
    private String simpledes;
    private String des;
    private String link;
    /**
     * Public and without a setter, so it is written straight on the object; isjoined is only a
     * reader for it.
     */
    public boolean joined;
    /**
     * Set on its own; nothing in this class derives it from updateCount or the list.
     */
    private boolean hasNewMsg;
    // newest contents, shown one after another
    private List<NewContent> list;
    // contents added since the last visit
    private int updateCount;
    // all contents; kept at a visit to count the updates
    private int totalcount;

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

    public String getIconSmall() {
        return iconSmall;
    }

    public void setIconSmall(String iconSmall) {
        this.iconSmall = iconSmall;
    }

    public String getSimpledes() {
        return simpledes;
    }

    public void setSimpledes(String simpledes) {
        this.simpledes = simpledes;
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

    public boolean isjoined() {
        return joined;
    }

    public boolean isHasNewMsg() {
        return hasNewMsg;
    }

    public void setHasNewMsg(boolean hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }

    /**
     * Returns the held list itself, so changes made through it change this item; it stays null
     * until setList is called.
     */
    public List<NewContent> getList() {
        return list;
    }

    public void setList(List<NewContent> list) {
        this.list = list;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    /**
     * Static nested, so instances can be built without a CircleItem; list keeps them in the order
     * they are set.
     */
    public static class NewContent {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
