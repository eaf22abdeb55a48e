package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView for a page's local rows (header and comments under a player).
 */
public class LocalListView extends ListView {

    public LocalListView(Context context) {
        super(context);
    }

    public LocalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
