/*
 * Static view helpers with no shared state except the display metrics that init caches for the
 * size getters.
 */
package net.duohuo.core.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import net.duohuo.core.ioc.Ioc;

/**
 * Small view helpers.
 */
public class IUtil {

    /** Dims a view while it is pressed. Does nothing for a missing (null) view. */
    @SuppressLint("ClickableViewAccessibility")
    public static void touchAlpha(View view) {
        if (view == null) {
            return;
        }
        // Returns false so the view's own click and press handling still gets every event; only
        // the alpha changes.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    v.setAlpha(0.6f);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.setAlpha(1f);
                }
                return false;
            }
        });
    }

    /**
     * Null until init runs; metrics() then falls back to the application context's metrics.
     */
    static DisplayMetrics metrics;

    /** Takes the screen size from the activity (the first screen calls it). */
    public static void init(Activity activity) {
        metrics = activity.getResources().getDisplayMetrics();
    }

    static DisplayMetrics metrics() {
        return metrics != null ? metrics : Ioc.getApplicationContext().getResources().getDisplayMetrics();
    }

    public static int getDisplayWidth() {
        return metrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return metrics().heightPixels;
    }

    public static int dip2px(Context context, float dip) {
        // The +0.5 rounds positive values to the nearest pixel: 10 dip at density 2.75 gives 27.5
        // + 0.5 = 28.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Height of the system status bar in pixels (0 when unknown). */
    public static int getStatusHeight() {
        Context context = Ioc.getApplicationContext();
        // Looks the platform dimen up by name; getIdentifier gives 0 when it is absent, which
        // yields height 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Focuses the view and opens the keyboard for it once it is laid out. */
    public static void showSoftInput(final View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        // Posted to the view's queue so the keyboard is requested after the focus change and
        // layout have run.
        view.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /** Keeps emoji out of the field, beside the filters it has. */
    public static void addFilter(EditText editText) {
        InputFilter emoji = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // kept stays null until the first dropped char, then starts with the chars before
                // it and gets each later kept char appended; for a, an emoji (two surrogate
                // chars), b it becomes ab.
                StringBuilder kept = null;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    int type = Character.getType(c);
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        if (kept == null) {
                            kept = new StringBuilder(source.subSequence(start, i));
                        }
                    } else if (kept != null) {
                        kept.append(c);
                    }
                }
                // Null tells the field to accept the source unchanged; input of dropped chars only
                // returns an empty builder, so nothing is inserted.
                return kept;
            }
        };
        // The existing filters, such as a length limit, keep their order, and the emoji filter is
        // added after them.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = emoji;
        editText.setFilters(filters);
    }
}
