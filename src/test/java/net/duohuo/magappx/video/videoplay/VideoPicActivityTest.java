package net.duohuo.magappx.video.videoplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import net.duohuo.magapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoPicActivityTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deletingTheClipGoesBackWithOk() {
        Intent intent = new Intent().putExtra("url", "/sdcard/clip.mp4").putExtra("isDelete", "1");
        VideoPicActivity activity = Robolectric.buildActivity(VideoPicActivity.class, intent).setup().get();
        // a guest is asked to log in first
        AlertDialog hint = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("登录后可查看更多内容", shadowOf(hint).getMessage().toString());
        hint.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.navi_bar).getVisibility());
        activity.findViewById(R.id.navi_action).performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("要删除这段视频吗？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTapOnThePreviewClosesIt() {
        Intent intent = new Intent().putExtra("url", "http://v.example/a.mp4").putExtra("urlPic", "http://v.example/a.jpg");
        VideoPicActivity activity = Robolectric.buildActivity(VideoPicActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.navi_bar).getVisibility());
        activity.findViewById(R.id.videoPicView).performClick();
        assertTrue(activity.isFinishing());
    }
}
