/*
 * Tests the meet profile editor loaded from a canned meetInfo reply. Text rows open
 * FriendAboutMeActivity, whose result is fed back and saved. Height and weight use a five-row
 * wheel popup, role uses an action-list dialog and birthday uses a date picker, each saving
 * through saveMeetInfo. The privacy row passes the stored settings out and keeps the JSON that
 * comes back. setUp builds the activity and settles the first load before each test.
 */
package net.duohuo.magappx.membermakefriends;

import static net.duohuo.magappx.FriendsSite.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.FriendsSite;
import net.duohuo.magappx.membermakefriends.view.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeetEditInfoActivityTest {

    FriendsSite site;
    MeetEditInfoActivity activity;

    @Before
    public void setUp() throws Exception {
        site = new FriendsSite();
        // The reply has no weight, two pictures, two role options and a privacy block; the tests
        // check each against the views.
        site.reply("/mag/dating/v1/dating/meetInfo", "{\"success\":true,\"data\":{\"nickname\":\"Ann\",\"birthday\":\"1999-05-06\","
                + "\"height\":\"165\",\"about_me\":\"hi\",\"is_perfect\":\"0\",\"pic_list\":[{\"pic\":\"a.png\"},{\"pic\":\"b.png\"}],"
                + "\"options\":{\"role\":[\"学生\",\"上班族\"]},\"privacy\":{\"is_hide_distance\":\"1\",\"is_have_privacy_set\":\"1\"}}}");
        activity = Robolectric.buildActivity(MeetEditInfoActivity.class).setup().get();
        settle();
    }

    @After
    public void tearDown() {
        site.stop();
    }

    String value(int id) {
        // Reads a row's value text by view id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the row's text screen as the app does, and returns it. */
    FriendAboutMeActivity textScreen(int row) {
        // Clicking the row starts the text screen; idling lets that start complete.
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // peekNextStartedActivity leaves the intent queued, so a test can still take it with
        // getNextStartedActivity and pass it to receiveResult.
        return Robolectric.buildActivity(FriendAboutMeActivity.class, shadowOf(activity).peekNextStartedActivity()).setup().get();
    }

    @Test
    public void profileShowsAndTheNicknameIsEditedOnItsTextScreen() throws Exception {
        assertEquals(View.VISIBLE, activity.layoutV.getVisibility());
        // The editor shows its toast area here, and the first-load reply has "is_perfect":"0".
        assertEquals(View.VISIBLE, activity.tosatInfoV.getVisibility());
        assertEquals("Ann", value(R.id.nick_name_value));
        assertEquals("165cm", value(R.id.height_value));
        // With no weight in the reply the row stays empty instead of showing a unit.
        assertEquals("", value(R.id.weight_value));
        // One adapter item per entry in pic_list.
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());

        FriendAboutMeActivity nickname = textScreen(R.id.nick_name_box);
        assertEquals("交友昵称", ((TextView) nickname.findViewById(R.id.navi_title)).getText().toString());
        // The nickname screen hides the tips view; the about-me screen shows it.
        assertEquals(View.GONE, nickname.findViewById(R.id.tips).getVisibility());
        EditText edit = nickname.findViewById(R.id.edit_text);
        assertEquals("Ann", edit.getText().toString());
        edit.setText("Annie");
        nickname.findViewById(R.id.navi_action_text).performClick();
        assertTrue(nickname.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(nickname).getResultCode());
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The child's result is delivered by hand, as the framework would on return; the editor
        // then saves the new nickname and updates the row.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(nickname).getResultIntent());
        settle();
        assertEquals("Annie", site.requests("saveMeetInfo").get(0).params.get("nickname"));
        assertEquals("Annie", value(R.id.nick_name_value));
    }

    @Test
    public void aboutMeOver500IsRefusedAndUnsavedEditsAskBeforeLeaving() {
        FriendAboutMeActivity aboutMe = textScreen(R.id.about_me_box);
        assertEquals("关于我", ((TextView) aboutMe.findViewById(R.id.navi_title)).getText().toString());
        assertEquals(View.VISIBLE, aboutMe.findViewById(R.id.tips).getVisibility());
        EditText edit = aboutMe.findViewById(R.id.edit_text);
        // A 501-character string is one over the 500 limit, so the screen toasts at once while the
        // text is set.
        edit.setText(new String(new char[501]).replace('\0', 'x'));
        assertEquals("字数超出限制", ShadowToast.getTextOfLatestToast());
        aboutMe.findViewById(R.id.navi_action_text).performClick();
        // While over the limit, the confirm action keeps the screen open.
        assertFalse(aboutMe.isFinishing());

        edit.setText("new");
        aboutMe.finish();
        // With an unsaved edit, finish() is held back and a confirm dialog is shown instead.
        assertFalse(aboutMe.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(aboutMe.isFinishing());
        // Leaving through the dialog gives RESULT_CANCELED, so the edit is not passed back.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(aboutMe).getResultCode());
    }

    @Test
    public void wheelSheetAndDatePickerSaveTheirChoice() throws Exception {
        activity.findViewById(R.id.height_box).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        WheelView wheel = popup.getContentView().findViewById(R.id.wheel_view_wv);
        // The wheel measures its own height; one row is a fifth of it, since five rows show.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wheel.layout(0, 0, 600, wheel.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        // scrollY divided by the row height is the selected index: 165cm sits at index 25, so the
        // height wheel starts at 140.
        assertEquals(25, wheel.getScrollY() / (wheel.getMeasuredHeight() / 5));
        // Index 35 from a start of 140 is 175, which the save and the row show as "175" and
        // "175cm".
        wheel.scrollTo(0, 35 * wheel.getMeasuredHeight() / 5);
        popup.getContentView().findViewById(R.id.confirm).performClick();
        settle();
        assertEquals("175", site.requests("saveMeetInfo").get(0).params.get("height"));
        assertEquals("175cm", value(R.id.height_value));

        activity.findViewById(R.id.role_box).performClick();
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.action_items);
        // Child 2 of the action list is the row that gives the second role option, "上班族".
        rows.getChildAt(2).performClick();
        settle();
        assertEquals("上班族", site.requests("saveMeetInfo").get(1).params.get("role"));
        assertEquals("上班族", value(R.id.role_value));

        activity.findViewById(R.id.birthday_box).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker opens on the stored birthday's year, 1999.
        assertEquals(1999, date.getDatePicker().getYear());
        // Months are zero-based here, so month 0 day 2 of 2000 shows as "2000-01-02".
        date.updateDate(2000, 0, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("2000-01-02", value(R.id.birthday_value));

        // the weight wheel counts kg from 40, at 60 when none is set
        activity.findViewById(R.id.weight_box).performClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        wheel = popup.getContentView().findViewById(R.id.wheel_view_wv);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wheel.layout(0, 0, 600, wheel.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        // No weight is set, so the wheel opens at index 20, which is 60kg from a start of 40.
        assertEquals(20, wheel.getScrollY() / (wheel.getMeasuredHeight() / 5));
        // Index 5 from 40 gives 45kg.
        wheel.scrollTo(0, 5 * wheel.getMeasuredHeight() / 5);
        popup.getContentView().findViewById(R.id.confirm).performClick();
        settle();
        assertEquals("45kg", value(R.id.weight_value));
    }

    @Test
    public void privacyScreenGetsTheSettingsAndItsResultIsKept() {
        activity.findViewById(R.id.privacy_setting_box).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals("net.duohuo.magappx.membermakefriends.FriendPrivacySettingActivity", privacy.getComponent().getClassName());
        // The privacy screen gets the privacy block from meetInfo as the "info" JSON.
        assertEquals("1", JSON.parseObject(privacy.getStringExtra("info")).getString("is_hide_distance"));
        shadowOf(activity).receiveResult(privacy, Activity.RESULT_OK, new Intent().putExtra("data", "{\"is_hide_distance\":\"-1\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.privacy_setting_box).performClick();
        String info = shadowOf(activity).getNextStartedActivity().getStringExtra("info");
        // The returned "data" is merged into the stored settings: is_hide_distance takes the new
        // "-1" while is_have_privacy_set keeps its "1".
        assertEquals("-1", JSON.parseObject(info).getString("is_hide_distance"));
        assertEquals("1", JSON.parseObject(info).getString("is_have_privacy_set"));
    }
}
