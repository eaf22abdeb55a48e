package net.duohuo.magappx.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

/**
 * Reports an ad's impressions and clicks to the analytics service under the event id the server
 * gave the ad.
 */
public class UmengEventUtil {

    /** show true counts an impression, false a click; an ad without an event id is not counted. */
    public static void uploadEvent(boolean show, Context context, String eventId) {
        if (TextUtils.isEmpty(eventId) || context == null) {
            return;
        }
        MobclickAgent.onEvent(context, eventId, show ? "show" : "click");
    }
}
