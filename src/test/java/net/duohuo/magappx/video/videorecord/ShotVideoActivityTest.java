/*
 * Records clips in ShotVideoActivity using Robolectric's paused main looper as the clock. record
 * taps start, advances the looper by the given seconds and taps stop, and shot_time shows the
 * running total of the sections. The test records 2 s, adds 3 s (5) and deletes it (back to 2),
 * then records 2 s at double speed (total 3). It then opens the preview and checks that the
 * preview's result is passed back along with the upload type.
 */
package net.duohuo.magappx.video.videorecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.video.VideoPreviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShotVideoActivityTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles after each tap so work posted by the click runs before the next step.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void record(ShotVideoActivity activity, int seconds) {
        click(activity.findViewById(R.id.video_shot_icon));
        // idleFor moves the looper clock ahead and runs the tasks due in that span, so the section
        // lasts the given seconds on that clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        click(activity.findViewById(R.id.video_shot_icon_suspend));
    }

    @Test
    public void recordsSectionsAndHandsBackThePreviewedClip() {
        ShotVideoActivity activity = Robolectric.buildActivity(ShotVideoActivity.class,
                new Intent().putExtra("uploadType", "2")).setup().get();
        TextView time = (TextView) activity.findViewById(R.id.shot_time);
        record(activity, 2);
        // Only the whole seconds are checked, since the digits after the point depend on how the
        // timer ticks fall.
        assertTrue(time.getText().toString().startsWith("2."));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.delete_video).getVisibility());

        // a second section, deleted again
        record(activity, 3);
        assertTrue(time.getText().toString().startsWith("5."));
        click(activity.findViewById(R.id.delete_video));
        // Deleting removes only the last section: 5 - 3 = 2.
        assertTrue(time.getText().toString().startsWith("2."));

        // at double speed a section counts half
        click(activity.findViewById(R.id.fast_speed));
        record(activity, 2);
        // The 2 s recorded at double speed count as 1, so 2 + 1 = 3.
        assertTrue(time.getText().toString().startsWith("3."));

        click(activity.findViewById(R.id.concat));
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Concat hands the preview the joined file, whose path ends in record.mp4, with "normal"
        // as the name extra.
        assertTrue(preview.getStringExtra("path").endsWith("record.mp4"));
        assertEquals("normal", preview.getStringExtra("name"));

        // Feeds in the preview's OK result; the activity copies the edited video and its duration
        // into its own result, adds the upload type and finishes.
        shadowOf(activity).receiveResult(preview, Activity.RESULT_OK,
                new Intent().putExtra("video", "/sdcard/edited.mp4").putExtra("duration", 3000L));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("/sdcard/edited.mp4", result.getStringExtra("video"));
        assertEquals(3000L, result.getLongExtra("duration", 0));
        assertEquals("2", result.getStringExtra("uploadType"));
        assertTrue(activity.isFinishing());
    }
}
