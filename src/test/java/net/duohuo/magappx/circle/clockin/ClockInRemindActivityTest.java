/*
 * Covers the clock-in reminder screen: it shows the time from the intent, schedules and cancels a
 * daily alarm through the toggle, picks a new time, and restores the saved state when opened
 * again. The alarm is read back from Robolectric's shadow AlarmManager. The saved reminder is read
 * from DhDB by circleId. An EventBus listener registered before the screen opens records the
 * clockInRemind events it sends.
 */
package net.duohuo.magappx.circle.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.ToggleButton;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.model.ClockRemindBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClockInRemindActivityTest {

    ActivityController<ClockInRemindActivity> open() {
        // as the route clockInRemind?circleId=12&remindtime=510 opens it (510 minutes: 08:30)
        Intent intent = new Intent().putExtra("circleId", "12").putExtra("remindtime", "510");
        // setup() runs create, start and resume, so the screen is live when it is returned.
        return Robolectric.buildActivity(ClockInRemindActivity.class, intent).setup();
    }

    /**
     * Clicks, then drains the main looper so that work posted by the click has run before the
     * caller checks.
     */
    void click(ClockInRemindActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the next alarm the AlarmManager holds, or null once it has been cancelled.
     */
    ShadowAlarmManager.ScheduledAlarm alarm(Context context) {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
    }

    @Test
    public void remindsDailyAtTheChosenTime() {
        final List<String> events = new ArrayList<>();
        // Registered under the clockInRemind event before the screen opens, so that no event is
        // missed.
        Ioc.get(EventBus.class).registerListener("clockInRemind", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event.getName());
                return super.doInUI(event);
            }
        });
        ActivityController<ClockInRemindActivity> controller = open();
        ClockInRemindActivity activity = controller.get();
        TextView time = (TextView) activity.findViewById(R.id.tv_remind);
        ToggleButton toggle = (ToggleButton) activity.findViewById(R.id.clockIn_re_tb);
        assertEquals("08:30", time.getText().toString());
        // Reminding starts off when no reminder is saved for circle 12.
        assertFalse(toggle.isChecked());

        // the time can't be picked while reminding is off
        click(activity, R.id.remindlayout);
        assertNull(ShadowDialog.getLatestDialog());

        click(activity, R.id.clockIn_re_tb);
        // Switching on schedules an alarm at the shown time, 08:30.
        ShadowAlarmManager.ScheduledAlarm alarm = alarm(activity);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The alarm repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The alarm's pending intent opens ClockinActivity for circle 12.
        Intent opens = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ClockinActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("12", opens.getStringExtra("circleId"));

        click(activity, R.id.remindlayout);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Choosing 21:05 updates the label and moves the alarm to 21 o'clock.
        picker.updateTime(21, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("21:05", time.getText().toString());
        at.setTimeInMillis(alarm(activity).getTriggerAtMs());
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));

        click(activity, R.id.clockIn_re_tb);
        // Switching off cancels the alarm, so none is left scheduled.
        assertNull(alarm(activity));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // By the time the screen is destroyed and the looper drained, exactly one clockInRemind
        // event has been seen.
        assertEquals("[clockInRemind]", events.toString());

        // opened again, the saved reminder shows
        ClockRemindBean saved = Ioc.get(DhDB.class).queryFrist(ClockRemindBean.class, "circleId = ?", "12");
        assertFalse(saved.isRemind());
        activity = open().get();
        // The saved 21:05 is shown instead of the intent's 510, so the stored reminder takes
        // precedence over the route's value.
        assertEquals("21:05", ((TextView) activity.findViewById(R.id.tv_remind)).getText().toString());
        assertFalse(((ToggleButton) activity.findViewById(R.id.clockIn_re_tb)).isChecked());
    }
}
