/*
 * Describes an icon grid as plain data: how many icons go on a line, how many lines there are, and
 * the items, each with a name, an icon and a link. Getters and setters store and return values
 * unchanged.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A grid of icon links: lineItemCount icons a line, at most line lines.
 */
public class IconNavigatorScrollItem {
    /**
     * Neither count is checked here: with 4 icons a line and 2 lines a full grid holds 8 icons,
     * yet items may be longer or shorter than that.
     */
    private int lineItemCount;
    private int line;
    private List<Item> items;

    public int getLineItemCount() {
        return lineItemCount;
    }

    public void setLineItemCount(int lineItemCount) {
        this.lineItemCount = lineItemCount;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public static class Item {
        private String name;
        private String icon;
        private String link;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
