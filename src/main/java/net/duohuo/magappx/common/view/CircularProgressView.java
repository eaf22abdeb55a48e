/*
 * Draws a faint full circle and a red arc over it whose sweep is the clamped progress as a share
 * of 360 degrees; setProgress stores the value and asks for a redraw.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress, 0 to 100.
 */
public class CircularProgressView extends View {

    int progress;
    final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF rect = new RectF();

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3dp converted to pixels, shared by both paints so the arc covers the background ring
        // exactly.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#33000000"));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeWidth(stroke);
        progPaint.setColor(Color.parseColor("#fd2840"));
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 draws a full ring and -5 an empty one.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = backPaint.getStrokeWidth() / 2;
        // Inset by half the stroke so the thick line stays inside the view's bounds instead of
        // being clipped at the edges.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // Starts at -90 degrees, the top; progress 25 sweeps 90 degrees, ending at the 3 o'clock
        // point.
        canvas.drawArc(rect, -90, 360f * progress / 100, false, progPaint);
    }
}
