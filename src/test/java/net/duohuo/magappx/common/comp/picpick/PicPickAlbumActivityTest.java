/*
 * Checks the album picker. It lists pictures from the media store whose files exist, after a
 * camera cell when asked for one, and returns the picked paths as a JSON array in tap order. In
 * single mode one tap returns at once. addPicture puts rows into the media store and can leave a
 * row's file missing to test the filtering.
 */
package net.duohuo.magappx.common.comp.picpick;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PicPickAlbumActivityTest {

    /** Adds a picture to the device's media and returns its file path. */
    static String addPicture(String name, boolean createFile) throws Exception {
        // Inserting a row gives it a DATA path, and the query reads that path back so the test
        // knows where the file must be.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        cursor.moveToFirst();
        File file = new File(cursor.getString(0));
        cursor.close();
        // The file is created only when asked; a row without a file must not be listed.
        if (createFile) {
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        return file.getPath();
    }

    static void tap(PicPickAlbumActivity activity, int position) {
        GridView gridView = (GridView) activity.findViewById(R.id.gridview);
        // Builds the cell's view from the adapter and clicks it, with no layout pass over the
        // grid.
        gridView.getAdapter().getView(position, null, gridView).performClick();
    }

    @Test
    public void returnsPickedPathsInPickOrder() throws Exception {
        String a = addPicture("a.jpg", true);
        String b = addPicture("b.jpg", true);
        addPicture("gone.jpg", false);
        // iscamera 1 puts a camera cell at position 0.
        PicPickAlbumActivity activity = Robolectric.buildActivity(PicPickAlbumActivity.class, new Intent().putExtra("iscamera", 1)).setup().get();
        // camera cell first, then the newest picture; a picture whose file is gone is left out
        assertEquals(3, ((GridView) activity.findViewById(R.id.gridview)).getAdapter().getCount());
        // Cells after the camera cell are offset by one, so positions 2 and then 1 pick paths 1
        // and then 0, and the result keeps that order.
        tap(activity, 2);
        tap(activity, 1);
        activity.findViewById(R.id.navi_action_text).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("[\"" + activity.paths.get(1) + "\",\"" + activity.paths.get(0) + "\"]",
                shadowOf(activity).getResultIntent().getStringExtra("result"));
        // Both pictures with files are listed; with the camera cell that makes 3 cells, so the
        // missing one is left out.
        assertEquals(true, activity.paths.contains(a) && activity.paths.contains(b));

        // With no camera cell, position 0 is paths(0), and single mode returns after one tap
        // without the confirm action.
        activity = Robolectric.buildActivity(PicPickAlbumActivity.class, new Intent().putExtra("single", true)).setup().get();
        tap(activity, 0);
        assertEquals("[\"" + activity.paths.get(0) + "\"]", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }
}
