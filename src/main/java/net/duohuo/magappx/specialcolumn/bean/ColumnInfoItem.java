/*
 * Holds one column entry as nine plain fields, each with a getter and a setter and no logic. Any
 * value, null included, is stored and returned as given.
 */
package net.duohuo.magappx.specialcolumn.bean;

/**
 * One content of a column: type 1 article, 2 video, 3 audio; whether it must be bought and
 * whether the user may view it.
 */
public class ColumnInfoItem {
    private String picCover;
    private String title;
    private String link;
    /**
     * The type codes are not checked, so any int is stored and returned. An unset type reads as 0,
     * which matches none of the named kinds.
     */
    private int type;
    private String durationStr;
    private String clickStr;
    /**
     * needBuy and canView are independent flags that both start false. Nothing here keeps them
     * consistent, so a paid entry can also be marked viewable.
     */
    private boolean needBuy;
    private boolean canView;
    private String userName;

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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDurationStr() {
        return durationStr;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = durationStr;
    }

    public String getClickStr() {
        return clickStr;
    }

    public void setClickStr(String clickStr) {
        this.clickStr = clickStr;
    }

    /**
     * The boolean getters use the get prefix rather than is, and simply return the stored flag.
     */
    public boolean getNeedBuy() {
        return needBuy;
    }

    public void setNeedBuy(boolean needBuy) {
        this.needBuy = needBuy;
    }

    public boolean getCanView() {
        return canView;
    }

    public void setCanView(boolean canView) {
        this.canView = canView;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
