/*
 * Holds the data of a four-grid block. TitleMoreBlock supplies the top blank, the title line and
 * the items. Each item adds a title, a link and a list of picture urls, and the class holds no
 * logic of its own.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * Four-grid recommend block: up to four items, each with its pictures.
 */
public class FourPalacesBean extends TitleMoreBlock<FourPalacesBean.ItemsBean> {

    public static class ItemsBean extends UmengItem {
        public String title;
        public String link;
        public List<PicsArrBean> pics_arr;

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        public List<PicsArrBean> getPics_arr() {
            return pics_arr;
        }

        public static class PicsArrBean {
            public String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
