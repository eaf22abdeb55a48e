// Stand-in for LRecyclerView's LRecyclerView: a RecyclerView for an LRecyclerViewAdapter with
// pull-to-refresh (dragging down at the top opens the refresh header; letting go past its
// trigger height refreshes) and load-more (coming to rest on the last row asks for a next page).
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;
import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {

    private IRefreshHeader refreshHeader;
    private ILoadMoreFooter loadMoreFooter;
    private boolean pullRefreshEnabled = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private LRecyclerViewAdapter wrapper;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private float lastY = -1;

    public LRecyclerView(Context context) {
        super(context);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRefreshHeader(IRefreshHeader header) {
        refreshHeader = header;
        attach();
    }

    public void setLoadMoreFooter(ILoadMoreFooter footer) {
        loadMoreFooter = footer;
        attach();
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
        attach();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapper = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        attach();
        super.setAdapter(adapter);
    }

    /** Hands the refresh header (closed) and the load-more footer to the wrapping adapter. */
    private void attach() {
        if (wrapper == null) return;
        View header = pullRefreshEnabled && refreshHeader != null ? refreshHeader.getHeaderView() : null;
        if (header != null && header.getLayoutParams() == null) {
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }
        wrapper.refreshHeader = header;
        wrapper.loadMoreFooter = loadMoreFooter == null ? null : loadMoreFooter.getFootView();
        if (header != null) setHeaderHeight(0);
        wrapper.notifyDataSetChanged();
    }

    private void setHeaderHeight(int height) {
        View header = wrapper.refreshHeader;
        header.getLayoutParams().height = height;
        header.requestLayout();
    }

    private int triggerHeight() {
        return (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        View header = wrapper == null ? null : wrapper.refreshHeader;
        if (header == null || refreshing) return super.onTouchEvent(e);
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastY = -1;
            int height = header.getLayoutParams().height;
            if (height >= triggerHeight()) {
                startRefresh();
            } else if (height > 0) {
                setHeaderHeight(0);
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            float dy = lastY < 0 ? 0 : e.getRawY() - lastY;
            lastY = e.getRawY();
            int height = header.getLayoutParams().height;
            // the header is row 0: it can open only while the list is at its top, that is while
            // the header is attached and its top is the list's top
            if (header.getParent() != null && header.getTop() >= getPaddingTop() && (height > 0 || dy > 0)) {
                setHeaderHeight(Math.max(0, height + (int) (dy / 2)));
                return true;
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            lastY = e.getRawY();
        }
        return super.onTouchEvent(e);
    }

    private void startRefresh() {
        refreshing = true;
        noMore = false;
        setHeaderHeight(triggerHeight());
        refreshHeader.onRefreshing();
        if (refreshListener != null) refreshListener.onRefresh();
    }

    /**
     * Ends the running refresh or page load. pageSize is the page length the caller asked for;
     * whether a next page exists the caller says through setNoMore.
     */
    public void refreshComplete(int pageSize) {
        if (refreshing) {
            refreshing = false;
            setHeaderHeight(0);
            refreshHeader.refreshComplete();
        }
        if (loadingMore) {
            loadingMore = false;
            if (loadMoreFooter != null) loadMoreFooter.onComplete();
        }
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        if (loadMoreFooter == null) return;
        if (noMore) {
            loadMoreFooter.onNoMore();
        } else {
            loadMoreFooter.onComplete();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadMoreListener == null || refreshing || loadingMore || noMore) return;
        LayoutManager lm = getLayoutManager();
        int last = -1;
        if (lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
        }
        // Unlike LRecyclerView, which also requires more rows than are on screen, this stub asks
        // for a next page even when every row fits on the screen.
        if (lm != null && lm.getChildCount() > 0 && last >= lm.getItemCount() - 1) {
            loadingMore = true;
            if (loadMoreFooter != null) loadMoreFooter.onLoading();
            loadMoreListener.onLoadMore();
        }
    }
}
