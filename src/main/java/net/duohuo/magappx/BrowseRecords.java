package net.duohuo.magappx;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;

/**
 * The browse history: each opened item (title and link) with the time it was opened, newest
 * first; opening a link again moves it to the top. BrowseRecordsActivity lists it.
 */
public class BrowseRecords {

    static final String PREF = "browse_records";
    static final int MAX = 100;

    public static void browseRecords(String title, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        JSONArray records = list();
        for (int i = records.size() - 1; i >= 0; i--) {
            if (link.equals(records.getJSONObject(i).getString("link"))) {
                records.remove(i);
            }
        }
        JSONObject record = new JSONObject();
        record.put("title", TextUtils.isEmpty(title) ? link : title);
        record.put("link", link);
        record.put("time", System.currentTimeMillis());
        records.add(0, record);
        while (records.size() > MAX) {
            records.remove(records.size() - 1);
        }
        prefs().edit().putString("list", records.toJSONString()).apply();
    }

    /** The records, newest first: objects with title, link and time (millis). */
    public static JSONArray list() {
        JSONArray records = JSON.parseArray(prefs().getString("list", "[]"));
        return records == null ? new JSONArray() : records;
    }

    public static void clear() {
        prefs().edit().remove("list").apply();
    }

    static SharedPreferences prefs() {
        return Ioc.getApplicationContext().getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }
}
