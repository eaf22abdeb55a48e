/*
 * Lays its children side by side: the first at the layout's full width, the rest just past its
 * right edge, so they start off-screen. Swiping scrolls the content horizontally between 0 and the
 * total width of the visible menu children. onInterceptTouchEvent decides when a horizontal move
 * becomes a drag, onTouchEvent follows the finger and snaps on release, and quickClose jumps
 * straight back to 0.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row whose first child fills the width; the other children are menu buttons to its right,
 * shown by swiping the row to the left.
 */
public class SwipeMenuLayout extends ViewGroup {
    boolean swipeEnable = true;
    int touchSlop;
    float downX;
    float lastX;
    boolean dragging;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    /** Hides the menu at once. */
    public void quickClose() {
        scrollTo(0, 0);
    }

    int menuWidth() {
        int w = 0;
        // Starts at 1 to skip the content; GONE menu children add no width.
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                w += getChildAt(i).getMeasuredWidth();
            }
        }
        return w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        // Menu children are forced to the content's height, with widths taken from their own
        // layout params.
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width), menuHeight);
        }
        // The height is the content's measured height and ignores the height spec.
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The content takes the full layout width, so the menu begins exactly at the right
            // edge.
            int w = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + w, child.getMeasuredHeight());
            left += w;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance counts. Past the touch slop the row takes the gesture
                // and asks its parent not to intercept, so a scrolling list around it cannot take
                // the swipe.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Until this returns true, taps still reach the content and the menu buttons.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The scroll grows as the finger moves left. Example: scrollX 0, lastX 300 and
                // finger at 260 give x = 40, which is clamped to the range 0 to menuWidth.
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps open past half of the menu, shut otherwise.
                scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                // Example: with a 160 px menu, a scrollX of 90 opens to 160, while 80 closes to 0.
                dragging = false;
                return true;
        }
        // Every other action, including ACTION_DOWN, is consumed so that the following moves keep
        // arriving here.
        return true;
    }
}
