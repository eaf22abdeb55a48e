/*
 * Holds the data of a hot-shows block. TitleMoreBlock supplies the title line and the items. Each
 * item carries an id, a link, a video url, the user's name, picture thumbnails and a liked flag,
 * and the liked flag is the only field here with a setter.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * Hot shows strip: pictures or videos of users, each with a like.
 */
public class RecommendHotBaskItem extends TitleMoreBlock<RecommendHotBaskItem.ItemsBean> {

    public static class ItemsBean extends UmengItem {
        public String id;
        public String link;
        public String video_url;
        /**
         * False unless it is set when the item is filled; setIs_applaud changes only this object.
         */
        public boolean is_applaud;
        public UserBean user;
        public List<PicsArrBean> pics_arr;

        public String getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public String getVideo_url() {
            return video_url;
        }

        public boolean isIs_applaud() {
            return is_applaud;
        }

        public void setIs_applaud(boolean is_applaud) {
            this.is_applaud = is_applaud;
        }

        public UserBean getUser() {
            return user;
        }

        public List<PicsArrBean> getPics_arr() {
            return pics_arr;
        }

        public static class UserBean {
            public String name;

            public String getName() {
                return name;
            }
        }

        public static class PicsArrBean {
            public String tburl;

            public String getTburl() {
                return tburl;
            }
        }
    }
}
