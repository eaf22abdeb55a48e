package net.duohuo.magappx.common.comp.share;

/**
 * A share target of the share lists: the platforms, and the letter (in-app chat).
 */
public enum ShareItem {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA, LETTER
}
