/*
 * Plain data holders for a video waterfall. The outer object only carries the list of posts for
 * one row. Each nested bean carries one post's id, author, text, applause count and flag, and its
 * pictures. No method does more than read or write its field, so any derived value, such as which
 * picture serves as the cover, is worked out by the code that reads these beans.
 */
package net.duohuo.magappx.circle.show.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * One row of a circle's video waterfall: up to two posts side by side.
 */
public class ShowCircleVideoItem {
    /**
     * The posts of this row; null until setFlowItem is called, so readers must check before
     * iterating.
     */
    private List<ShowCircleVideoBean> flowItem;

    public List<ShowCircleVideoBean> getFlowItem() {
        return flowItem;
    }

    public void setFlowItem(List<ShowCircleVideoBean> flowItem) {
        this.flowItem = flowItem;
    }

    public static class ShowCircleVideoBean {
        private String id;
        private User user;
        private String content;
        private int applaudCount;
        private boolean applaud;
        /**
         * The post's pictures, kept exactly as given; how many of them to show is left to the
         * reader.
         */
        private List<Pic> picsArrs;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getApplaudCount() {
            return applaudCount;
        }

        public void setApplaudCount(int applaudCount) {
            this.applaudCount = applaudCount;
        }

        public boolean isApplaud() {
            return applaud;
        }

        public void setApplaud(boolean applaud) {
            this.applaud = applaud;
        }

        public List<Pic> getPicsArrs() {
            return picsArrs;
        }

        public void setPicsArrs(List<Pic> picsArrs) {
            this.picsArrs = picsArrs;
        }
    }
}
