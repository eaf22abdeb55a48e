// Stand-in for the Pili player's PLVideoTextureView (a video renderer): no decoder here. It plays
// a clip as time running from start() over the clip's length (read from a local file's metadata;
// a stream's length is unknown, so it never ends) and reports the first frame, completion and
// errors to its listeners through the main looper.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;

import java.io.File;

public class PLVideoTextureView extends FrameLayout {

    public static final int ASPECT_RATIO_PAVED_PARENT = 2;
    private static final int ERROR_OPEN_FAILED = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean looping;
    private View bufferingIndicator;
    private PLOnInfoListener onInfoListener;
    private PLOnCompletionListener onCompletionListener;
    private PLOnErrorListener onErrorListener;

    private String path;
    /** clip length in ms, 0 when unknown */
    private long duration;
    /** ms played before the current run */
    private long position;
    /** uptime when the current run began, -1 while not playing */
    private long startedAt = -1;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            startedAt = -1;
            position = 0;
            if (looping) {
                start();
            } else {
                position = duration;
                if (onCompletionListener != null) onCompletionListener.onCompletion();
            }
        }
    };

    /**
     * Posted on every start(), including the restart inside seekTo, as soon as playback begins and
     * with no frame decoded; the Pili player sends this info only when a video frame has actually
     * been rendered.
     */
    private final Runnable firstFrame = new Runnable() {
        @Override
        public void run() {
            if (bufferingIndicator != null) bufferingIndicator.setVisibility(GONE);
            if (onInfoListener != null) onInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
    };

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No decoder or picture here: decoder options, scaling and volume have nothing to act on.
    public void setAVOptions(AVOptions options) {
    }

    public void setDisplayAspectRatio(int aspectRatio) {
    }

    public void setVolume(float left, float right) {
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setMediaController(IMediaController controller) {
        if (controller != null) controller.setMediaPlayer(this);
    }

    public void setBufferingIndicator(View view) {
        bufferingIndicator = view;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setVideoPath(String path) {
        stopPlayback();
        this.path = path;
        duration = 0;
        File file = localFile(path);
        if (file != null && file.exists()) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (RuntimeException e) {
                duration = 0;
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                }
            }
        }
    }

    public void start() {
        if (startedAt >= 0) return;
        File file = localFile(path);
        // A network URL always passes this check, so a stream never reports an error here; the
        // Pili player reports a failure to open or read a stream to its error listener.
        if (TextUtils.isEmpty(path) || (file != null && !file.exists())) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (onErrorListener != null) onErrorListener.onError(ERROR_OPEN_FAILED);
                }
            });
            return;
        }
        if (duration > 0 && position >= duration) position = 0; // played out: from the top
        startedAt = SystemClock.uptimeMillis();
        if (bufferingIndicator != null) bufferingIndicator.setVisibility(VISIBLE);
        handler.post(firstFrame);
        if (duration > 0) handler.postDelayed(completion, duration - position);
    }

    public void pause() {
        if (startedAt < 0) return;
        position = getCurrentPosition();
        startedAt = -1;
        handler.removeCallbacks(completion);
        handler.removeCallbacks(firstFrame);
    }

    public void stopPlayback() {
        pause();
        position = 0;
    }

    public boolean isPlaying() {
        return startedAt >= 0;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        // The position is clock time since start(), not the decoder's progress, so it keeps moving
        // where the Pili player's position would stall while buffering.
        long p = position + (startedAt < 0 ? 0 : SystemClock.uptimeMillis() - startedAt);
        return duration > 0 ? Math.min(p, duration) : p;
    }

    public void seekTo(long ms) {
        boolean playing = isPlaying();
        pause();
        position = duration > 0 ? Math.min(ms, duration) : ms;
        if (playing) start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlayback();
    }

    /** The file a path names, or null for a network URL. */
    private static File localFile(String path) {
        if (path == null || path.contains("://") && !path.startsWith("file://")) return null;
        return new File(path.startsWith("file://") ? path.substring(7) : path);
    }
}
