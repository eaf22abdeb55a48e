/*
 * Holds the three counts shown in the contacts header: fans, followed users and groups. Each count
 * defaults to 0 when never set.
 */
package net.duohuo.magappx.chat.bean;

/**
 * The counts in the contacts header.
 */
public class OptionData {
    private int fans;
    private int follow;
    private int group;

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }
}
