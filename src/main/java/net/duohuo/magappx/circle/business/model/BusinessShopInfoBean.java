/*
 * Carries one shop's display values as they are set. Every price, score and discount is a String,
 * so formatting and any arithmetic fall to the code that shows them. The three flags default to
 * false and the strings to null when unset.
 */
package net.duohuo.magappx.circle.business.model;

/**
 * The merchant's take-away shop shown on the merchant page: picture, name, score, prices, labels
 * and the link that orders from it.
 */
public class BusinessShopInfoBean {
    private String pic;
    private String name;
    /**
     * Text, not a number. Nothing here parses it or checks its range.
     */
    private String score;
    private String startingPrice;
    private String distributionPrice;
    private String discount;
    /**
     * These three flags only say whether coupon, promotion and pay apply. None of them carries any
     * details.
     */
    private boolean coupon;
    private boolean promotion;
    private boolean pay;
    /**
     * Kept as given. Nothing here checks that it is present before it is opened.
     */
    private String link;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(String startingPrice) {
        this.startingPrice = startingPrice;
    }

    public String getDistributionPrice() {
        return distributionPrice;
    }

    public void setDistributionPrice(String distributionPrice) {
        this.distributionPrice = distributionPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public boolean isCoupon() {
        return coupon;
    }

    public void setCoupon(boolean coupon) {
        this.coupon = coupon;
    }

    public boolean isPromotion() {
        return promotion;
    }

    public void setPromotion(boolean promotion) {
        this.promotion = promotion;
    }

    public boolean isPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
