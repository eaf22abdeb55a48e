package net.duohuo.magappx.info.model;

/**
 * The top picture of an info list.
 */
public class InfoHeadItem {
    public String pic;
    public String title;
    public String link;
}
