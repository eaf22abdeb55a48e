/*
 * Carries a column card's display values as six string fields, each with a plain getter and
 * setter. Nothing is checked or derived, so any field that is never set reads as null.
 */
package net.duohuo.magappx.specialcolumn.bean;

/**
 * A column card: cover, title, short description, price, button text and the column's link.
 */
public class ColumnInforBean {
    private String picCover;
    private String title;
    private String simpleDes;
    /**
     * The price is kept as ready-made display text, not as a number, so no arithmetic or
     * formatting happens here.
     */
    private String priceStr;
    /**
     * The button label is stored text as well; no state is derived from it.
     */
    private String btnStr;
    private String link;

    public String getPicCover() {
        return picCover;
    }

    public void setPicCover(String picCover) {
        this.picCover = picCover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public void setSimpleDes(String simpleDes) {
        this.simpleDes = simpleDes;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getBtnStr() {
        return btnStr;
    }

    public void setBtnStr(String btnStr) {
        this.btnStr = btnStr;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
