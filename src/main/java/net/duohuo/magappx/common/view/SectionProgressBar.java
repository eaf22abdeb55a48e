package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The bar of a recording made of sections: each finished section is drawn with a gap after it,
 * the section being recorded grows with the time, out of the total time.
 */
public class SectionProgressBar extends View {

    long totalTime = 10000;
    long currentTime;
    final List<Long> sections = new ArrayList<>();
    final Paint paint = new Paint();

    public SectionProgressBar(Context context) {
        this(context, null);
    }

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#fd2840"));
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
        invalidate();
    }

    /** The length of the section being recorded. */
    public void setCurrentTime(long time) {
        currentTime = time;
        invalidate();
    }

    /** Ends the section being recorded. */
    public void addBreakPoint(long time) {
        sections.add(time);
        currentTime = 0;
        invalidate();
    }

    /** Drops the last section. */
    public void removeLastBreakPoint() {
        if (!sections.isEmpty()) {
            sections.remove(sections.size() - 1);
        }
        invalidate();
    }

    public long getRecordedTime() {
        long sum = currentTime;
        for (long s : sections) {
            sum += s;
        }
        return sum;
    }

    public int getSectionCount() {
        return sections.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float unit = (float) getWidth() / totalTime;
        float gap = 2 * getResources().getDisplayMetrics().density;
        float x = 0;
        for (long s : sections) {
            canvas.drawRect(x, 0, x + s * unit - gap, getHeight(), paint);
            x += s * unit;
        }
        canvas.drawRect(x, 0, x + currentTime * unit, getHeight(), paint);
    }
}
