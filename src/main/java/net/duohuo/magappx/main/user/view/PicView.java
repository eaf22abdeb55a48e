/*
 * Lets the user replace an avatar or a background picture from inside an image view. The host
 * activity calls getPicfromCamera or getPicFromPhoto, then forwards its results to
 * onActivityResult. That method routes each result by request code through either a zoom screen or
 * Luban compression, shows the local file, and uploads it. The pictemp field carries the target
 * path from a launch call to the later result callbacks, so a launch method must run before its
 * result arrives. An avatar upload also sends the returned icon URL to a chat user-info endpoint,
 * and any successful upload notifies the registered UploadSuccess listener.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import cn.tongdun.android.shell.FMAgent;

import java.io.File;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PicView extends FrescoImageView {

    /**
     * Absolute path of the cache file chosen by the latest launch call, and empty until one runs.
     * The same path serves as the camera output, the zoom destination and the input of the
     * background camera branch.
     */
    String pictemp = "";
    private Activity mActivity;

    /**
     * The context is cast to Activity because results are requested through
     * startActivityForResult, so inflating with a non-Activity context throws ClassCastException.
     */
    public PicView(Context context) {
        super(context);
        mActivity = (Activity) context;
    }

    public PicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mActivity = (Activity) context;
    }

    /**
     * Returns without launching if the camera permission check fails. Otherwise it reserves a
     * timestamp-named .jpg in the cache dir as pictemp and asks the camera app to write the photo
     * there; the caller's code comes back through onActivityResult.
     */
    public void getPicfromCamera( int code) {

        if (!new PermissionChecker(mActivity).hasCameraPermission(mActivity)) {
            return;
        }
        File file = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = file.getAbsolutePath();

        Uri imageUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(mActivity,
                    "net.duohuo.magapp.bzsh.fileprovider",
                    file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //指定照片为上述图片路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        mActivity.startActivityForResult(intent, code);
    }

    /**
     * Also resets pictemp to a fresh cache path, which here is used only as the zoom destination.
     * The picked file arrives later as a JSON array in the "result" extra, and single=true asks
     * the album for one image.
     */
    public void getPicFromPhoto(int code) {
        File file = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = file.getAbsolutePath();
        Intent intent = new Intent(mActivity, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        mActivity.startActivityForResult(intent, code);
    }

    /**
     * 4097 (camera) and 4098 (album) both lead to the zoom screen writing to pictemp, and the zoom
     * result then triggers the avatar upload. The two background codes skip zooming and go
     * straight to compression.
     */
    public void onActivityResult(int requestCode, Intent data) {
        if (requestCode == 4097) {
            UrlSchemeProxy.image_zoom(mActivity)
                    .file(pictemp)//图片文件
                    .topath(pictemp)//目的压缩路径
                    .compress("30")//压缩比
                    .goForResult(IntentUtils.code_image_zoom);

        } else if (requestCode == 4098) {
            // The album returns paths as a JSON array string and only the first is used; a parse
            // error ends the flow without any message.
            String result = data.getStringExtra("result");
            try {
                JSONArray imagesArray = new JSONArray(result);
                UrlSchemeProxy.image_zoom(mActivity)
                        .file(imagesArray.getString(0))//图片文件
                        .topath(pictemp)//目的压缩路径
                        .compress("30")//压缩比
                        .goForResult(IntentUtils.code_image_zoom);
            } catch (Exception e) {
            }
        } else if (requestCode == IntentUtils.code_image_zoom) {
            // Rescales the zoomed file at pictemp with the arguments 200, 200 and 30, shows it
            // with the default avatar as placeholder, and uploads it as code 1.
            File file = PhotoUtil.onPhotoZoom(pictemp, 200, 200, 30);
            loadLocalImage(file.getAbsolutePath(), R.drawable.default_avatar);
            uploadPic(1, file);
        } else if (requestCode == IntentUtils.code_bg_came) {
            // pictemp is empty only when no launch method has run on this view instance.
            if (StringUtils.isEmpty(pictemp)) {
                showToast("文件不存在");
                return;
            }
            try {
                compressPhotoBg(pictemp);
            } catch (Exception e) {
                showToast("拍照出现异常");
            }
        } else if (requestCode == IntentUtils.code_bg_pick) {
            String result = data.getStringExtra("result");
            try {
                JSONArray imagesArray = new JSONArray(result);
                // An empty selection ends the flow without a message.
                if (imagesArray.length() == 0) {
                    return;
                }
                compressPhotoBg(imagesArray.getString(0));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Compresses with Luban into the cache directory. Files under 100 KB are skipped by ignoreBy,
     * and GIFs and empty paths are kept out by the filter, so animation survives. Errors are
     * shown to the user as a toast.
     */
    public void compressPhotoBg(String path) {
        // Quality comes from the site configuration, and output lands in the cache dir
        // independently of pictemp.
        Luban.with(mActivity)
                .load(path)
                .ignoreBy(100)
                .setCompressQuality(Ioc.get(SiteConfig.class).getPicCompressRatio())
                .setTargetDir(FileUtil.getCacheDir().getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Shows the delivered file with the default image color as placeholder and
                        // uploads it as code 2.
                        loadLocalImage(file.getAbsolutePath(), R.color.image_def);
                        uploadPic(2, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("图片压缩失败");
                    }
                }).launch();
    }

    /**
     * Code 1 posts to the avatar endpoint with the file under "image", and any other code posts to
     * the background endpoint under "file". Both carry the current user id, and an "auth" value
     * from FMAgent.onEvent is added only when the partner key resource is non-empty. A failed
     * result does nothing; on success, code 1 first syncs the returned "data" string as the chat
     * icon, then the listener runs.
     */
    private void uploadPic(int code, File file) {
        Net request =
                Net.url(code == 1 ? "http://app.host.example/mag/user/v1/user/changUserHead"
                        : "http://app.host.example/mag/user/v1/User/changeHeadpic");
        request.param(code == 1 ? "image":"file", file);
        request.param("user_id", Ioc.get(UserPreference.class).getUserId());
        if (!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))) {
            request.param("auth", FMAgent.onEvent(Ioc.getApplicationContext()));
        }
        request.upload(new Task<Result>() {
            @Override
            public void onResult(final Result result) {
                if (result.success()) {
                    if (code == 1) {
                        syncChatInfor(result.json().getString("data"));
                    }

                    if (uploadSuccess != null) {
                        uploadSuccess.onPicSuccess();
                    }
                }
            }
        });
    }

    /**
     * 同步信息
     */
    private void syncChatInfor(String icon_url) {

        // The response is ignored, so a failed sync is not reported and nothing retries it.
        Net request =
                Net.url("http://app.host.example/mag/easemob/ChatGroups/updateUserInfo");
        request.param("icon_url", icon_url);
        request.get(new Task() {
            @Override
            public void onResult(Object result) {

            }
        });
    }

    /**
     * Null messages are ignored, and toasts use the owning activity as context.
     */
    public void showToast(String msg) {
        if (msg == null) {
            return;
        }
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Optional listener; when null, uploads complete without a callback.
     */
    private UploadSuccess uploadSuccess;

    public void setUploadSuccess(UploadSuccess uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }

    /**
     * Called once per successful upload of either kind; for avatars this happens after the chat
     * sync request has been sent, not after it completes.
     */
    public interface UploadSuccess {
        void onPicSuccess();

    }
}
