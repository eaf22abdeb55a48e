package net.duohuo.magappx.chat.util;

/**
 * Guards actions against a double tap.
 */
public class OnClickUtil {

    static final long MIN_INTERVAL = 500;
    static long lastClickTime;

    /** True when the last accepted click was less than half a second ago. */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL && now >= lastClickTime) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
