/*
 * Holds one named entry with an icon as a plain mutable bean. Each field is private and reached
 * only through its getter and setter, which store and return values unchanged and check nothing.
 * The int counts start at 0 and the other fields at null or false until they are set.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;
import net.duohuo.magappx.circle.show.model.NewsContentPics;

/**
 * A named entry with an icon, such as a topic: name, icon, counts and link.
 */
public class IconName {
    private String name;
    private String iconPath;
    private String des;
    private String info;
    private String link;
    /**
     * Like post_pic_count below, this count is stored exactly as given, with no check against
     * negative values.
     */
    private int participation_count;
    private int post_pic_count;
    private String is_open_activity;
    /**
     * A list of NewsContentPics from the circle show model; the getter returns this same list, so
     * changes made to it through the getter show here too.
     */
    private List<NewsContentPics> new_content_pics;
    private boolean createTopic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getParticipation_count() {
        return participation_count;
    }

    public void setParticipation_count(int participation_count) {
        this.participation_count = participation_count;
    }

    public int getPost_pic_count() {
        return post_pic_count;
    }

    public void setPost_pic_count(int post_pic_count) {
        this.post_pic_count = post_pic_count;
    }

    public String getIs_open_activity() {
        return is_open_activity;
    }

    public void setIs_open_activity(String is_open_activity) {
        this.is_open_activity = is_open_activity;
    }

    public List<NewsContentPics> getNew_content_pics() {
        return new_content_pics;
    }

    public void setNew_content_pics(List<NewsContentPics> new_content_pics) {
        this.new_content_pics = new_content_pics;
    }

    public void setCreateTopic(boolean createTopic) {
        this.createTopic = createTopic;
    }
}
