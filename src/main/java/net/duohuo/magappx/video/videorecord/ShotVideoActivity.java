/*
 * Drives a sectioned short-video recorder. The shot button or the count-down opens a section; a
 * main-thread tick updates the elapsed time every 100 ms and closes the section at MAX_TIME;
 * stopSection turns the section into a break point of the progress bar. The recording flag guards
 * every start and stop, and showTime redraws the time, ring and buttons from the progress bar.
 * Joined or picked clips go to VideoPreviewActivity; a returned video ends this screen with that
 * video, its duration and uploadType.
 */
package net.duohuo.magappx.video.videorecord;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SectionProgressBar;
import net.duohuo.magappx.main.user.view.ShortPopWindow;
import net.duohuo.magappx.video.VideoPreviewActivity;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CircleProgressBar;
import net.duohuo.magappx.video.videorecord.view.FocusIndicator;

/**
 * Records a short video in sections (tap the shot button to record, the pause button to stop a
 * section), up to MAX_TIME in all, at a chosen speed, with flash, beauty, filter, camera switch
 * and a 3 s count-down; the last section can be deleted. Done (concat), the sections are joined
 * and previewed; the preview's clip ("video", "duration") goes back to the caller with the
 * uploadType. A video picked from the album is previewed the same way.
 */
@SchemeName("seniorShortVideo")
public class ShotVideoActivity extends MagBaseActivity {

    /**
     * Total length allowed for all sections together, in milliseconds (15 s).
     */
    static final long MAX_TIME = 15000;
    /**
     * Request codes that tell the preview's result apart from the album pick's in
     * onActivityResult.
     */
    static final int CODE_PREVIEW = 1;
    static final int CODE_PICK = 2;
    /**
     * Speeds in the order of the speed texts in showSpeed: index 0 for super slow up to index 4
     * for super fast, with 1 for normal.
     */
    static final double[] SPEEDS = {0.5, 0.75, 1, 1.5, 2};

    View mDeleteBtn;
    View mSwitchFlashBtn;
    GLSurfaceView preview;
    SectionProgressBar mSectionProgressBar;
    View rlbuttonV;
    CircleProgressBar progressBar;
    ImageView mConcatBtn;
    TextView shotTimeV;
    ImageView beautyIconV;
    TextView beautyTextV;
    ImageView filterIconV;
    TextView filterTextV;
    FocusIndicator mFocusIndicator;
    View allSpeedV;
    TextView superSlowSpeedV;
    TextView slowSpeedV;
    TextView normalSpeedV;
    TextView fastSlowSpeedV;
    TextView superfastSlowSpeedV;
    View bgViewWhite;
    View closev;
    View topItemV;
    View rightItemV;
    View bottomItemV;
    View topItemRightV;
    View videoShotIconSuspendV;
    ImageView videoShotIconV;
    ImageView countDownImgV;
    View timeviewV;
    TextView countDowntimeV;
    TextView videoCameraTip;
    TextView countDownTextV;
    TextView flashLampTextV;
    TextView rotateTextV;
    View rlView;
    View countDownViewV;
    View ivPhotoV;
    int white;
    int short_red;

    /**
     * Set by the proxy from the launch intent and handed back with the result.
     */
    @Extra(def = "")
    String uploadType;

    final PLShortVideoRecorder recorder = new PLShortVideoRecorder();
    /**
     * Main-thread handler that runs both tick runnables, so they can update views.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from a successful startSection until stopSection; blocks double starts and double
     * stops.
     */
    boolean recording;
    /**
     * Uptime at the start of the open section; elapsed time is measured from it rather than from
     * the wall clock.
     */
    long sectionStart;
    /**
     * Starts at 1; showSpeed sets it from SPEEDS.
     */
    double speed = 1;
    boolean flash;
    boolean beauty;
    int filterIndex;
    /**
     * Name of the chosen built-in filter, passed to the preview with a joined clip.
     */
    String filterName = "normal";
    /**
     * Seconds left in the count-down, lowered by countDownTick.
     */
    int countDown;

    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Elapsed uptime divided by speed gives the section's length in the clip: at speed 2,
            // 4000 ms of recording counts as 2000 ms; at 0.5 it counts as 8000 ms.
            long section = (long) ((SystemClock.uptimeMillis() - sectionStart) / speed);
            mSectionProgressBar.setCurrentTime(section);
            showTime();
            // Once the bar reports MAX_TIME or more, the section is closed; otherwise the tick
            // runs again in 100 ms.
            if (mSectionProgressBar.getRecordedTime() >= MAX_TIME) {
                stopSection();
            } else {
                handler.postDelayed(this, 100);
            }
        }
    };

    final Runnable countDownTick = new Runnable() {
        @Override
        public void run() {
            // With countDown at 3, the texts 3, 2 and 1 show one second apart, and the section
            // starts a second after the 1, three seconds after the tap.
            if (countDown == 0) {
                timeviewV.setVisibility(View.GONE);
                startSection();
                return;
            }
            countDowntimeV.setText(String.valueOf(countDown--));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shot_video_activity);
        // The recorder is prepared on the preview surface, with its output file in the video
        // folder from Config, before any section can begin.
        recorder.prepare(preview, Config.VIDEO_STORAGE_DIR + "record.mp4");
        // Gives the bar the same 15 s total that the checks below use.
        mSectionProgressBar.setTotalTime(MAX_TIME);
        videoShotIconV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSection();
            }
        });
        // Selects normal speed at start, which also passes it to the recorder.
        showSpeed(normalSpeedV);
        showTime();
    }

    void startSection() {
        // Because of short-circuiting, the recorder's beginSection is called only when nothing is
        // recording and time is left; if it refuses, nothing changes.
        if (recording || mSectionProgressBar.getRecordedTime() >= MAX_TIME || !recorder.beginSection()) {
            return;
        }
        recording = true;
        // Taken before the first tick, so the tick and stopSection measure from the same point.
        sectionStart = SystemClock.uptimeMillis();
        videoShotIconV.setVisibility(View.GONE);
        videoShotIconSuspendV.setVisibility(View.VISIBLE);
        // The top, right and speed controls are hidden while recording; stopSection shows them
        // again.
        topItemV.setVisibility(View.INVISIBLE);
        rightItemV.setVisibility(View.INVISIBLE);
        allSpeedV.setVisibility(View.INVISIBLE);
        handler.post(tick);
    }

    void stopSection() {
        if (!recording) {
            return;
        }
        // The tick is removed first, so no further tick updates the bar after the section is
        // closed.
        handler.removeCallbacks(tick);
        recording = false;
        recorder.endSection();
        long section = (long) ((SystemClock.uptimeMillis() - sectionStart) / speed);
        // The break point is capped to the time left. With 12000 ms reported recorded and a 4500
        // ms section, min(4500, 3000) adds 3000 ms, keeping the total within MAX_TIME.
        mSectionProgressBar.addBreakPoint(Math.min(section, MAX_TIME - mSectionProgressBar.getRecordedTime()));
        videoShotIconV.setVisibility(View.VISIBLE);
        videoShotIconSuspendV.setVisibility(View.GONE);
        topItemV.setVisibility(View.VISIBLE);
        rightItemV.setVisibility(View.VISIBLE);
        allSpeedV.setVisibility(View.VISIBLE);
        showTime();
    }

    void showTime() {
        long recorded = mSectionProgressBar.getRecordedTime();
        // For example, 7300 ms recorded shows as 7.3s and sets the ring to 7300 * 100 / 15000 =
        // 48, by integer division.
        shotTimeV.setText(String.format("%.1fs", recorded / 1000f));
        progressBar.setProgress((int) (recorded * 100 / MAX_TIME));
        // Delete and concat show only when there is a section and nothing is recording; the album
        // button shows only when there is neither.
        boolean any = mSectionProgressBar.getSectionCount() > 0;
        mDeleteBtn.setVisibility(any && !recording ? View.VISIBLE : View.GONE);
        mConcatBtn.setVisibility(any && !recording ? View.VISIBLE : View.GONE);
        ivPhotoV.setVisibility(any || recording ? View.GONE : View.VISIBLE);
    }

    public void videoShotIconSuspendClick() {
        stopSection();
    }

    public void deleteVideoClick() {
        // The bar loses its last break point only if the recorder deleted a section, so both keep
        // the same count.
        if (!recording && recorder.deleteLastSection()) {
            mSectionProgressBar.removeLastBreakPoint();
            showTime();
        }
    }

    /** Joins the sections and previews the clip. */
    public void concatClick() {
        // Any open section is closed first, so it is part of the join.
        stopSection();
        recorder.concatSections(new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String path) {
                // The joined file is previewed with the current filter name.
                preview(path, filterName);
            }

            @Override
            public void onSaveVideoFailed(int errorCode) {
                showToast("视频合成失败");
            }

            @Override
            public void onSaveVideoCanceled() {
            }

            @Override
            public void onProgressUpdate(float percentage) {
            }
        });
    }

    void preview(String path, String name) {
        Intent it = new Intent(this, VideoPreviewActivity.class);
        it.putExtra("path", path);
        it.putExtra("name", name);
        startActivityForResult(it, CODE_PREVIEW);
    }

    public void onClickSwitchFlash(View view) {
        flash = !flash;
        recorder.setFlashEnabled(flash);
        flashLampTextV.setText(flash ? "闪光灯开" : "闪光灯关");
    }

    public void onClickBeauty(View view) {
        beauty = !beauty;
        recorder.setBeautyEnabled(beauty);
        beautyTextV.setTextColor(beauty ? short_red : white);
    }

    public void onClickFilter(View view) {
        // The popup opens at the current filterIndex; the chosen name is applied to the recorder,
        // shown as the filter text and kept for the preview.
        ShortPopWindow window = new ShortPopWindow(getActivity(), 2, filterIndex);
        window.setAddOnClickListener(new ShortPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String name) {
                filterName = name;
                recorder.setBuiltinFilter(name);
                filterTextV.setText(name);
            }
        });
        window.show(getActivity());
    }

    public void onClickSwitchCamera(View view) {
        recorder.switchCamera();
    }

    public void onSpeedClicked(View view) {
        int id = view.getId();
        // Maps the button id to its text; any other id counts as normal speed.
        TextView text = id == R.id.super_slow_speed ? superSlowSpeedV : id == R.id.slow_speed ? slowSpeedV
                : id == R.id.fast_speed ? fastSlowSpeedV : id == R.id.super_fast_speed ? superfastSlowSpeedV : normalSpeedV;
        showSpeed(text);
    }

    void showSpeed(TextView selected) {
        TextView[] texts = {superSlowSpeedV, slowSpeedV, normalSpeedV, fastSlowSpeedV, superfastSlowSpeedV};
        // Walks the texts in the order of SPEEDS, so the selected text's index picks the speed. If
        // none matches, speed stays as it was but is still passed to the recorder.
        for (int i = 0; i < texts.length; i++) {
            texts[i].setTextColor(texts[i] == selected ? short_red : white);
            if (texts[i] == selected) {
                speed = SPEEDS[i];
            }
        }
        recorder.setRecordSpeed(speed);
    }

    /** Opens the count-down panel. */
    public void countDownClick() {
        // Toggles the panel between shown and hidden.
        countDownViewV.setVisibility(countDownViewV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Records after 3 s. */
    public void countDownViewClick() {
        countDownViewV.setVisibility(View.GONE);
        countDown = 3;
        timeviewV.setVisibility(View.VISIBLE);
        // Removed before posting, so a second tap restarts the count instead of running two
        // count-downs.
        handler.removeCallbacks(countDownTick);
        handler.post(countDownTick);
    }

    /** Previews a video picked from the album instead. */
    public void ivPhotoClick() {
        Intent it = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(it, CODE_PICK);
    }

    public void closeClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the screen as it is.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == CODE_PICK && data.getData() != null) {
            // A picked video is previewed with the filter name normal, whatever filter is chosen
            // here.
            preview(pathOf(data.getData()), "normal");
        } else if (requestCode == CODE_PREVIEW && data.hasExtra("video")) {
            // Copies the preview's video and its duration (0 when missing), adds uploadType, then
            // ends this screen.
            Intent result = new Intent();
            result.putExtra("video", data.getStringExtra("video"));
            result.putExtra("duration", data.getLongExtra("duration", 0));
            result.putExtra("uploadType", uploadType);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    /**
     * Turns a picked video's Uri into a file path. A file Uri gives its path directly; a content
     * Uri is looked up for its data column. The Uri's own path is the fallback when the query
     * gives no cursor or no row.
     */
    String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : uri.getPath();
        } finally {
            // Closed in finally, so the cursor is released on every return.
            cursor.close();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The open section and any pending count-down are ended before the recorder pauses, so no
        // section stays open or starts while paused.
        stopSection();
        handler.removeCallbacks(countDownTick);
        recorder.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        recorder.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the recorder once the screen is destroyed; nothing here uses it afterwards.
        recorder.destroy();
    }
}
