package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A recommend block: a top blank, a title line with a "more" link, and its items.
 */
public class TitleMoreBlock<T> {
    public String top_blank;
    public String title;
    public String more_link;
    public boolean more_show;
    public boolean title_show;
    public List<T> items;

    public String getTop_blank() {
        return top_blank;
    }

    public String getTitle() {
        return title;
    }

    public String getMore_link() {
        return more_link;
    }

    public boolean isMore_show() {
        return more_show;
    }

    public boolean isTitle_show() {
        return title_show;
    }

    public List<T> getItems() {
        return items;
    }
}
