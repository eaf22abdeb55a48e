/*
 * A plain bean for one collectable item. Nothing here checks the values or requires any of them.
 * SharePopWindow.collect sends each of the seven fields as a request parameter, catName under the
 * name cat_name and userId as user_id, and offers its 收藏 action only when a Collect was set.
 */
package net.duohuo.magappx.common.comp.share;

/**
 * An item the user can add to the collection from the share popup.
 */
public class Collect {

    String pic;
    String userId;
    String title;
    String key;
    String catName;
    String link;
    String value;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
