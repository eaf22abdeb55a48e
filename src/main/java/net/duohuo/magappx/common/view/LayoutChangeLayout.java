/*
 * On every global layout of its view tree, compares the window's visible frame with the root
 * view's height. It reports to the listener only when the keyboard state computed this way
 * changes.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * A bar that tells when the soft keyboard opens or closes in its window.
 */
public class LayoutChangeLayout extends LinearLayout {

    public interface OnKeyboardChangeListener {
        void onKeyboardChange(boolean shown);
    }

    OnKeyboardChangeListener listener;
    /**
     * Starts false, so a first layout with the keyboard closed reports nothing.
     */
    boolean keyboardShown;

    public LayoutChangeLayout(Context context) {
        this(context, null);
    }

    public LayoutChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                getWindowVisibleDisplayFrame(visible);
                int height = getRootView().getHeight();
                // the keyboard covers a quarter of the window or more
                boolean shown = height - visible.bottom > height / 4;
                // Example: a root 1920 high with the visible frame ending at 1100 hides 820, above
                // 480, so shown is true. The listener fires only when this differs from the last
                // state, so repeated layouts with the keyboard open do not repeat the call.
                if (shown != keyboardShown) {
                    keyboardShown = shown;
                    if (listener != null) {
                        listener.onKeyboardChange(shown);
                    }
                }
            }
        });
    }

    public void setOnKeyboardChangeListener(OnKeyboardChangeListener listener) {
        this.listener = listener;
    }
}
