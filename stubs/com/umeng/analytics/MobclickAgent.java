// Stand-in for the Umeng analytics SDK's MobclickAgent: no analytics server here, so reported
// errors go to the device log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void reportError(Context context, Throwable e) {
        Log.e("MobclickAgent", "reportError from " + context.getPackageName(), e);
    }
}
