/*
 * Shows a full-screen video preview, either plainly or in a delete mode chosen by the isDelete
 * extra. The url, urlPic and isDelete fields come from the launching Intent. onCreate styles the
 * window, may show a login hint, passes url and an optional cover image to VideoPicView, and wires
 * the replay, error and delete callbacks. Tapping the video closes the screen. In delete mode the
 * navigator's delete action ends the activity with RESULT_OK so the caller can drop the clip, and
 * onDestroy releases the player held by VideoPicView.
 */
package net.duohuo.magappx.video.videoplay;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.LoginHintUtil;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.videoplay.view.VideoPicView;

import okhttp3.Call;

public class VideoPicActivity extends MagBaseActivity {


    /**
     * Video source passed to VideoPicView.downVideo at start and again after every finished
     * playback; it has no default, so a missing extra leaves it null.
     */
    @Extra
    String url;
    @BindView(R.id.videoPicView)
    VideoPicView videoPicView;

    /**
     * Optional cover image; the declared default is empty, and an empty or null value reaches the
     * view as an empty string.
     */
    @Extra(def = "")
    String urlPic;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videopic_view);
        setSwipeBackEnable(false);
        // Any isDelete other than "1", including a missing extra (null), means plain preview mode
        // and gets the immersive window styling below; delete mode keeps the default window and
        // shows the navigator instead.
        if (!"1".equals(isDelete)) {
            if (Build.VERSION.SDK_INT >= 19) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            // On API 21 and above the translucent flag set just above is cleared again and
            // replaced by layout-fullscreen flags plus an opaque black status bar, so the
            // translucent flag only stays on API 19 and 20.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                View decorView = window.getDecorView();
                //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
                int option =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take
                // effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(Color.parseColor("#000000"));
            }
        }
        // A guest sees a login hint unless the site config lets guests open large pictures; the
        // hint does not stop the code below, so playback starts either way.
        boolean isNotLogin = !UserApi.checkLogin() && !SafeJsonUtil.getBoolean(Ioc.get(SiteConfig.class).user_is_open_big_pic);
        if(isNotLogin){
            LoginHintUtil.showLoginHint(getActivity());
        }
        // Example: urlPic null or "" takes the else branch and the view receives ""; a non-empty
        // cover URL is passed through unchanged.
        if(!TextUtils.isEmpty(urlPic)){
            videoPicView.downVideo(url,urlPic);
        }else{
            videoPicView.downVideo(url,"");
        }
        // When playback ends, the view is asked to load url again, this time with no cover, so the
        // clip restarts through the same call used at start.
        videoPicView.setOnPlayFinishListener(new VideoPicView.OnPlayFinishListener() {

            @Override
            public void OnFinish() {
                videoPicView.downVideo(url,"");
            }

        });

        // A playback error only shows a toast saying the video cannot be played for now; the
        // activity stays open.
        videoPicView.setOnPlayErrorListener(new VideoPicView.OnPlayErrorListener() {
            @Override
            public void OnError() {
                showToast("该视频文件暂时无法播放");
            }
        });

        // The navigator bar, and with it the delete action, is visible only when isDelete is "1".
        getNavigator().setVisible("1".equals(isDelete));
        getNavigator().setAction(R.drawable.release_picture_preview_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "要删除这段视频吗？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        // Only the positive button acts: it returns RESULT_OK (-1) to the caller
                        // and closes; any other button leaves the preview open.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            setResult(-1);
                            finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * Bound to the video view itself, so any tap on the video closes the preview.
     */
    @OnClick(R.id.videoPicView)
    public void onClick() {
        finish();
    }

    /**
     * Returning true consumes the long press, so releasing it does not also fire the tap handler
     * that would close the screen.
     */
    @OnLongClick(R.id.videoPicView)
    public boolean onLongClick() {
        return true;
    }

    
    private void downloadVideo() {
        boolean isStoragePermissionOK = new PermissionChecker(Ioc.getCurrentActivity()).isStoragePermissionOK();
        if (!isStoragePermissionOK) return;

        File vedioDir = FileUtil.getVideoDir();
        String fileName;
        try {
            fileName = MD5Encoder.encode(url);
        } catch (Exception e) {
            fileName = url.substring(url.length() - 10, url.length());
        }
        File picFile = new File(vedioDir + "/DCIM/Camera");
        if (!picFile.exists()) {
            picFile.mkdirs();
        }
        videoName = picFile + "/VIDEO_" + fileName + ".mp4";

        if (new File(videoName).exists()) {
            showToast("保存成功");
        } else {
            Net request = Net.url(url);
            request.showProgress(false);
            request.download(videoName, new Task() {

                @Override
                public void onResult(Object data) {
                    showToast("保存成功");
                    scanFile(getActivity(), videoName);
                }
            });
        }
}

    private String videoName;


    private static void scanFile(Context context, String url) {
        File file = new File(url);
        if (!file.exists()) return;
        Intent scannerIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri contentUri = Uri.fromFile(new File(url));
        scannerIntent.setData(contentUri);
        context.sendBroadcast(scannerIntent);
    }

    private Call call;
    @Extra
    String isDelete;

    private int percent;
    /**
     * Releases the playback resources VideoPicView holds, so nothing keeps playing after the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPicView.onRelease();
    }

}
