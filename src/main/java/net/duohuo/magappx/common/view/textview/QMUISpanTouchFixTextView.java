/*
 * Decides for each touch whether to consume it. onTouchEvent finds the ClickableSpan under the
 * pointer with spanAt, remembers it on down, and fires it on up only if the same span is still
 * under the finger. Touches that miss every span go to normal TextView handling only when the view
 * is clickable; otherwise they return false and reach the parent.
 */
package net.duohuo.magappx.common.view.textview;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A TextView whose links are tappable while a tap elsewhere on the text still reaches the row
 * under it: the touch is taken only when it lands on a ClickableSpan.
 */
public class QMUISpanTouchFixTextView extends TextView {

    /**
     * The span under the last ACTION_DOWN. While it is non-null this view owns the gesture, until
     * up or cancel clears it.
     */
    ClickableSpan pressed;

    public QMUISpanTouchFixTextView(Context context) {
        super(context);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ClickableSpan span = spanAt(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = span;
                break;
            case MotionEvent.ACTION_UP:
                ClickableSpan down = pressed;
                pressed = null;
                if (down != null && down == span) {
                    span.onClick(this);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pressed = null;
                break;
            default:
                break;
        }
        // While a span is pressed, move events are consumed so the parent does not take over the
        // gesture.
        if (pressed != null) {
            return true;
        }
        return isClickable() && super.onTouchEvent(event);
    }

    ClickableSpan spanAt(MotionEvent event) {
        if (!(getText() instanceof Spanned) || getLayout() == null) {
            return null;
        }
        Layout layout = getLayout();
        // Converts the touch point to layout coordinates by removing the padding and adding the
        // scroll offset.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        // Rejects touches past either end of the line. There getOffsetForHorizontal would snap to
        // the nearest character and report a span the finger is not on.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
