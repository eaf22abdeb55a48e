/*
 * Writes info log lines; a null message appears as "null".
 */
package net.duohuo.core.util;

import android.util.Log;

public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
