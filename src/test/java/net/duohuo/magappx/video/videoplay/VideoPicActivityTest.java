/*
 * Starts VideoPicActivity with two sets of extras. A local clip with isDelete "1" first shows a
 * guest the login hint. Once the hint is gone, the navigation bar's action asks to delete the
 * clip, and confirming finishes with RESULT_OK. A remote clip with a preview picture hides the
 * navigation bar, and a tap on the picture view finishes the activity. tearDown drains the main
 * looper so tasks posted in one test do not run after it.
 */
package net.duohuo.magappx.video.videoplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.popup.LoginHintPopupWindow;
import net.duohuo.magappx.main.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoPicActivityTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deletingTheClipGoesBackWithOk() {
        // isDelete is passed as the string "1", not as a boolean extra.
        Intent intent = new Intent().putExtra("url", "/sdcard/clip.mp4").putExtra("isDelete", "1");
        VideoPicActivity activity = Robolectric.buildActivity(VideoPicActivity.class, intent).setup().get();
        // a guest is asked to log in (the login hint); its button opens the login screen
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is looked up through the application's shadow, which records the last popup
        // window shown.
        PopupWindow hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(hint instanceof LoginHintPopupWindow && hint.isShowing());
        hint.getContentView().findViewById(R.id.open).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The open button both starts the login screen and dismisses the hint.
        assertFalse(hint.isShowing());
        shadowOf(Looper.getMainLooper()).idle();

        // With isDelete set, the navigation bar is shown so that its action can delete the clip.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.navi_bar).getVisibility());
        activity.findViewById(R.id.navi_action).performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("要删除这段视频吗？", shadowOf(ask).getMessage().toString());
        // Confirming deletes the clip; the looper then runs so the result is set and finish is
        // called.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTapOnThePreviewClosesIt() {
        Intent intent = new Intent().putExtra("url", "http://v.example/a.mp4").putExtra("urlPic", "http://v.example/a.jpg");
        VideoPicActivity activity = Robolectric.buildActivity(VideoPicActivity.class, intent).setup().get();
        // Without isDelete the navigation bar stays hidden, in contrast to the test above.
        assertEquals(View.GONE, activity.findViewById(R.id.navi_bar).getVisibility());
        activity.findViewById(R.id.videoPicView).performClick();
        assertTrue(activity.isFinishing());
    }
}
