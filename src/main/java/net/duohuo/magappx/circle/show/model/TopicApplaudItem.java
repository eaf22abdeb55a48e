/*
 * Plain beans for a waterfall row. The outer object holds the row's list of posts. Each
 * FlowItemBean holds one post's id, author, text, video address, picture count, applause count and
 * flag, and picture list. There is no logic beyond getters and setters. The flag's getter is named
 * isIsApplaud, unlike the isApplaud of the other models, so code written against those does not
 * fit this one.
 */
package net.duohuo.magappx.circle.show.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * One row of a waterfall of posts: up to two posts side by side.
 */
public class TopicApplaudItem {
    /**
     * Null until setFlowItem is called; readers must check before iterating.
     */
    private List<FlowItemBean> flowItem;

    public List<FlowItemBean> getFlowItem() {
        return flowItem;
    }

    public void setFlowItem(List<FlowItemBean> flowItem) {
        this.flowItem = flowItem;
    }

    public static class FlowItemBean {
        private String id;
        private User user;
        private String content;
        private String videoUrl;
        /**
         * Held apart from picsArr, so the count can differ from the size of that list.
         */
        private int picsCount;
        private int applaudCount;
        private boolean isApplaud;
        private List<Pic> picsArr;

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

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getPicsCount() {
            return picsCount;
        }

        public void setPicsCount(int picsCount) {
            this.picsCount = picsCount;
        }

        public int getApplaudCount() {
            return applaudCount;
        }

        public void setApplaudCount(int applaudCount) {
            this.applaudCount = applaudCount;
        }

        public boolean isIsApplaud() {
            return isApplaud;
        }

        public void setIsApplaud(boolean isApplaud) {
            this.isApplaud = isApplaud;
        }

        public List<Pic> getPicsArr() {
            return picsArr;
        }

        public void setPicsArr(List<Pic> picsArr) {
            this.picsArr = picsArr;
        }
    }
}
