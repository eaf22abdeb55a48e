package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * An advert (launch screen or popup): pictures for several screen ratios or videos, a link and
 * the time it runs out.
 */
public class PicAd {
    public String link;
    // seconds since 1970
    public long endTime;
    public List<Pic> pics;
    public List<String> videos;
    public String um_evnet;
    // 1: one picture over the logo; above 1: full screen
    private int showStyle;
    // seconds the launch screen shows it
    private int duration;

    public String getLink() {
        return link;
    }

    public List<Pic> getPics() {
        return pics;
    }

    public int getShowStyle() {
        return showStyle;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** A video ad has videos to play instead of pictures. */
    public boolean isVideAd() {
        return videos != null && !videos.isEmpty();
    }
}
