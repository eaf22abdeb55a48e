/*
 * Wraps a PopupWindow around the coup_pop_win layout, sized to its content, and shows it at an
 * offset from a given view. The offset is fixed at construction and applied at each show;
 * setOnClickCallback makes the whole bubble one click target.
 */
package net.duohuo.magappx.circle.show.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import net.duohuo.magapp.R;

/**
 * A small "复制" (copy) bubble shown at a touch point (x, y) inside a view.
 */
public class CoupPopWin extends PopupWindow {

    public interface OnClickCallback {
        void onClic();
    }

    int x;
    int y;

    public CoupPopWin(Context context, int x, int y) {
        super(View.inflate(context, R.layout.coup_pop_win, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.x = x;
        this.y = y;
        setOutsideTouchable(true);
        // A transparent background lets outside touches close the window on older Android
        // versions, which need a background for that.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnClickCallback(final OnClickCallback callback) {
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is not dismissed here; the callback must do that if wanted.
                callback.onClic();
            }
        });
    }

    public void show(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Turns the view-relative offset into screen coordinates measured from the top-left.
        // Example: a view at (100, 400) with x 30 and y 50 puts the bubble at (130, 450).
        showAtLocation(view, Gravity.TOP | Gravity.START, location[0] + x, location[1] + y);
    }
}
