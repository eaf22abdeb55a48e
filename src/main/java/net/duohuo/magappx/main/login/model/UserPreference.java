package net.duohuo.magappx.main.login.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user, kept in SharedPreferences (Ioc singleton). A user is signed in while the
 * token is not empty. Fields are written directly; commit() stores them, load() reads them back.
 * The password is kept in memory only and never stored.
 */
public class UserPreference {

    public int userId;
    public String name;
    public String head;
    public String pswd;
    public String token;
    public String phone;
    public boolean isSelf;
    public boolean isManage;

    final SharedPreferences prefs;

    public UserPreference(Context context) {
        prefs = context.getSharedPreferences("user_preference", Context.MODE_PRIVATE);
        load();
    }

    public void load() {
        userId = prefs.getInt("userId", 0);
        name = prefs.getString("name", "");
        head = prefs.getString("head", "");
        pswd = "";
        token = prefs.getString("token", "");
        phone = prefs.getString("phone", "");
        isSelf = prefs.getBoolean("isSelf", false);
        isManage = prefs.getBoolean("isManage", false);
    }

    public void commit() {
        prefs.edit()
                .putInt("userId", userId)
                .putString("name", name)
                .putString("head", head)
                .putString("token", token)
                .putString("phone", phone)
                .putBoolean("isSelf", isSelf)
                .putBoolean("isManage", isManage)
                .apply();
    }

    /** Forgets the user (log out). */
    public void clear() {
        prefs.edit().clear().apply();
        load();
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
