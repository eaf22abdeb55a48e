package net.duohuo.magappx.chat.bean;

/**
 * One group of the user's; groupId is the chat id, empty while the group is still under review.
 */
public class GroupListBean {
    private String id;
    private String groupId;
    private String groupName;
    private String pic_tburl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPic_tburl() {
        return pic_tburl;
    }

    public void setPic_tburl(String pic_tburl) {
        this.pic_tburl = pic_tburl;
    }
}
