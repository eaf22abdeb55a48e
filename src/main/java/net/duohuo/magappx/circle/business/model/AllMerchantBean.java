/*
 * Holds one merchant entry as plain fields, each with a getter and setter. The nested Tags class
 * holds the merchant's labels. BusinessHomeBean reuses Tags for the home-page labels, which the
 * shop view shows by name only.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

/**
 * A merchant in the list of a business circle; openBusinessHome is set when the merchant's home
 * page may be opened.
 */
public class AllMerchantBean {
    /**
     * The merchant's user id as text.
     */
    private String userId;
    private String head;
    private String name;
    private String des;
    private String shopAddress;
    /**
     * Kept as text as received; nothing here parses it.
     */
    private String click;
    /**
     * Also kept as text; no unit or parsing is applied here.
     */
    private String distance;
    /**
     * Held as Object, so code reading it has to test the actual type before use.
     */
    private Object openBusinessHome;
    /**
     * May be null; nothing here replaces it with an empty list.
     */
    private List<Tags> tags;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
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

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public Object getOpenBusinessHome() {
        return openBusinessHome;
    }

    public void setOpenBusinessHome(Object openBusinessHome) {
        this.openBusinessHome = openBusinessHome;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    /** A label of the merchant; color is a colour string such as "#FF6600", empty for the default. */
    public static class Tags {
        /**
         * The text shown for the label on the merchant's home page.
         */
        private String name;
        /**
         * Only stored here; the home page's label views set only the name.
         */
        private String color;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
