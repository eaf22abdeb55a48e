// Stand-in for LRecyclerView's IRefreshHeader: the view shown above the list while it is pulled
// down and refreshing; LRecyclerView sets its height.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface IRefreshHeader {
    View getHeaderView();

    void onRefreshing();

    void refreshComplete();
}
