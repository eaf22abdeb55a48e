/*
 * Stacks a video texture view and a cover image in a FrameLayout, both filling it, with the cover
 * drawn on top. downVideo shows the cover when a picture is given and starts playback. The
 * player's info callback hides the cover once rendering starts, and its completion and error
 * callbacks are passed on to the listeners set here. onRelease stops playback.
 */
package net.duohuo.magappx.video.videoplay.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Plays one video over the whole view; the cover picture shows until the first frame.
 */
public class VideoPicView extends FrameLayout {

    public interface OnPlayFinishListener {
        void OnFinish();
    }

    public interface OnPlayErrorListener {
        void OnError();
    }

    final PLVideoTextureView videoView;
    final FrescoImageView coverV;
    OnPlayFinishListener onPlayFinishListener;
    OnPlayErrorListener onPlayErrorListener;

    public VideoPicView(Context context) {
        this(context, null);
    }

    public VideoPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new PLVideoTextureView(context);
        // Added first so that the cover, added next, is drawn above it.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverV = new FrescoImageView(context);
        addView(coverV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Hidden until downVideo is given a picture.
        coverV.setVisibility(GONE);
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // Only the rendering-start event is used; other info events are ignored.
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    coverV.setVisibility(GONE);
                }
            }
        });
        videoView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                if (onPlayFinishListener != null) {
                    onPlayFinishListener.OnFinish();
                }
            }
        });
        videoView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int errorCode) {
                // The error goes to the listener if one is set; true is returned either way.
                if (onPlayErrorListener != null) {
                    onPlayErrorListener.OnError();
                }
                return true;
            }
        });
    }

    /** Plays url from the start, showing pic (when given) until the video shows. */
    public void downVideo(String url, String pic) {
        // With an empty pic, the cover keeps whatever visibility it had before.
        if (!TextUtils.isEmpty(pic)) {
            coverV.setVisibility(View.VISIBLE);
            coverV.loadView(pic, R.color.image_def);
        }
        // The path is set before start; the cover stays up until the first frame fires the info
        // callback.
        videoView.setVideoPath(url);
        videoView.start();
    }

    public void setOnPlayFinishListener(OnPlayFinishListener listener) {
        onPlayFinishListener = listener;
    }

    public void setOnPlayErrorListener(OnPlayErrorListener listener) {
        onPlayErrorListener = listener;
    }

    /**
     * Stops playback; nothing here restarts it until downVideo is called again.
     */
    public void onRelease() {
        videoView.stopPlayback();
    }
}
