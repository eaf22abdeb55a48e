package net.duohuo.magappx.info.model;

/**
 * An info (news) row; a list reply read as one also gives the name of its category.
 */
public class InfoItem {
    public String title;
    public String des;
    public String pic;
    public String create_time_str;
    public String cat_name;

    public String getCatName() {
        return cat_name;
    }
}
