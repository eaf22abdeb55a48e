package net.duohuo.magappx.common.dataview;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Helpers of the recommend blocks.
 */
public class LinearRecommendDataView {

    /**
     * Lets the links (ClickableSpans) of a TextView take taps, while a tap elsewhere on the text
     * goes on to the views around it (the row's own click).
     */
    public static class LinkMovementMethodOverride implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TextView widget = (TextView) v;
            CharSequence text = widget.getText();
            int action = event.getAction();
            Layout layout = widget.getLayout();
            if (!(text instanceof Spanned) || layout == null
                    || (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN)) {
                return false;
            }
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            ClickableSpan[] links = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
            if (links.length == 0) {
                return false;
            }
            if (action == MotionEvent.ACTION_UP) {
                links[0].onClick(widget);
            }
            return true;
        }
    }
}
