/*
 * Adds nothing to LRecyclerView: each constructor only passes its arguments to the matching super
 * constructor, so refresh and load-more behaviour is all the library's.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * The app's pull-to-refresh, load-more list for tab pages.
 */
public class MagScollerRecyclerView extends LRecyclerView {

    public MagScollerRecyclerView(Context context) {
        super(context);
    }

    public MagScollerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagScollerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
