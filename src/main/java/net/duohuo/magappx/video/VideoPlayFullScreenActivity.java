/*
 * Plays one video full screen in landscape and hands the playback position back to the caller as
 * the activity result. onCreate prepares the window, binds the views and fills the launch extras.
 * setVideo then connects the player to the controller and buffering view, sets the source and
 * starts playback. startCurVideoView and stopCurVideoView switch the player together with the
 * loading view and play icon, and every start records a play count for contentId. Every exit (the
 * close views, back, or the video ending) writes a JSON object with a "speed" value into the
 * launching intent and returns it with RESULT_OK.
 */
package net.duohuo.magappx.video;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.LyeahActivity;
import net.duohuo.magappx.video.util.VideoPlayNumCount;
import net.duohuo.magappx.video.widget.MediaController;

@SchemeName("fullScreen")
public class VideoPlayFullScreenActivity extends LyeahActivity {

    @BindView(R.id.pic) FrescoImageView picV;
    @BindView(R.id.videoView) PLVideoTextureView videoView;
    @BindView(R.id.media_controller) MediaController mediaController;
    @BindView(R.id.play_icon) ImageView stopPlayImage;
    @BindView(R.id.video_toast) View videoToastV;
    @BindView(R.id.loading_view) View loadingV;

    /**
     * These extras are filled from the intent by ProxyTool.inject in onCreate.
     */
    @Extra(def = "") String contentId;
    @Extra(def = "") String videoPath;
    @Extra(def = "") String picPath;
    @Extra(def = "0") String videoPross;

    /**
     * Result payload; its "speed" key is overwritten on each exit before the object is serialized.
     */
    JSONObject object = new JSONObject();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, otherwise Android throws, so all
        // window settings are applied first.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.video_play_full_sureen_activity);
        IUtil.init(this);
        // Views are bound before inject, so every field is set by the time setVideo runs.
        ButterKnife.bind(this);
        ProxyTool.inject(this);
        setVideo();
    }

    public void setVideo() {
        // The cover image is hidden but still loaded below, so it is ready when the error listener
        // shows it again.
        picV.setVisibility(View.GONE);
        videoView.setMediaController(mediaController);
        videoView.setBufferingIndicator(loadingV);
        videoView.setLooping(false);
        videoView.setDisplayAspectRatio(1);
        videoView.setVideoPath(videoPath);
        picV.loadView(picPath, R.color.image_def);

        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int i, int i1) {
                // Once the first frame renders, the play icon and controller are hidden so the
                // video is unobstructed.
                if (i == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    stopPlayImage.setVisibility(View.GONE);
                    mediaController.hide();
                }
            }
        });
        videoView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                stopCurVideoView();
                stopPlayImage.setVisibility(View.GONE);
                // On natural completion "speed" gets the fixed value -10086 instead of a playback
                // position.
                object.put("speed", -10086);
                // The result reuses the launching intent, so the caller gets back its own extras
                // alongside "obj".
                Intent resultIntent = getIntent();
                resultIntent.putExtra("obj",object.toJSONString());
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            }
        });

        // new Long parses videoPross, so it must hold a decimal number. The proxy replaces null or
        // empty with "0", but any other non-numeric text throws NumberFormatException here.
        LogUtil.i("xsx","videoPross: "+new Long(videoPross));
        mediaController.setTag(contentId);
        startCurVideoView();

        videoView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int errorCode) {
                LogUtil.i("xsx","error: "+errorCode);
                videoView.pause();
                picV.setVisibility(View.VISIBLE);
                loadingV.setVisibility(View.GONE);
                videoToastV.setVisibility(View.VISIBLE);
                stopPlayImage.setVisibility(View.GONE);
                return true;
            }
        });
    }

    @OnClick(R.id.play_icon)
    public void playIconClick() {
        // Pausing first resets the loading view and icon, and the restart then shows the loading
        // view again.
        stopCurVideoView();
        startCurVideoView();
    }

    @OnClick(R.id.play_textview)
    public void playTextviewClick() {
        // Hides the error state left by the error listener before restarting playback.
        videoToastV.setVisibility(View.GONE);
        picV.setVisibility(View.GONE);
        stopCurVideoView();
        startCurVideoView();
    }

    @OnClick(R.id.full_screen_image)
    public void fullScreenImageClick() {
        onFinish();
    }

    public void startCurVideoView() {
        // The path is set again on every start, and each start counts another play for contentId,
        // replays included.
        videoView.setVideoPath(videoPath);
        videoView.start();
        loadingV.setVisibility(View.VISIBLE);
        stopPlayImage.setVisibility(View.GONE);
        VideoPlayNumCount.videoPlayNumCount(contentId);
    }

    public void stopCurVideoView() {
        videoView.pause();
        loadingV.setVisibility(View.GONE);
        stopPlayImage.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.finish_view)
    public void finishViewClick() {
        onFinish();
    }

    public void onFinish() {
        stopCurVideoView();
        stopPlayImage.setVisibility(View.GONE);
        // getCurrentPosition is read after pausing, so the value reported as "speed" inside "obj"
        // is where playback stopped.
        object.put("speed", videoView.getCurrentPosition());
        Intent resultIntent = getIntent();
        resultIntent.putExtra("obj",object.toJSONString());
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through onFinish, so the caller receives the position with RESULT_OK rather
        // than a plain cancel.
        onFinish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop pauses and onRestart starts the player again, so playback resumes when the
        // activity returns to the foreground.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (videoView != null) {
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
