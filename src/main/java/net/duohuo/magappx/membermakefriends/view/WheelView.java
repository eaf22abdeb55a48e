/*
 * Implements the picker as a ScrollView around one vertical LinearLayout of fixed-height text
 * rows. setItems rebuilds the rows with offset blank rows at each end, and onMeasure sizes the
 * view to exactly 2 × offset + 1 rows. The scroll position divided by the row height then gives
 * the index in the middle row. refresh colours only that row dark, and onTouchEvent snaps to it
 * when the finger lifts.
 */
package net.duohuo.magappx.membermakefriends.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: the items scroll past a middle row, with offset rows shown above and below
 * it. The item in the middle row is the selection; each change of it is reported to the listener,
 * and the list snaps to it when the finger lifts.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    final LinearLayout views;
    final int itemHeight;
    List<String> items = new ArrayList<>();
    /**
     * Count of blank rows above and below the middle; setOffset must come before setItems, which
     * builds the padding from it.
     */
    int offset = 1;
    int selectedIndex;
    OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        itemHeight = IUtil.dip2px(context, 40);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        // The list is copied, so later changes to the caller's list are not shown.
        items = new ArrayList<>(list);
        views.removeAllViews();
        // blank rows let the first and last items reach the middle row
        for (int i = 0; i < offset; i++) {
            views.addView(row(""));
        }
        for (String item : items) {
            views.addView(row(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(row(""));
        }
        refresh();
    }

    TextView row(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setText(text);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        return view;
    }

    /** Shows the item at index in the middle row. */
    public void setSeletion(final int index) {
        selectedIndex = index;
        refresh();
        // Posted so the scroll runs after layout, when the rows have height. Because selectedIndex
        // is set first, for an index within the items the scroll finds no change and the listener
        // is not called.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, index * itemHeight);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the default offset 1 the view is 3 rows, 120 dp, high.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Rounds to the nearest row and clamps to the item range; with 120-pixel rows, t = 190
        // gives 1.58, so index 2.
        int index = Math.max(0, Math.min(items.size() - 1, Math.round(t / (float) itemHeight)));
        if (index != selectedIndex && !items.isEmpty()) {
            selectedIndex = index;
            refresh();
            if (onWheelViewListener != null) {
                onWheelViewListener.onSelected(index, items.get(index));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Snaps to the row the scroll last selected, leaving it centred.
            smoothScrollTo(0, selectedIndex * itemHeight);
        }
        return handled;
    }

    void refresh() {
        // Children are shifted by offset to skip the leading blank rows.
        for (int i = 0; i < items.size(); i++) {
            ((TextView) views.getChildAt(i + offset)).setTextColor(i == selectedIndex ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        }
    }
}
