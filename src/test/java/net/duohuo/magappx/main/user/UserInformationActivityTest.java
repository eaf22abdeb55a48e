/*
 * Exercises the profile editor's picture flows under Robolectric: an avatar picked from the album,
 * cropped and uploaded, a background uploaded directly, and the camera path without its
 * permission. A Site stub answers the avatar upload, the background upload and the chat profile
 * paths. setUp sets user id 42 and opens the editor through the "useredit" link so the uploads
 * carry that id. Results are fed back either with receiveResult on a recorded start or by calling
 * onActivityResult directly, and await() waits until the stub has recorded a request on a given
 * path.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.Site;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class UserInformationActivityTest {

    Site site = new Site();
    UserInformationActivity activity;

    @Before
    public void setUp() throws Exception {
        // Each path gets a success reply; the avatar path also returns the new head address, which
        // the chat sync must later send on as icon_url.
        site.reply("/mag/user/v1/user/changUserHead", "{\"success\":true,\"data\":\"http://h/new.png\"}")
                .reply("/mag/user/v1/User/changeHeadpic", "{\"success\":true}")
                .reply("/mag/easemob/ChatGroups/updateUserInfo", "{\"success\":true}").start();
        // Set before the editor is built so that the uploaded form contains 42, which the album
        // test looks for.
        Ioc.get(UserPreference.class).userId = 42;
        Application app = RuntimeEnvironment.getApplication();
        UrlScheme.toUrl(app, UrlScheme.appcode + "://useredit");
        activity = Robolectric.buildActivity(UserInformationActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    /**
     * Writes three bytes so the file exists and is not empty when the activity reads it as a
     * picture; the stream is closed before returning so the bytes are on disk.
     */
    static File file(File dir, String name) throws Exception {
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[]{1, 2, 3});
        out.close();
        return file;
    }

    /** Taps the avatar and the sheet's choice ("拍照" or "从相册选择"). */
    void choose(String choice) {
        // The avatar tap opens a sheet as a dialog; its rows sit under action_items and each
        // carries its label in a child with the id name.
        activity.findViewById(R.id.head).performClick();
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.action_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView name = (TextView) items.getChildAt(i).findViewById(R.id.name);
            // Rows without a name view are skipped; if no label matches the choice, nothing is
            // clicked.
            if (name != null && choice.equals(name.getText().toString())) {
                items.getChildAt(i).performClick();
            }
        }
    }

    void await(final String path) throws Exception {
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                // Passes once the stub has recorded any request on the path.
                return site.last(path) != null;
            }
        });
    }

    // A new avatar from the album: the pick is cropped into the avatar's file, uploaded as the
    // user's head, and the new head's address is passed on to the chat profile.
    @Test
    public void uploadsAnAvatarFromTheAlbum() throws Exception {
        choose("从相册选择");
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PicPickAlbumActivity.class.getName(), album.intent.getComponent().getClassName());
        // The album must be opened for a single picture, since only one avatar is taken.
        assertTrue(album.intent.getBooleanExtra("single", false));

        File picked = file(activity.getCacheDir(), "picked.jpg");
        // The album's result is a JSON array of file paths in the "result" extra, here holding the
        // one picked file.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picked.getPath() + "\"]"));
        ShadowActivity.IntentForResult zoom = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageZoomActivity.class.getName(), zoom.intent.getComponent().getClassName());
        assertEquals(IntentUtils.code_image_zoom, zoom.requestCode);
        // The crop screen is given the picked file as its source, and "topath" names where the
        // cropped picture is to be written.
        assertEquals(picked.getPath(), zoom.intent.getStringExtra("file"));
        String crop = zoom.intent.getStringExtra("topath");

        // The crop screen is not run, so its output is created by hand at the path the editor
        // asked for; without it the upload would find no file.
        file(new File(crop).getParentFile(), new File(crop).getName());
        // The crop result carries no data; the editor reads the cropped picture from the path it
        // chose itself.
        shadowOf(activity).receiveResult(zoom.intent, Activity.RESULT_OK, null);
        // The chat sync is the last request of the chain, so once it is seen the avatar upload has
        // been recorded too.
        await("/mag/easemob/ChatGroups/updateUserInfo");
        String body = site.last("/mag/user/v1/user/changUserHead").getBody().readUtf8();
        // The avatar goes up as a multipart part named "image" together with the user id 42.
        assertTrue(body.contains("name=\"image\""));
        assertTrue(body.contains("42"));
        // The chat profile gets exactly the address returned by the upload reply.
        assertEquals("http://h/new.png", site.last("/mag/easemob/ChatGroups/updateUserInfo").getRequestUrl().queryParameter("icon_url"));
    }

    // The avatar's picture also takes a background (PicView's other codes): uploaded as such
    // ("file"), with no chat sync.
    @Test
    public void uploadsABackground() throws Exception {
        File picked = file(activity.getCacheDir(), "bg.jpg");
        // The background result is delivered straight to onActivityResult with the background pick
        // code, skipping the sheet; the data has the same JSON-array form as the album result.
        activity.onActivityResult(IntentUtils.code_bg_pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picked.getPath() + "\"]"));
        await("/mag/user/v1/User/changeHeadpic");
        // A background goes up as a part named "file" on its own path, and no chat sync request
        // follows.
        assertTrue(site.last("/mag/user/v1/User/changeHeadpic").getBody().readUtf8().contains("name=\"file\""));
        assertNull(site.last("/mag/easemob/ChatGroups/updateUserInfo"));
    }

    // Without its permission the camera is not opened (the permission is asked for); a background
    // shot never taken is refused.
    @Test
    public void cameraNeedsPermissionAndAShot() throws Exception {
        choose("拍照");
        // only the permission is asked for
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // The background camera code with RESULT_OK but no picture written must end in the
        // missing-file toast.
        activity.onActivityResult(IntentUtils.code_bg_came, Activity.RESULT_OK, null);
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast());
    }
}
