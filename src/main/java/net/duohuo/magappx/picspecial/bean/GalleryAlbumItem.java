/*
 * Holds one album row's values as plain get/set properties: the album id, the cover picture url,
 * the picture count, the title and the description. It does no checks or conversions.
 */
package net.duohuo.magappx.picspecial.bean;

/**
 * One gallery album of a list: cover, picture count, title and description.
 */
public class GalleryAlbumItem {
    private String albumId;
    private String coverPicUrl;
    /**
     * An int, so an absent count stays 0.
     */
    private int count;
    private String title;
    private String desc;

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
