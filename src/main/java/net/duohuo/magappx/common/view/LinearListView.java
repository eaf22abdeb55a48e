/*
 * Shows every row of a ListAdapter as a child of a vertical LinearLayout, with no scrolling or
 * view recycling of its own. setAdapter moves the data-set observer from the old adapter to the
 * new one and rebuilds at once. After that, each change or invalidation the adapter reports
 * rebuilds all rows again through fill.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A list that does not scroll by itself (for use inside a scrolling page): one child per adapter
 * row, rebuilt whenever the adapter's data changes.
 */
public class LinearListView extends LinearLayout {

    ListAdapter adapter;

    final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            fill();
        }
    };

    public LinearListView(Context context) {
        this(context, null);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Unregistering first keeps a replaced adapter's later changes from rebuilding this
            // view.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fill();
    }

    void fill() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // convertView is always null, so each rebuild asks the adapter for fresh views for
            // every row.
            addView(adapter.getView(i, null, this));
        }
    }
}
