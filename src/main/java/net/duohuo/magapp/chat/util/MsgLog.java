/*
 * Writes chat log lines at debug level under one fixed tag.
 */
package net.duohuo.magapp.chat.util;

import android.util.Log;

public class MsgLog {
    public static void log(String msg) {
        Log.d("MagappChat", msg);
    }
}
