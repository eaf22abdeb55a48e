/*
 * Checks the crop screen. Given a picture file, an output path and a compress value, the confirm
 * action writes the middle square of the picture to that path, sets RESULT_OK and closes. A file
 * that can't be decoded closes the screen with a toast. Native graphics mode makes the bitmaps
 * real pixels that decode to their true sizes.
 */
package net.duohuo.magappx.common.comp.picpick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageZoomActivityTest {

    @Test
    public void writesTheMiddleSquareToTopath() throws Exception {
        File from = File.createTempFile("shot", ".png");
        File to = new File(from.getParent(), "head.jpg");
        FileOutputStream out = new FileOutputStream(from);
        // A 60 by 40 picture: the square's side is the shorter edge, 40.
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Intent intent = new Intent().putExtra("file", from.getPath()).putExtra("topath", to.getPath()).putExtra("compress", "30");
        ImageZoomActivity activity = Robolectric.buildActivity(ImageZoomActivity.class, intent).setup().get();
        activity.findViewById(R.id.navi_action_text).performClick();
        Bitmap square = BitmapFactory.decodeFile(to.getPath());
        assertEquals("40x40", square.getWidth() + "x" + square.getHeight());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // a file that isn't a picture closes the screen
        intent.putExtra("file", new File(from.getParent(), "none.png").getPath());
        ImageZoomActivity bad = Robolectric.buildActivity(ImageZoomActivity.class, intent).setup().get();
        assertTrue(bad.isFinishing());
        assertEquals("图片无法打开", ShadowToast.getTextOfLatestToast());
        // Runs posted work so the closing finishes before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
