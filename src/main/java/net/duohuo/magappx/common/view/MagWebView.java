package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import net.duohuo.magappx.MagBizWebView;

/**
 * A site web view that can sit inside a scrolling parent: isNestedScrolling(false) lets the
 * parent do the scrolling.
 */
public class MagWebView extends MagBizWebView {

    public MagWebView(Context context) {
        super(context);
    }

    public MagWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void isNestedScrolling(boolean nested) {
        setNestedScrollingEnabled(nested);
        setVerticalScrollBarEnabled(nested);
    }
}
