/*
 * Lets an Activity get one picture from the camera or from the album picker, preview it and upload
 * it. The caller starts with getPicFromCamera or getPicFromPhoto, forwards its own
 * onActivityResult here together with the image view to fill, and learns the upload result through
 * the callback set with setUploadCallBack. The request codes CODE_CAMERA and CODE_PHOTO tell the
 * two sources apart; any other code, a result that is not RESULT_OK or missing data ends the
 * method without any callback.
 */
package net.duohuo.magappx.chat.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.RichContent;

/**
 * Takes a picture from the camera or the album for a screen, shows it in the screen's image view
 * and uploads it; the attachment id comes back through UploadCallback.
 */
public class ChatPicUpLoad {

    /**
     * onSucess receives the Pic the uploader reports; onFail carries nothing.
     */
    public interface UploadCallback {
        void onSucess(RichContent.Pic pic);

        void onFail();
    }

    /**
     * Both differ from the permission request code 100, so results from the camera and the album
     * can be told apart in onActivityResult.
     */
    static final int CODE_CAMERA = 0x3001;
    static final int CODE_PHOTO = 0x3002;

    Activity activity;
    /**
     * May be null; the upload still runs, but no one hears its result.
     */
    UploadCallback uploadCallback;

    public ChatPicUpLoad(Activity activity) {
        this.activity = activity;
    }

    public void setUploadCallBack(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    /** Without the camera permission it asks for it (request 100, which the screen answers). */
    public void getPicFromCamera() {
        // Without the permission the method only asks for it and returns; no capture starts, so it
        // has to be called again once permission is granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 100);
            return;
        }
        // No output file is given, so the camera app returns only a small bitmap in the result
        // rather than a full-size picture.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CODE_CAMERA);
    }

    public void getPicFromPhoto() {
        Intent intent = new Intent(activity, PicPickAlbumActivity.class);
        // The picker's reply is read as a JSON array of paths under result; only its first entry
        // is used.
        intent.putExtra("single", true);
        activity.startActivityForResult(intent, CODE_PHOTO);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, FrescoImageView view) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String path;
        if (requestCode == CODE_CAMERA) {
            // The camera hands back its picture as the "data" bitmap.
            Bitmap bitmap = data.getParcelableExtra("data");
            if (bitmap == null) {
                return;
            }
            // The current time in milliseconds keeps each saved file name distinct, so a new
            // capture does not overwrite an earlier one.
            File file = new File(FileUtil.getCacheDir(), "chat_pic_" + System.currentTimeMillis() + ".jpg");
            try {
                FileOutputStream out = new FileOutputStream(file);
                // JPEG at quality 90; if the write fails the pick is dropped without a preview or
                // a callback.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
            } catch (IOException e) {
                return;
            }
            path = file.getAbsolutePath();
        } else if (requestCode == CODE_PHOTO) {
            JSONArray paths = JSON.parseArray(data.getStringExtra("result"));
            if (paths == null || paths.isEmpty()) {
                return;
            }
            path = paths.getString(0);
        } else {
            return;
        }
        // The preview appears before the upload starts, so it stays on screen even if the upload
        // later fails.
        view.loadLocalImage(path, R.color.image_def);
        RichContent.Pic pic = new RichContent.Pic();
        pic.url = path;
        pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic pic) {
                if (uploadCallback != null) {
                    uploadCallback.onSucess(pic);
                }
            }

            @Override
            public void failed(RichContent.Pic pic) {
                if (uploadCallback != null) {
                    uploadCallback.onFail();
                }
            }
        });
        // The uploader reports through the Pic's MediaUploadCallback, which relays success or
        // failure to uploadCallback when one is set.
        Ioc.get(FileUploader.class).uploadPic(pic);
    }
}
