/*
 * Carries one merchant's home page as plain fields, each with a getter and setter.
 * BusinessHomeDataView and its parent read it to fill the page. They write back only
 * relationStatus, like and likeCount, and only after the server accepts a change. Lists and the
 * shop may be null, which hides their sections.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

/**
 * A merchant's home page: the shop (head, name, level icon, likes, hours, phone, address,
 * introduction, pictures, labels, coupons), the details page (content, html), the merchant's
 * business circles, its take-away shop and whether the viewer follows the merchant (relationStatus
 * -1: not followed).
 */
public class BusinessHomeBean {
    /**
     * Compared as text with the logged-in user id to hide the bottom bar on one's own shop; also
     * sent as user_id in the follow, like, coupon and photo requests.
     */
    private String merchantId;
    private String name;
    private String head;
    private String groupIcon;
    /**
     * Flipped by lickClick after a successful reply; it also picks which like endpoint is called.
     */
    private boolean like;
    /**
     * Moved up or down by one together with like, so it follows the server only as long as each
     * request succeeds.
     */
    private int likeCount;
    private String shopTime;
    private String phone;
    private String address;
    /**
     * Latitude as text, parsed to a double only when the map opens; lng works the same way.
     */
    private String lat;
    private String lng;
    private String des;
    /**
     * HTML for the details web view; empty content skips the load.
     */
    private String content;
    /**
     * 0 hides the circle entry, 1 opens that one circle through fid and circleId, and any other
     * count opens the merchant's circle list.
     */
    private int businessCircleNumber;
    /**
     * Read only when businessCircleNumber is 1, together with circleId.
     */
    private String fid;
    private String circleId;
    /**
     * Set to 0 after a successful follow and back to -1 after an unfollow.
     */
    private int relationStatus;
    /**
     * Null or empty hides the picture row; only the first three are shown as thumbnails.
     */
    private List<String> pics;
    private List<AllMerchantBean.Tags> tags;
    /**
     * Null or empty hides the coupon section.
     */
    private List<CouponItem> coupons;
    /**
     * Copied into the view's shopInfoBean before binding; null hides the take-away block.
     */
    private BusinessShopInfoBean shop;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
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

    public String getGroupIcon() {
        return groupIcon;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getShopTime() {
        return shopTime;
    }

    public void setShopTime(String shopTime) {
        this.shopTime = shopTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getBusinessCircleNumber() {
        return businessCircleNumber;
    }

    public void setBusinessCircleNumber(int businessCircleNumber) {
        this.businessCircleNumber = businessCircleNumber;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public int getRelationStatus() {
        return relationStatus;
    }

    public void setRelationStatus(int relationStatus) {
        this.relationStatus = relationStatus;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public List<AllMerchantBean.Tags> getTags() {
        return tags;
    }

    public void setTags(List<AllMerchantBean.Tags> tags) {
        this.tags = tags;
    }

    public List<CouponItem> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponItem> coupons) {
        this.coupons = coupons;
    }

    public BusinessShopInfoBean getShop() {
        return shop;
    }

    public void setShop(BusinessShopInfoBean shop) {
        this.shop = shop;
    }
}
