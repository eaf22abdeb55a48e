/*
 * get is the one lookup that every typed getter shares. It walks a dotted path from a root object
 * or array and returns the raw value or null. Each getter then maps that value, or its absence,
 * onto its own type. The parse methods give null on empty or bad text, and get and the getters
 * accept that null root and fall back to their defaults. Containers returned for a missing value
 * are new and not attached to the source tree, so writing into them leaves the source unchanged.
 */
package net.duohuo.core.util;

import android.graphics.Color;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Reads fastjson values without throwing. A key may be a dotted path through objects and arrays,
 * e.g. "user.name" or "pic_list.0.pic"; a missing value reads as "", 0, false or an empty container.
 */
public class SafeJsonUtil {

    /** The value at path below root (a JSONObject or JSONArray), or null. */
    static Object get(Object root, String path) {
        // A null root or path yields null, so the result of a failed parse can be passed in
        // directly.
        if (root == null || path == null) {
            return null;
        }
        // An exact key is tried before any splitting, so a key that itself holds dots, such as
        // "a.b", is still found.
        if (root instanceof JSONObject && ((JSONObject) root).containsKey(path)) {
            return ((JSONObject) root).get(path);
        }
        Object current = root;
        // Each segment steps one level down; reaching a plain value before the segments run out,
        // as with "name.x" when name is text, ends in null.
        for (String key : path.split("\\.")) {
            if (current instanceof JSONObject) {
                current = ((JSONObject) current).get(key);
            } else if (current instanceof JSONArray) {
                JSONArray array = (JSONArray) current;
                try {
                    int index = Integer.parseInt(key);
                    // A segment that is not a number, or an index outside 0..size-1, gives null
                    // instead of an exception.
                    current = index >= 0 && index < array.size() ? array.get(index) : null;
                } catch (NumberFormatException e) {
                    return null;
                }
            } else {
                return null;
            }
        }
        return current;
    }

    public static String getString(JSONObject object, String path) {
        return string(get(object, path));
    }

    public static String getString(JSONArray array, String path) {
        return string(get(array, path));
    }

    static String string(Object value) {
        return value == null ? "" : value.toString();
    }

    public static int getInteger(JSONObject object, String path) {
        Object value = get(object, path);
        // Numbers are truncated toward zero, so 3.9 reads as 3.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        // Text goes through getDouble and a cast: "12.7" reads as 12, unreadable text as 0, and
        // values past the int range clamp to its ends.
        return (int) getDouble(value);
    }

    public static double getDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        // Text is trimmed first, so " 2.5 " reads as 2.5; null becomes "" and, like "abc", reads
        // as 0.
        try {
            return Double.parseDouble(string(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True for true, 1, "1" and "true". */
    public static boolean getBoolean(Object value) {
        // Compares the value's text form, so 1.0 (text "1.0") and 2 both read as false.
        String s = string(value).trim();
        return "1".equals(s) || "true".equalsIgnoreCase(s);
    }

    public static boolean getBoolean(JSONObject object, String path) {
        return getBoolean(get(object, path));
    }

    public static JSONObject getJSONObject(JSONObject object, String path) {
        Object value = get(object, path);
        return value instanceof JSONObject ? (JSONObject) value : new JSONObject();
    }

    public static JSONArray getJSONArray(JSONObject object, String path) {
        Object value = get(object, path);
        return value instanceof JSONArray ? (JSONArray) value : new JSONArray();
    }

    public static JSONObject getJSONObjectFromArray(JSONArray array, int index) {
        // A null array or an out-of-range index reads like a non-object element: a new empty
        // object.
        Object value = array == null || index < 0 || index >= array.size() ? null : array.get(index);
        return value instanceof JSONObject ? (JSONObject) value : new JSONObject();
    }

    /** The object the text holds, or null for empty or bad text. */
    public static JSONObject parseJSONObject(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return JSON.parseObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    /** The array the text holds, or null for empty or bad text. */
    public static JSONArray parseJSONArray(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return JSON.parseArray(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T parseBean(JSONObject object, Class<T> type) {
        if (object == null) {
            return null;
        }
        try {
            return object.toJavaObject(type);
        } catch (Exception e) {
            return null;
        }
    }

    /** "#rrggbb", "rrggbb" or "#aarrggbb" as a color; black when it can't be read. */
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.BLACK;
        }
        color = color.trim();
        try {
            // Adds the leading "#" that Color.parseColor requires; text it rejects, such as
            // "#12345", falls back to black.
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (Exception e) {
            return Color.BLACK;
        }
    }
}
