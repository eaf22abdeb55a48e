package net.duohuo.magappx.common.util;

/**
 * Formats durations for display.
 */
public class TimerUtils {

    /** Seconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String getTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        if (h > 0) {
            return String.format("%d:%02d:%02d", h, m, s);
        }
        return String.format("%02d:%02d", m, s);
    }
}
