/*
 * Holds one group of interest tags for the user search: a title and a list of labels. Each label
 * carries its text, a link, a highlight flag kept as text, and the colour for highlighting. Both
 * types are plain data with accessors only.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * A group of interest tags: its title and the tags, each a link (highlighted ones in their own
 * colour).
 */
public class InterestSearchUserItem {
    private String title;
    /**
     * null when never set; callers must check before iterating.
     */
    private List<Label> item;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Label> getItem() {
        return item;
    }

    public void setItem(List<Label> item) {
        this.item = item;
    }

    /**
     * One tag: the text shown, its link, and how it is highlighted.
     */
    public static class Label {
        private String name;
        private String link;
        // "1": shown in color
        private String is_highlight;
        /**
         * Colour text used when is_highlight marks the label; stored as delivered and not parsed
         * here.
         */
        private String color;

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

        public String getIs_highlight() {
            return is_highlight;
        }

        public void setIs_highlight(String is_highlight) {
            this.is_highlight = is_highlight;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
