package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A block of 3 or 4 linked pictures; style 1 shows four, style 2 a right box, style 3 a left box.
 */
public class CombPicItem {
    public int style;
    public String top_blank;
    public List<ItemsBean> items;

    public int getStyle() {
        return style;
    }

    public String getTopBlank() {
        return top_blank;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean extends UmengItem {
        public String pic;
        public String link;

        public String getPic() {
            return pic;
        }

        public String getLink() {
            return link;
        }
    }
}
