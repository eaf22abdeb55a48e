/*
 * The row model of CircleSortActivity's list. It holds a title and a list of items, each with an
 * icon, a name, today's post count and a link. Values are kept as set, and unset lists and strings
 * stay null.
 */
package net.duohuo.magappx.circle.circle.model;

import java.util.List;

/**
 * A titled row of circles shown two by two.
 */
public class CircleGroupItem {
    private String title;
    private List<Item> item;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Item> getItem() {
        return item;
    }

    public void setItem(List<Item> item) {
        this.item = item;
    }

    public static class Item {
        /**
         * An int, so a missing count reads as 0 rather than as absent.
         */
        private int post_today;
        private String iconUrl;
        private String name;
        /**
         * Kept as given. Nothing here checks that it is set.
         */
        private String link;

        public int getPost_today() {
            return post_today;
        }

        public void setPost_today(int post_today) {
            this.post_today = post_today;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
