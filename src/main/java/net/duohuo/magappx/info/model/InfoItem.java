package net.duohuo.magappx.info.model;

/**
 * An info (news) row; a list reply read as one also gives the name of its category.
 */
public class InfoItem {
    public String id;
    public String title;
    public String des;
    public String pic;
    public String link;
    public String create_time_str;
    public String cat_name;

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getPic() {
        return pic;
    }

    public String getLink() {
        return link;
    }

    public String getCreateTimeStr() {
        return create_time_str;
    }

    public String getCatName() {
        return cat_name;
    }
}
