/*
 * Holds the fields of one album entry as text, with a plain getter and setter for each.
 */
package net.duohuo.magappx.video.model;

/**
 * One video album of the album list.
 */
public class AllVideoAlbumItem {
    private String albumId;
    private String coverPicTburl;
    private String title;
    /**
     * Description text of the album.
     */
    private String desc;

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getCoverPicTburl() {
        return coverPicTburl;
    }

    public void setCoverPicTburl(String coverPicTburl) {
        this.coverPicTburl = coverPicTburl;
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
