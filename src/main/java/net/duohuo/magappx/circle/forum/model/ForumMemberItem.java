/*
 * Holds a forum member's id, name, sex and head as plain fields with getters and setters and no
 * checks; sex is a free string, and no set of values is enforced here.
 */
package net.duohuo.magappx.circle.forum.model;

/**
 * A member of a forum.
 */
public class ForumMemberItem {
    private String userId;
    private String name;
    private String sex;
    private String head;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
