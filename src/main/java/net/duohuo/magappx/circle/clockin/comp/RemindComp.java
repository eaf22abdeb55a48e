package net.duohuo.magappx.circle.clockin.comp;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Calendar;

import net.duohuo.magappx.circle.clockin.ClockinActivity;

/**
 * The daily punch-card reminders: at the set time each day the circle's punch-card list opens.
 * Each reminder is keyed by its id (the circle id), so setting it again replaces it.
 */
public class RemindComp {

    public static void addAlarm(Context context, Calendar time, int id, Bundle extras) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, remind(context, id, extras));
    }

    public static void cancelAlarm(Context context, int id) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(remind(context, id, null));
    }

    static PendingIntent remind(Context context, int id, Bundle extras) {
        Intent intent = new Intent(context, ClockinActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
