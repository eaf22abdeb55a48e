/*
 * Animates by redrawing itself: while running, onDraw paints RINGS circles and posts the next
 * frame, so the loop ends by itself once stop clears the flag.
 */
package net.duohuo.magappx.membermakefriends.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings that spread out from the centre and fade, shown while a search runs (start / stop).
 */
public class WaveView extends View {

    static final long PERIOD = 2000;
    static final int RINGS = 3;

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    long startTime;
    boolean running;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF6A8A"));
    }

    public void start() {
        // A second start keeps the current clock, so the rings do not jump back.
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    public void stop() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) {
            return;
        }
        float max = Math.min(getWidth(), getHeight()) / 2f;
        long time = SystemClock.uptimeMillis() - startTime;
        for (int i = 0; i < RINGS; i++) {
            // Rings are offset by PERIOD / RINGS; at 1000 ms the three phases are 0.5, 0.833 and
            // 0.1665.
            float phase = ((time + i * PERIOD / RINGS) % PERIOD) / (float) PERIOD;
            // Alpha runs from 153 at the centre down to 0 as a ring reaches the edge.
            paint.setAlpha((int) (255 * (1 - phase) * 0.6f));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * phase, paint);
        }
        postInvalidateOnAnimation();
    }
}
