package net.duohuo.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The site server's reply: a JSON object such as
 * {"success":true,"code":"..","msg":"..","data":{..}} or, for a list, {"success":true,"list":[..]},
 * with further top-level keys read through get(key).
 */
public class Result {

    String plain;
    JSONObject json;

    /** The cached reply text this result was read from (Net.cache() after a failed request); null for a fresh reply. */
    public String cache;

    public Result(String plain) {
        this.plain = plain;
        try {
            Object o = JSON.parse(plain);
            if (o instanceof JSONObject) {
                json = (JSONObject) o;
            }
        } catch (Exception e) {
            // not JSON: json() stays null
        }
    }

    /** The reply text as received. */
    public String plain() {
        return plain;
    }

    /** The whole reply; null when it was no JSON object. */
    public JSONObject json() {
        return json;
    }

    public boolean success() {
        return json != null && json.getBooleanValue("success");
    }

    public String code() {
        return json == null ? null : json.getString("code");
    }

    public String msg() {
        return json == null ? null : json.getString("msg");
    }

    public Object get(String key) {
        return json == null ? null : json.get(key);
    }

    /** "data" when it is an object, else null. */
    public JSONObject getData() {
        Object o = get("data");
        return o instanceof JSONObject ? (JSONObject) o : null;
    }

    /** "list" when it is an array, else null. */
    public JSONArray getList() {
        Object o = get("list");
        return o instanceof JSONArray ? (JSONArray) o : null;
    }
}
