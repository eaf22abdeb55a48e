/*
 * Holds a User together with its own userId, applause and reply counts and an isFans flag, as
 * plain getters and setters without checks.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user on a topic's activity ranking, with the applause and replies received.
 */
public class AnimateItem extends User {
    /**
     * Until set, the counts and userId read 0 and isFans reads false; the setters accept any
     * value, negatives included.
     */
    private int userId;
    private int applaudCount;
    private int replyCount;
    private boolean isFans;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public boolean isIsFans() {
        return isFans;
    }

    public void setIsFans(boolean isFans) {
        this.isFans = isFans;
    }
}
