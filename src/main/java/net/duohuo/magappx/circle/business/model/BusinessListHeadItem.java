/*
 * Holds the data of a business circle's head as plain fields with getters and setters, and no
 * value is checked or derived. The nested NaviiconsBean carries the icon navigation settings and
 * BusinessBean carries each merchant card, while the coupons use CouponItem. Fields that are never
 * set stay null, false or 0, so any reader of the strings, the lists or the navigation must allow
 * for null.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;

/**
 * The head of a business circle: cover, icon, name, join state, its icon navigation, merchants and
 * coupons.
 */
public class BusinessListHeadItem {
    /**
     * Public, with a getter and no setter, so it can only be assigned directly.
     */
    public String circleId;
    private String coverPic;
    private String icon;
    private String groupIcon;
    private String name;
    private String simpleDes;
    /**
     * Read through isjoined() and written through setIsjoined(). It is false until set.
     */
    private boolean isjoined;
    /**
     * Null until set. A caller must check the bean itself before it reads display or items.
     */
    private NaviiconsBean naviicons;
    /**
     * The merchants, kept in the order given. Null until set.
     */
    private List<BusinessBean> business;
    private List<CouponItem> couponItems;

    public String getCircleId() {
        return circleId;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public void setSimpleDes(String simpleDes) {
        this.simpleDes = simpleDes;
    }

    public boolean isjoined() {
        return isjoined;
    }

    public void setIsjoined(boolean isjoined) {
        this.isjoined = isjoined;
    }

    public NaviiconsBean getNaviicons() {
        return naviicons;
    }

    public void setNaviicons(NaviiconsBean naviicons) {
        this.naviicons = naviicons;
    }

    public List<BusinessBean> getBusiness() {
        return business;
    }

    public void setBusiness(List<BusinessBean> business) {
        this.business = business;
    }

    public List<CouponItem> getCouponItems() {
        return couponItems;
    }

    public void setCouponItems(List<CouponItem> couponItems) {
        this.couponItems = couponItems;
    }

    /** The icon navigation; shown when display is 1. */
    public static class NaviiconsBean {
        private int display;
        /**
         * Both values are kept as given. Nothing here checks them against the size of items.
         */
        private int lineItemCount;
        private int line;
        /**
         * The items reuse IconNavigatorScrollItem's own Item type, so the list has the type that
         * view's model expects.
         */
        private List<IconNavigatorScrollItem.Item> items;

        public int getDisplay() {
            return display;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public int getLineItemCount() {
            return lineItemCount;
        }

        public void setLineItemCount(int lineItemCount) {
            this.lineItemCount = lineItemCount;
        }

        public int getLine() {
            return line;
        }

        public void setLine(int line) {
            this.line = line;
        }

        public List<IconNavigatorScrollItem.Item> getItems() {
            return items;
        }

        public void setItems(List<IconNavigatorScrollItem.Item> items) {
            this.items = items;
        }
    }

    /**
     * One merchant card. card_pic, group_icon, des, phone, distance and shop_address are public
     * fields read directly, while userId, name and head go through accessors. distance is held as
     * text, so no unit is applied and no number is parsed here.
     */
    public static class BusinessBean {
        public String card_pic;
        public String group_icon;
        public String des;
        public String phone;
        public String distance;
        public String shop_address;
        private String userId;
        private String name;
        private String head;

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
    }
}
