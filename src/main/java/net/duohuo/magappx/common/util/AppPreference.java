package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings (one per install, not per user), kept in SharedPreferences. Got through
 * Ioc; the fields are read after load() and written back by commit().
 */
public class AppPreference {

    // the weather push tag is wanted
    public boolean weatherPush;
    // the welcome guide was shown once
    public boolean hasShowGuide;
    // the eye-protection filter is on
    public boolean isProtectEye;

    final SharedPreferences prefs;

    public AppPreference(Context context) {
        prefs = context.getSharedPreferences("app_preference", Context.MODE_PRIVATE);
        load();
    }

    public void load() {
        weatherPush = prefs.getBoolean("weatherPush", false);
        hasShowGuide = prefs.getBoolean("hasShowGuide", false);
        isProtectEye = prefs.getBoolean("isProtectEye", false);
    }

    public void commit() {
        prefs.edit()
                .putBoolean("weatherPush", weatherPush)
                .putBoolean("hasShowGuide", hasShowGuide)
                .putBoolean("isProtectEye", isProtectEye)
                .apply();
    }
}
