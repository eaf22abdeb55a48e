package net.duohuo.magappx.circle.show.model;

import java.util.List;
import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * An advert shown in a post's detail: its pictures, link and the Umeng event it reports.
 */
public class ShowDetailAdvertisementItem {
    private String link;
    private List<Pic> pic_arr;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<Pic> getPic_arr() {
        return pic_arr;
    }

    public void setPic_arr(List<Pic> pic_arr) {
        this.pic_arr = pic_arr;
    }

    public String um_event;
}
