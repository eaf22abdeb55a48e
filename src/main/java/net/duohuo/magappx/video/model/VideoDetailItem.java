/*
 * Holds a video's detail in two nested parts: Info for the video itself and AlbumInfo for its
 * album. Each part is a plain bean with a getter and setter per field.
 */
package net.duohuo.magappx.video.model;

/**
 * A video's detail: its info and, when it belongs to one, its album.
 */
public class VideoDetailItem {
    private Info info;
    /**
     * Stays null until set.
     */
    private AlbumInfo albumInfo;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public AlbumInfo getAlbumInfo() {
        return albumInfo;
    }

    public void setAlbumInfo(AlbumInfo albumInfo) {
        this.albumInfo = albumInfo;
    }

    /**
     * The video's own fields: title, source and desc as text, and playNum and duration as whole
     * numbers.
     */
    public static class Info {
        private String title;
        /**
         * Play count as a whole number.
         */
        private int playNum;
        private String source;
        /** seconds */
        private int duration;
        private String desc;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getPlayNum() {
            return playNum;
        }

        public void setPlayNum(int playNum) {
            this.playNum = playNum;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * The album part: its id, cover, title and videoNum, all filled from the same detail data as
     * Info.
     */
    public static class AlbumInfo {
        private String albumId;
        private String coverPicTburl;
        private String title;
        /**
         * Number of videos as the data gives it, held as a whole number.
         */
        private int videoNum;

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

        public int getVideoNum() {
            return videoNum;
        }

        public void setVideoNum(int videoNum) {
            this.videoNum = videoNum;
        }
    }
}
