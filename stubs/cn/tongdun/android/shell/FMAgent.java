// Stand-in for the Tongdun device-fingerprint SDK's FMAgent: no fingerprint service here; the
// token is a random id made once per install and kept in local preferences.
package cn.tongdun.android.shell;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FMAgent {

    public static synchronized String onEvent(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("fmagent", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }
}
