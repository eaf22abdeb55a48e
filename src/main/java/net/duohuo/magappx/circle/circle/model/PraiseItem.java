/*
 * Pairs a liker's id with their User record; the two are set separately, and nothing here keeps
 * them in step.
 */
package net.duohuo.magappx.circle.circle.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * One user who liked a content.
 */
public class PraiseItem {
    private String userId;
    private User user;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
