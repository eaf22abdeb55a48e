/*
 * Holds the data of a recommended-circles block. TitleMoreBlock supplies the title line and the
 * items, and each item holds an icon url, a name, a short description and a link. Through
 * UmengItem, each item can count its impressions and clicks.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * Recommended circles block.
 */
public class RecommendCircleItem extends TitleMoreBlock<RecommendCircleItem.ItemsBean> {

    public static class ItemsBean extends UmengItem {
        public String icon_url;
        public String name;
        public String simple_des;
        public String link;

        public String getIcon_url() {
            return icon_url;
        }

        public String getName() {
            return name;
        }

        public String getSimple_des() {
            return simple_des;
        }

        public String getLink() {
            return link;
        }
    }
}
