/*
 * Plain data for one coupon, with accessors only; TicketView shows it by joining price with name
 * and description with timeStr.
 */
package net.duohuo.magappx.main.user.model;

/**
 * A coupon of the user: name, shop, value and validity, and the link of its page.
 */
public class Ticket {
    private String name;
    private String des;
    /**
     * A String shown as delivered, so no currency formatting or arithmetic happens on it.
     */
    private String price;
    /**
     * Validity as ready-made text, printed after the description.
     */
    private String timeStr;
    private String link;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
