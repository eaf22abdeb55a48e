/*
 * Builds a player controller in code as a horizontal bar holding a play/pause label, a seek bar
 * and a position/duration text. setMediaPlayer attaches the player. show() makes the bar visible
 * and starts a main-thread runnable that refreshes the controls once a second while the bar stays
 * visible. hide() and detaching from the window stop that runnable. Taps and drags act directly on
 * the attached player, and each control copes with no player being attached.
 */
package net.duohuo.magappx.video.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.magappx.common.util.TimerUtils;

/**
 * The controls under a video: play/pause, a seek bar and the time played. Shown with show(),
 * hidden with hide(); while shown the bar follows the player once a second.
 */
public class MediaController extends LinearLayout implements IMediaController {

    /**
     * Not final because it stays null until setMediaPlayer is called; every use checks for null
     * first.
     */
    PLVideoTextureView player;
    final TextView playV;
    final SeekBar seekBar;
    final TextView timeV;
    /**
     * Bound to the main looper, so update() always runs on the UI thread, even when show() is
     * called from another thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The refresh reposts itself after 1000 ms only while isShowing() is true. Once hide() sets
     * the bar to GONE, the chain ends at the next run even if one post was already queued.
     */
    final Runnable progress = new Runnable() {
        @Override
        public void run() {
            update();
            if (isShowing()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public MediaController(Context context) {
        this(context, null);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playV = new TextView(context);
        playV.setTextColor(0xffffffff);
        playV.setPadding(20, 10, 20, 10);
        addView(playV);
        seekBar = new SeekBar(context);
        // Zero width with weight 1 gives the seek bar all the space the two labels leave free.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        timeV = new TextView(context);
        timeV.setTextColor(0xffffffff);
        timeV.setPadding(10, 10, 20, 10);
        addView(timeV);
        playV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
                // Refreshes at once, so the label shows the new state without waiting up to a
                // second for the next tick.
                update();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                // update() also fires this listener, with fromUser false, when it calls
                // setProgress; that call must not seek back. A zero duration means the length is
                // unknown, so there is nothing to map onto.
                if (fromUser && player != null && player.getDuration() > 0) {
                    // Maps the bar onto media time. With a max of 100, value 25 and a 240000 ms
                    // duration, this seeks to 60000 ms. Multiplying before dividing keeps integer
                    // precision.
                    player.seekTo(player.getDuration() * value / bar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        update();
    }

    @Override
    public void setMediaPlayer(PLVideoTextureView player) {
        this.player = player;
        update();
    }

    public void show() {
        setVisibility(VISIBLE);
        // Removing the pending post first stops a second show() from starting a parallel chain
        // that would refresh twice a second.
        handler.removeCallbacks(progress);
        handler.post(progress);
    }

    public void hide() {
        setVisibility(GONE);
        handler.removeCallbacks(progress);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    void update() {
        boolean playing = player != null && player.isPlaying();
        playV.setText(playing ? "暂停" : "播放");
        long duration = player == null ? 0 : player.getDuration();
        long position = player == null ? 0 : player.getCurrentPosition();
        // The reverse mapping: position 60000 of 240000 with a max of 100 gives 25. With no player
        // or an unknown duration, the bar rests at 0.
        seekBar.setProgress(duration > 0 ? (int) (position * seekBar.getMax() / duration) : 0);
        // Milliseconds are cut to whole seconds before formatting, so 61500 ms is formatted as 61
        // seconds.
        timeV.setText(TimerUtils.getTime((int) (position / 1000)) + "/" + TimerUtils.getTime((int) (duration / 1000)));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop so that no queued post keeps refreshing this view after it leaves the
        // window.
        handler.removeCallbacks(progress);
    }
}
