/*
 * Shows a picked picture or video before handing it back to the caller. With no "name" extra, the
 * file at "path" is decoded and shown as a still picture. Otherwise the video plays in a
 * GLSurfaceView through PLShortVideoEditor with the named built-in filter applied. The filter and
 * music pickers change the editor and set flags. "next" either returns the source path at once or,
 * when a flag is set, saves an edited copy and returns that path and its duration. A small enum
 * tracks playback so that start, resume and stop stay in step across onStop and onRestart.
 */
package net.duohuo.magappx.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.view.ShortPopWindow;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;
import net.duohuo.magappx.video.widget.MusicPopWindow;

/**
 *
 * 选择视频后，预览视频界面
 *
 */

public class VideoPreviewActivity extends MagBaseActivity {
    @BindView(R.id.preview_video)
    GLSurfaceView preview;
    @BindView(R.id.pic)
    ImageView picV;
    @BindView(R.id.next)
    View nextV;
    @BindView(R.id.bottom_item)
    View bottomItemV;
    @BindView(R.id.filter_text)
    TextView filterTextV;
    @BindView(R.id.filter_icon)
    View fileterIconV;
    @BindView(R.id.right_item)
    View rightItemV;
    @BindView(R.id.music_text)
    TextView musicTextV;
    @BindView(R.id.music_icon)
    View musicIconV;

    /**
     * Both come from the launching intent; an empty or missing name selects picture mode, and in
     * video mode name later holds whichever filter was last picked.
     */
    String filePath = "";
    String name = "";
    /**
     * Holds a color resource id only until onCreate, which replaces it with the resolved color
     * value.
     */
    int color = R.color.grey_shallow;

    private PLShortVideoEditor plShortVideoEditor;
    private CustomProgressDialog mProcessingDialog;
    private PLVideoEditSetting setting;

    /**
     * Only startPlayback, stopPlayback and pausePlayback change this; it decides whether
     * startPlayback starts fresh or resumes.
     */
    private PLShortVideoEditorStatus mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;

    private MusicPopWindow musicPopWindow;
    /**
     * Set once a filter is picked; together with clickMusic it decides in nextClick whether the
     * video must be saved again.
     */
    private boolean clickFilter = false;
    /**
     * Given to MusicPopWindow when onCreate builds it, and updated to the index of each picked
     * track.
     */
    private int musicPosition = 0;
    private boolean clickMusic = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_preview_pop_window);
        setSwipeBackEnable(false);

        // From here on the field holds a color value, which setShadowLayer needs, rather than a
        // resource id.
        color = getResources().getColor(color);
        // Shadow with radius 8 and an offset of 3 right and 3 down, in that color.
        filterTextV.setShadowLayer(8f, 3f, 3f,color);
        musicTextV.setShadowLayer(8f, 3f, 3f,color);

        filePath = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");

        // Picture mode never builds the editor, so plShortVideoEditor stays null; nextClick and
        // the playback helpers check for that.
        if (TextUtils.isEmpty(name)){
            preview.setVisibility(View.GONE);
            picV.setVisibility(View.VISIBLE);
            picV.setImageBitmap(getLoacalBitmap(filePath));//直接显示选择的图片
            rightItemV.setVisibility(View.GONE);
            nextV.setVisibility(View.GONE);
            bottomItemV.setVisibility(View.VISIBLE);
        }else {
            // Built only in video mode; musicClick returns early while this is null.
            musicPopWindow = new MusicPopWindow(getActivity(), musicPosition);

            preview.setVisibility(View.VISIBLE);
            picV.setVisibility(View.GONE);

            // The filter controls appear only when the incoming name is exactly "normal".
            filterTextV.setVisibility("normal".equals(name)?View.VISIBLE:View.GONE);
            fileterIconV.setVisibility("normal".equals(name)?View.VISIBLE:View.GONE);

            SiteConfig siteConfig = Ioc.get(SiteConfig.class);

            // The music controls follow the site config flag, read through
            // SafeJsonUtil.getBoolean.
            musicTextV.setVisibility(SafeJsonUtil.getBoolean(siteConfig.globalCirlceSeniorShootVoice)? View.VISIBLE : View.GONE);
            musicIconV.setVisibility(SafeJsonUtil.getBoolean(siteConfig.globalCirlceSeniorShootVoice) ? View.VISIBLE : View.GONE);

            nextV.setVisibility(View.VISIBLE);
            bottomItemV.setVisibility(View.GONE);

            // The output goes to Config.EDITED_FILE_PATH and the source file is kept, so nextClick
            // can still return the untouched source when nothing changed.
            setting = new PLVideoEditSetting();
            //设置视频源文件的路径
            setting.setSourceFilepath(filePath);
            //设置保存路径
            setting.setDestFilepath(Config.EDITED_FILE_PATH);
            //是否保留原视频文件
            setting.setKeepOriginFile(true);

            // The editor renders into the preview surface; the filter is set before playback
            // starts, so the first frames already show it.
            plShortVideoEditor = new PLShortVideoEditor(preview, setting);
            plShortVideoEditor.setBuiltinFilter(name);

            // The status is still Idle here, so this starts playback and moves it to Playing.
            startPlayback();
            /**
             * 注意这里把 setVideoSaveListener 接口的实例传给了 SDK
             */
            mProcessingDialog = new CustomProgressDialog(getActivity(), "处理中...");
            // Backing out of the dialog cancels the save; onSaveVideoCanceled only logs, so the
            // screen stays open.
            mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    plShortVideoEditor.cancelSave();
                }
            });
            plShortVideoEditor.setVideoSaveListener(new PLVideoSaveListener() {
                @Override
                public void onSaveVideoSuccess(final String videoPath) {
                    mProcessingDialog.dismiss();
                    LogUtil.i("xsx","s："+videoPath);
                    // The result reuses the launching intent with "video" set to the saved path
                    // and "duration" set to this value.
                    final long time = plShortVideoEditor.getDurationMs();
                    // setResult, stopPlayback and finish are posted to the UI thread.
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            Intent intent = getIntent();
                            intent.putExtra("video", videoPath);
                            intent.putExtra("duration", time);
                            setResult(RESULT_OK ,intent);
                            // Playback is stopped before finish, so the editor is Idle when the
                            // screen closes.
                            stopPlayback();
                            finish();
                        }
                    });
                }

                @Override
                public void onSaveVideoFailed(final int errorCode) {
                    // On failure the dialog closes and a toast is shown; the screen stays open, so
                    // "next" can be pressed again.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.i("xsx","错误码： "+errorCode);
                            mProcessingDialog.dismiss();
                            showToast("处理失败");
                        }
                    });
                }

                @Override
                public void onSaveVideoCanceled() {
                    LogUtil.i("xsx","取消");
                }

                @Override
                public void onProgressUpdate(float percentage) {
                    // The editor reports a fraction from 0 to 1; for example 0.427 becomes 42,
                    // because the cast drops the fraction.
                    mProcessingDialog.setProgress((int)(100 * percentage));
                }
            });
        }
    }

    @OnClick(R.id.black)
    public void blackClick(){
        // stopPlayback does nothing without an editor, so this branch only skips a call that would
        // be a no-op in picture mode.
        if (TextUtils.isEmpty(name)){
            finish();
        }else {
            stopPlayback();
            finish();
        }

    }

    @OnClick({R.id.filter_text,R.id.filter_icon})
    public void filterClick(){
        final ShortPopWindow window = new ShortPopWindow(getActivity(),2,1);
        window.show(getActivity());
        window.setAddOnClickListener(new ShortPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String name) {
                // The picked filter replaces name, which keeps the video-mode checks in blackClick
                // and onBackPressed true, and clickFilter forces a save on "next".
                VideoPreviewActivity.this.name = name;
                plShortVideoEditor.setBuiltinFilter(VideoPreviewActivity.this.name);
                clickFilter = true;
            }
        });
    }

    @OnClick({R.id.music_text,R.id.music_icon})
    public void musicClick(){
        if (musicPopWindow == null){
            return;
        }
        musicPopWindow.show(getActivity());
        musicPopWindow.setAddOnClickListener(new MusicPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String path,int position) {

                // Setting null first clears any earlier track before the new one is mixed in.
                plShortVideoEditor.setAudioMixFile(null) ;
                plShortVideoEditor.setAudioMixFile(path) ;

                musicPosition = position;
                clickMusic = true;
            }
        });
    }

    @OnClick(R.id.next)
    public void nextClick(){
        // In picture mode there is no editor, so "next" does nothing.
        if (plShortVideoEditor == null){
            return;
        }

        // With nothing edited, the source path and the editor's duration go back without
        // re-encoding; picking any filter or track, even the current one, sends the flow to the
        // save branch.
        if (!clickFilter && !clickMusic){
            Intent intent = getIntent();
            intent.putExtra("video", filePath);
            intent.putExtra("duration", plShortVideoEditor.getDurationMs());
            setResult(RESULT_OK ,intent);
            finish();
        }else {
            // The result is delivered later by the save listener, and the dialog tracks its
            // progress.
            mProcessingDialog.show();
            plShortVideoEditor.save();
        }
    }

    @OnClick(R.id.delete_video)
    public void deleteVideoClick(){
        finish();
    }

    @OnClick(R.id.concat)
    public void concatClick(){
        // Returns RESULT_OK with the launching intent unchanged, so no "video" or "duration" extra
        // is added.
        setResult(RESULT_OK ,getIntent());
        finish();
    }

    /**
     * Idle starts from the beginning, Paused resumes, and Playing or a missing editor leaves
     * everything as it is.
     */
    private void startPlayback() {
        if (plShortVideoEditor != null) {
            if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Idle) {
                plShortVideoEditor.startPlayback();
                mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
            } else if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Paused) {
                plShortVideoEditor.resumePlayback();
                mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
            }
        }
    }

    /**
     * Resetting to Idle means the next startPlayback restarts from the beginning rather than
     * resuming.
     */
    private void stopPlayback() {
        if (plShortVideoEditor != null) {
            plShortVideoEditor.stopPlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop left the status at Idle, so coming back restarts the video from the start.
        startPlayback();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopPlayback();
    }

    private void pausePlayback() {
        plShortVideoEditor.pausePlayback();
        // Marks Paused so that a later startPlayback calls resumePlayback instead of
        // startPlayback.
        mShortVideoEditorStatus = PLShortVideoEditorStatus.Paused;
    }

    private enum PLShortVideoEditorStatus {
        Idle, Playing, Paused
    }

    /**
     * Only a missing file is caught. It returns null, and the stream is closed afterwards.
     */
    public static Bitmap getLoacalBitmap(String url) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(url);
            // BitmapFactory.decodeStream returns null for data it cannot decode, so callers can
            // get null for an unreadable file as well as a missing one.
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogUtil.i("xsx", "error: " + e.getMessage());
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Same steps as blackClick: playback is stopped in video mode before the screen closes.
        if (TextUtils.isEmpty(name)){
            finish();
        }else {
            stopPlayback();
            finish();
        }
    }
}
