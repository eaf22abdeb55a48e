/*
 * Adds pull-to-refresh to a ListView using a header TextView that cannot be selected. onTouchEvent
 * records where a touch starts only while the list is at its top and no refresh is running. It
 * shows the release prompt once the finger has moved more than pullDistance down, and on release
 * either starts a refresh and calls the listener or hides the header again. The refreshing flag
 * stays set until the screen calls onTopBack, and new pulls are ignored while it is set.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that refreshes when pulled down at its top: a header line tells the state, and the
 * screen reports the end of the load with onTopBack.
 */
public class ListSlideView extends ListView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    OnRefreshListener onRefreshListener;
    TextView topV;
    /**
     * -1 means no pull is being tracked; ACTION_UP sets it back to -1.
     */
    float downY = -1;
    boolean refreshing;
    int pullDistance;

    public ListSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60 dp in pixels, for example 180 px at density 3; the header's top and bottom padding
        // are each a quarter of it, 45 px.
        pullDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        topV = new TextView(context);
        topV.setGravity(Gravity.CENTER);
        topV.setPadding(0, pullDistance / 4, 0, pullDistance / 4);
        topV.setVisibility(GONE);
        // Added with no data and not selectable, so it takes position 0 and the adapter rows start
        // after it.
        addHeaderView(topV, null, false);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A first visible position of 0 means the header is at least partly on screen, so
                // the list is scrolled to its top.
                downY = getFirstVisiblePosition() == 0 && !refreshing ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // The prompt stays up even if the finger then moves back up; only the distance at
                // release decides whether a refresh starts.
                if (downY >= 0 && ev.getY() - downY > pullDistance) {
                    topV.setVisibility(VISIBLE);
                    topV.setText("松开刷新");
                }
                break;
            case MotionEvent.ACTION_UP:
                if (downY >= 0 && ev.getY() - downY > pullDistance) {
                    refreshing = true;
                    topV.setText("刷新中...");
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                } else if (!refreshing) {
                    topV.setVisibility(GONE);
                }
                downY = -1;
                break;
        }
        // Every event still reaches ListView, so normal scrolling and clicks go on during a pull.
        return super.onTouchEvent(ev);
    }

    /** Ends a refresh: shows msg for a moment, then hides the header line. */
    public void onTopBack(boolean ok, String msg) {
        if (!refreshing) {
            return;
        }
        // Clearing the flag first makes a repeated call, or a call with no refresh running, do
        // nothing.
        refreshing = false;
        topV.setText(msg);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // If a new refresh began during the 800 ms delay, the header stays up for it.
                if (!refreshing) {
                    topV.setVisibility(GONE);
                }
            }
        }, 800);
    }

    /** Puts back any row that was moved sideways. */
    public void slideBack() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // scrollTo(0, 0) undoes a sideways scroll on each row now on screen; rows off screen
            // are not reached.
            child.scrollTo(0, 0);
        }
    }
}
