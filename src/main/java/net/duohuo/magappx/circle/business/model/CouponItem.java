package net.duohuo.magappx.circle.business.model;

/**
 * A coupon of a business circle: its name, value and the condition it is used on.
 */
public class CouponItem {
    private String name;
    private String price;
    private String des;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
