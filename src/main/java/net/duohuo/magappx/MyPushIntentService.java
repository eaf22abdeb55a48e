package net.duohuo.magappx;

import android.text.TextUtils;

/**
 * The push message side of the app; the launch screen asks it which build a push needs.
 */
public class MyPushIntentService {

    /**
     * A build version ("3.2.1") as a number that orders versions: the first three dotted parts
     * count three digits each, missing ones 0, so "3.2.1" gives 3002001 and "3.10" gives 3010000.
     * Non-digits are skipped; an empty version gives 0.
     */
    public static long getBuildVersion(String version) {
        String[] parts = TextUtils.isEmpty(version) ? new String[0] : version.split("\\.");
        long value = 0;
        for (int i = 0; i < 3; i++) {
            String digits = i < parts.length ? parts[i].replaceAll("[^0-9]", "") : "";
            value = value * 1000 + (digits.length() == 0 ? 0 : Long.parseLong(digits));
        }
        return value;
    }
}
