/*
 * Holds one open chat room as a row reads it: two ids, a name, a description, a picture and the
 * joined flag. It has only getters and setters.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One open chat room; joined tells whether the user is a member already.
 */
public class ChatRoomBean {
    /**
     * Kept separate from groupid; the two ids are independent fields.
     */
    private String id;
    private String groupid;
    private String groupname;
    private String desc;
    private String picUrl;
    /**
     * Defaults to false when never set.
     */
    private boolean joined;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * The accessor follows the isX form used for boolean properties.
     */
    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }
}
