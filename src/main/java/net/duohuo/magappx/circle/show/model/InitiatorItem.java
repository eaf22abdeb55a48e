/*
 * Holds a User together with its own userId and an isFans flag, as plain getters and setters;
 * unset values read 0 and false.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * The user who started a topic's activity.
 */
public class InitiatorItem extends User {
    private int userId;
    private boolean isFans;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isIsFans() {
        return isFans;
    }

    public void setIsFans(boolean isFans) {
        this.isFans = isFans;
    }
}
