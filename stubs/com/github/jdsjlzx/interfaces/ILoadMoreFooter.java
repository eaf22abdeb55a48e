// Stand-in for LRecyclerView's ILoadMoreFooter: the view below the list's last item telling
// whether a next page is loading, loaded, or there is none.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface ILoadMoreFooter {
    View getFootView();

    void onLoading();

    void onComplete();

    void onNoMore();
}
