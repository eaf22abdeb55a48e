/*
 * A bottom popup listing the filters of FILTERS in a horizontally scrolling row. The constructor
 * builds one text item per filter, and the item at the start position is shown red while the rest
 * are white. A tap records the index in selected, recolours every item, passes the filter's key
 * (column 0, not the shown name) to the listener if one is set, and dismisses the window. show
 * must be given an activity whose window is available, since it anchors on the decor view.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The short-video filter picker: a row of the built-in filters at the bottom of the screen; a tap
 * marks that filter, tells the listener its name and closes the picker.
 */
public class ShortPopWindow extends PopupWindow {

    /** Built-in filter names of the short-video editor, with the names shown. */
    static final String[][] FILTERS = {
            {"normal", "原图"}, {"fresh", "清新"}, {"warm", "暖色"}, {"cool", "冷色"}, {"mono", "黑白"}};

    /**
     * Receives the key of the chosen filter, for example "warm" rather than its shown name.
     */
    public interface AddOnClickListener {
        void addOnClickListener(String name);
    }

    /**
     * May stay null; a tap then still marks the item and closes the window.
     */
    AddOnClickListener addOnClickListener;
    final int type;
    /**
     * Index of the marked filter; starts as the position argument and follows each tap.
     */
    int selected;

    /** type: the kind of picker (2 filters); position: the filter marked at start. */
    public ShortPopWindow(Activity activity, int type, int position) {
        super(activity);
        this.type = type;
        this.selected = position;
        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        final LinearLayout row = new LinearLayout(activity);
        scroll.addView(row);
        // Converts 15 dp to pixels, truncating: at density 3.0 this gives 45 px, and at 1.5 it
        // gives 22.5, cut to 22.
        int p = (int) (15 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < FILTERS.length; i++) {
            final int index = i;
            TextView item = new TextView(activity);
            item.setText(FILTERS[i][1]);
            item.setPadding(p, p, p, p);
            // A position outside 0..4 marks nothing red, since no index equals it.
            item.setTextColor(i == selected ? Color.RED : Color.WHITE);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = index;
                    // Recolours every child by index, which works because the row holds exactly
                    // one TextView per FILTERS entry, added in order.
                    for (int j = 0; j < row.getChildCount(); j++) {
                        ((TextView) row.getChildAt(j)).setTextColor(j == index ? Color.RED : Color.WHITE);
                    }
                    if (addOnClickListener != null) {
                        addOnClickListener.addOnClickListener(FILTERS[index][0]);
                    }
                    // Dismissal comes after the callback, so the listener runs while the window is
                    // still showing.
                    dismiss();
                }
            });
            row.addView(item);
        }
        setContentView(scroll);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable with setOutsideTouchable lets a tap outside close the popup; this
        // one is a translucent dark fill.
        setBackgroundDrawable(new ColorDrawable(0xcc000000));
        // Focusable, so the back key closes the popup before it reaches the activity.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void show(Activity activity) {
        // Anchored to the decor view at the bottom with no offset, spanning the full width set
        // above.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setAddOnClickListener(AddOnClickListener addOnClickListener) {
        this.addOnClickListener = addOnClickListener;
    }
}
