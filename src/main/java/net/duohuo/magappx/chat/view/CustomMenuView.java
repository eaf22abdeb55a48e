package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of menu entries that replaces the input bar of the assistant chat.
 */
public class CustomMenuView extends LinearLayout {

    public CustomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
