package net.duohuo.magappx.common.util;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Share platform helpers.
 */
public class ShareMediaUtil {

    /** True for the platforms shared through Umeng (WeChat, Moments, QQ, Qzone, Weibo). */
    public static boolean isUmengMedia(SHARE_MEDIA media) {
        return media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE || media == SHARE_MEDIA.QQ
                || media == SHARE_MEDIA.QZONE || media == SHARE_MEDIA.SINA;
    }
}
