package net.duohuo.magappx.picspecial.bean;

import net.duohuo.core.dataview.TypeBean;
import net.duohuo.magappx.common.dataview.model.Pic;

import java.util.List;

/**
 * A photo set of a list: its pictures, cover style (1 one picture, 2 three on the left, else
 * three on the right), label icon, source, title, picture count and link.
 */
public class PhotosItem extends TypeBean {
    private List<Pic> picList;
    private int coverType;
    private String label;
    private String from;
    private String title;
    private String picsCount;
    private String link;

    public List<Pic> getPicList() {
        return picList;
    }

    public void setPicList(List<Pic> picList) {
        this.picList = picList;
    }

    public int getCoverType() {
        return coverType;
    }

    public void setCoverType(int coverType) {
        this.coverType = coverType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicsCount() {
        return picsCount;
    }

    public void setPicsCount(String picsCount) {
        this.picsCount = picsCount;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
