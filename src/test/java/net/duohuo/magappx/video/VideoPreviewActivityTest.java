/*
 * Robolectric tests of the preview screen, which needs no server: the "path" and "name" extras
 * decide what it shows and what it returns. A picture path shows the picture without video
 * controls. A clip named "normal" offers filters; unfiltered it is returned at once, while after a
 * filter is chosen the result is set and the screen finishes only once the main looper idles. A
 * clip named "fresh" has no filter option, and its concat returns RESULT_OK with no "video" extra.
 */
package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPictureIsShownWithoutVideoControls() {
        Intent intent = new Intent().putExtra("path", "/no/such/pic.jpg");
        // The file does not exist; only the ".jpg" path is known to the screen.
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pic).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.preview_video).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.right_item).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.next).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_item).getVisibility());
        // the caption shadow is grey_shallow
        assertEquals(activity.getResources().getColor(R.color.grey_shallow),
                ((TextView) activity.findViewById(R.id.filter_text)).getShadowColor());
    }

    @Test
    public void anUneditedClipGoesBackAsItIs() {
        // "normal" shows the filter option.
        Intent intent = new Intent().putExtra("path", "/sdcard/clip.mp4").putExtra("name", "normal");
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.filter_text).getVisibility());
        // the music switch of the site is off
        assertEquals(View.GONE, activity.findViewById(R.id.music_text).getVisibility());

        // Unfiltered, next returns the same path and finishes without any idle.
        activity.findViewById(R.id.next).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("/sdcard/clip.mp4", shadow.getResultIntent().getStringExtra("video"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFilteredClipIsSavedFirstAndConcatGoesBackWithoutClip() {
        Intent intent = new Intent().putExtra("path", "/sdcard/clip.mp4").putExtra("name", "normal");
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        activity.findViewById(R.id.filter_text).performClick();
        // The filter picker is the newest popup window of the application.
        PopupWindow filters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(filters.isShowing());
        // the second filter of the picker
        ((android.view.ViewGroup) ((android.view.ViewGroup) filters.getContentView()).getChildAt(0)).getChildAt(1).performClick();
        assertFalse(filters.isShowing());
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.next).performClick();
        // With a filter chosen, next does not finish at once; the result is set and the screen
        // finishes only after the main looper runs.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("/sdcard/clip.mp4", shadow.getResultIntent().getStringExtra("video"));
        assertTrue(activity.isFinishing());

        VideoPreviewActivity other = Robolectric.buildActivity(VideoPreviewActivity.class,
                new Intent().putExtra("path", "/sdcard/clip.mp4").putExtra("name", "fresh")).setup().get();
        // "fresh" hides the filter option.
        assertEquals(View.GONE, other.findViewById(R.id.filter_text).getVisibility());
        other.findViewById(R.id.concat).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(other).getResultCode());
        // Concat returns RESULT_OK but no "video" extra.
        assertNull(shadowOf(other).getResultIntent().getStringExtra("video"));
    }
}
