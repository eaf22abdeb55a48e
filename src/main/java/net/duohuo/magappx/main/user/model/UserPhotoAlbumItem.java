package net.duohuo.magappx.main.user.model;

import java.io.Serializable;

/**
 * A user's photo album; each entry is a picture with the text posted with it.
 */
public class UserPhotoAlbumItem {

    public static class ItemsBean implements Serializable {
        private String pic;
        private String content;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
