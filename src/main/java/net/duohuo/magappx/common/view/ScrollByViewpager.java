package net.duohuo.magappx.common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A pager that can be as tall as one of its pages (updateHeight), the pages given to it by
 * position (setViewPosition); a tap that doesn't scroll goes to its OnClickListener.
 */
public class ScrollByViewpager extends ViewPager {

    public interface OnClickListener {
        void onClickListener();
    }

    final SparseArray<View> views = new SparseArray<>();
    int heightPosition;
    OnClickListener onClickListener;
    float downX, downY;
    final int touchSlop;

    public ScrollByViewpager(Context context) {
        this(context, null);
    }

    public ScrollByViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewPosition(View view, int position) {
        views.put(position, view);
    }

    /** Makes the pager, where its height isn't fixed, as tall as the page at position. */
    public void updateHeight(int position) {
        heightPosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = views.get(heightPosition);
        if (view != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && onClickListener != null
                && Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop) {
            onClickListener.onClickListener();
        }
        return super.dispatchTouchEvent(ev);
    }
}
