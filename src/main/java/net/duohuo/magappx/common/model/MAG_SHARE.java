/*
 * Maps each ShareItem to the label and drawable of its share-list entry through two switches that
 * must stay in step: a platform given a case in one needs the same case in the other.
 */
package net.duohuo.magappx.common.model;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.share.ShareItem;

/**
 * The name and icon each share platform shows in a share list.
 */
public class MAG_SHARE {

    /**
     * Switching on a null item throws NullPointerException before any case is tried.
     */
    public static String getNameFromType(ShareItem item) {
        switch (item) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "朋友圈";
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            // The default case catches every ShareItem without its own case, so a new enum
            // constant shows this label until it gets one.
            default:
                return "微博";
        }
    }

    public static int getResIdFromType(ShareItem item) {
        switch (item) {
            case WEIXIN:
                return R.drawable.share_plat_wx;
            case WEIXIN_CIRCLE:
                return R.drawable.share_plat_circle;
            case QQ:
                return R.drawable.share_plat_qq;
            case QZONE:
                return R.drawable.share_plat_qzone;
            default:
                // The same default catches every other item here too, so that item's entry pairs
                // this icon with the default label.
                return R.drawable.share_plat_sina;
        }
    }
}
