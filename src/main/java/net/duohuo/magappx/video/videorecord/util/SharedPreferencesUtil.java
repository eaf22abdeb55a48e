package net.duohuo.magappx.video.videorecord.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Chat and notification settings kept on the device (got through Ioc): group names for
 * notifications, whether chat notifies, and per user whether pushes are received.
 */
public class SharedPreferencesUtil {

    final SharedPreferences prefs;

    public SharedPreferencesUtil(Context context) {
        prefs = context.getSharedPreferences("chat_setting", Context.MODE_PRIVATE);
    }

    public void setGroupName(String groupId, String name) {
        prefs.edit().putString("group_name_" + groupId, name).apply();
    }

    public boolean getChatNotify() {
        return prefs.getBoolean("chat_notify", true);
    }

    public void setChatNotify(boolean notify) {
        prefs.edit().putBoolean("chat_notify", notify).apply();
    }

    public void setReceiveState(String userId, boolean receive) {
        prefs.edit().putBoolean("receive_" + userId, receive).apply();
    }
}
