package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept across screens and starts (SharedPreferences "cache").
 */
public class CacheUtils {

    // the font size step the user chose (0 small .. 3 larger)
    public static final String fontCurrentIndex = "fontCurrentIndex";
    // a comment draft and the users it @-mentions (JSON array)
    public static final String commentKey = "commentKey";
    public static final String commentAtUsers = "commentAtUsers";

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }
}
