package net.duohuo.magappx.circle.circle.model;

/**
 * What a join button shows: the circle, whether the user is in it and the wording (type 1: forum,
 * else circle).
 */
public class JoinInfo {
    public boolean isJoined;
    public String circle_id;
    public int type;

    public JoinInfo(boolean isJoined, String circle_id, int type) {
        this.isJoined = isJoined;
        this.circle_id = circle_id;
        this.type = type;
    }
}
