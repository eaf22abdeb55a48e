package net.duohuo.magappx.main.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import net.duohuo.core.ioc.Ioc;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PicViewTest {

    Site site = new Site();
    Activity activity;
    PicView pic;
    final List<String> uploaded = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        site.reply("/mag/user/v1/user/changUserHead", "{\"success\":true,\"data\":\"http://h/new.png\"}")
                .reply("/mag/user/v1/User/changeHeadpic", "{\"success\":true}")
                .reply("/mag/easemob/ChatGroups/updateUserInfo", "{\"success\":true}").start();
        Ioc.get(UserPreference.class).userId = 42;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        pic = new PicView(activity);
        pic.setUploadSuccess(new PicView.UploadSuccess() {
            @Override
            public void onPicSuccess() {
                uploaded.add("ok");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    static File file(File dir, String name) throws Exception {
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[]{1, 2, 3});
        out.close();
        return file;
    }

    void awaitUpload() throws Exception {
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return uploaded.size() == 1;
            }
        });
    }

    // A new avatar from the album: the pick is cropped into the view's file, uploaded as the
    // user's head, and the new head's address is passed on to the chat profile.
    @Test
    public void uploadsAnAvatarFromTheAlbum() throws Exception {
        pic.getPicFromPhoto(4098);
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PicPickAlbumActivity.class.getName(), album.intent.getComponent().getClassName());
        assertTrue(album.intent.getBooleanExtra("single", false));

        File picked = file(activity.getCacheDir(), "picked.jpg");
        pic.onActivityResult(4098, new Intent().putExtra("result", "[\"" + picked.getPath() + "\"]"));
        ShadowActivity.IntentForResult zoom = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageZoomActivity.class.getName(), zoom.intent.getComponent().getClassName());
        assertEquals(IntentUtils.code_image_zoom, zoom.requestCode);
        assertEquals(picked.getPath(), zoom.intent.getStringExtra("file"));
        assertEquals(pic.pictemp, zoom.intent.getStringExtra("topath"));

        file(new File(pic.pictemp).getParentFile(), new File(pic.pictemp).getName());
        pic.onActivityResult(IntentUtils.code_image_zoom, null);
        awaitUpload();
        String body = site.last("/mag/user/v1/user/changUserHead").getBody().readUtf8();
        assertTrue(body.contains("name=\"image\""));
        assertTrue(body.contains("42"));
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return site.last("/mag/easemob/ChatGroups/updateUserInfo") != null;
            }
        });
        assertEquals("http://h/new.png", site.last("/mag/easemob/ChatGroups/updateUserInfo").getRequestUrl().queryParameter("icon_url"));
    }

    // A background picture from the album is uploaded as such ("file"), with no chat sync.
    @Test
    public void uploadsABackground() throws Exception {
        File picked = file(activity.getCacheDir(), "bg.jpg");
        pic.onActivityResult(IntentUtils.code_bg_pick, new Intent().putExtra("result", "[\"" + picked.getPath() + "\"]"));
        awaitUpload();
        assertTrue(site.last("/mag/user/v1/User/changeHeadpic").getBody().readUtf8().contains("name=\"file\""));
        assertNull(site.last("/mag/easemob/ChatGroups/updateUserInfo"));
    }

    // Without its permission the camera is not opened (the permission is asked for); a background
    // shot never taken is refused.
    @Test
    public void cameraNeedsPermissionAndAShot() throws Exception {
        pic.getPicfromCamera(IntentUtils.code_bg_came);
        // only the permission is asked for
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        pic.onActivityResult(IntentUtils.code_bg_came, null);
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast());
    }
}
