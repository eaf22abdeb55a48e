/*
 * Lets the user turn a daily clock-in reminder for one circle on or off and pick its time. The
 * setting is a ClockRemindBean row in DhDB keyed by circleId. initView loads that row, or creates
 * and saves one from the remindtime extra. Each toggle or time change saves the row, then
 * schedules or cancels an alarm through RemindComp, using circleId parsed as an int as the alarm
 * id. Leaving the screen fires "clockInRemind" on the EventBus.
 */
package net.duohuo.magappx.circle.clockin;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.TimeZone;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.comp.RemindComp;
import net.duohuo.magappx.circle.clockin.model.ClockRemindBean;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("clockInRemind")
public class ClockInRemindActivity extends MagBaseActivity{

    @Extra
    String  circleId;

    @BindView(R.id.clockIn_re_tb)
    ToggleButton clockInReTb;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    ClockRemindBean clockRemindBean;
    int hour =0;
    int minute =0;
    @Extra(def="0")
    String remindtime;

    @Inject
    DhDB db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clockinremind_activity);
        initView();
    }

    private void initView() {
        getNavigator().setTitle("设置提醒");
        clockRemindBean= db.queryFrist(ClockRemindBean.class,"circleId = ?",circleId);
       // Splits the minutes into hour and minute, for example "510" gives 8 and 30. Times saved in
       // the database override this.
       hour = Integer.parseInt(remindtime)/60;
       minute = Integer.parseInt(remindtime)%60;
        if(clockRemindBean!=null){
            clockInReTb.setChecked(clockRemindBean.isRemind());
            tvRemind.setText(String.format("%02d:%02d",clockRemindBean.hour,clockRemindBean.minute));
            hour =clockRemindBean.hour;
            minute =clockRemindBean.minute;
        }else {
            // First visit for this circle: saves a row with the toggle's current state and the
            // default time so later saves update it.
            clockRemindBean = new ClockRemindBean();
            clockRemindBean.setCircleId(circleId);
            clockRemindBean.setRemind(clockInReTb.isChecked()?1:0);
            clockRemindBean.setHour(hour);
            clockRemindBean.setMinute(minute);
            db.save(clockRemindBean);
            tvRemind.setText(String.format("%02d:%02d",hour,minute));
        }
    }

    @OnClick(R.id.remindlayout)
    public void showTimerPicer(){
        // Picking a time works only while the reminder is on.
        if(!clockInReTb.isChecked())
            return;
        TimePickerDialog pickerDialog = new TimePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minutes) {
                tvRemind.setText(String.format("%02d:%02d",hourOfDay,minutes));
                hour = hourOfDay;
                minute = minutes;
                clockRemindBean.setMinute(minutes);
                clockRemindBean.setHour(hourOfDay);
                // Saves the new time, then reschedules the alarm at it.
                db.save(clockRemindBean);
                addRemind();
            }
        }, hour, minute, true);
        pickerDialog.show();
    }

    @OnClick(R.id.clockIn_re_tb)
    public void onCheck(){
        // Stores the toggle as 1 or 0, then schedules or cancels the alarm to match.
        clockRemindBean.setRemind(clockInReTb.isChecked()?1:0);
        db.save(clockRemindBean);
        if(clockInReTb.isChecked()){
            addRemind();
        }else {
            removeRemind();
        }
    }

    /**
     * 添加提醒
     */
    private void addRemind(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.setTimeZone(TimeZone.getDefault());
        // Today's date at the chosen hour and minute, with seconds and milliseconds set to zero.
        calendar.set(Calendar.HOUR_OF_DAY,hour);
        calendar.set(Calendar.MINUTE,minute);
        calendar.set(Calendar.SECOND,00);
        calendar.set(Calendar.MILLISECOND,00);
        Bundle bundle= new Bundle();
        bundle.putString("circleId",circleId);
        // circleId must parse as an int, since it is the alarm id that removeRemind uses to
        // cancel.
        RemindComp.addAlarm(getActivity(),calendar, Integer.parseInt(circleId),bundle);
    }

    /**
     * 取消提醒
     */
    private void removeRemind(){
        // Cancels by the same integer id that addRemind scheduled with.
        RemindComp.cancelAlarm(getActivity(),Integer.parseInt(circleId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Fired on every close, whether or not anything changed.
        Ioc.get(EventBus.class).fireEvent("clockInRemind");
    }
}
