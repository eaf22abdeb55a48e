// Stand-in for the Umeng analytics SDK's MobclickAgent: no analytics server here, so reported
// errors and counted events go to the device log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void reportError(Context context, Throwable e) {
        Log.e("MobclickAgent", "reportError from " + context.getPackageName(), e);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i("MobclickAgent", "event " + eventId + " " + label);
    }
}
