// Stand-in for the Umeng push SDK's UMessage: a push message read from its JSON.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {

    public final String msg_id;
    public final JSONObject raw;

    public UMessage(JSONObject json) {
        raw = json;
        msg_id = json.optString("msg_id");
    }
}
