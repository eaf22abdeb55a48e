package net.duohuo.magappx.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;

/**
 * The app's list: pull down at the top to refresh, a "more" row at the end that loads the next
 * page, and with setAutoLoad() the next page loads by itself when the end comes into view. The
 * paging goes to the adapter when it is a DataPageAdapter (refresh(), next()); the top row closes
 * when new data arrives or when onTopBack is called.
 */
public class MagListView extends ListView {

    final TextView topV;
    final TextView moreV;
    final int refreshHeight;
    OnScrollListener outerScrollListener;
    ListAdapter pageAdapter;
    boolean autoLoad;
    boolean pullEnabled = true;
    boolean refreshing;
    float downY = -1;
    // adapter rows when the last automatic next() was asked, so each page is asked for once
    int autoLoadedCount = -1;

    final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (refreshing) {
                onTopBack(true, "刷新完成");
            }
            onUpdateBottom(0f);
        }
    };

    public MagListView(Context context) {
        this(context, null);
    }

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeight = dp(50);
        topV = row(context);
        topV.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        topV.setVisibility(GONE);
        addHeaderView(topV, null, false);
        moreV = row(context);
        moreV.setText("点击加载更多");
        moreV.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, refreshHeight));
        moreV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        addFooterView(moreV, null, false);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (outerScrollListener != null) {
                    outerScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (outerScrollListener != null) {
                    outerScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                if (autoLoad && visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    autoLoad();
                }
            }
        });
    }

    TextView row(Context context) {
        TextView row = new TextView(context);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(context.getResources().getColor(R.color.grey_light));
        row.setTextSize(13);
        return row;
    }

    int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (pageAdapter != null) {
            pageAdapter.unregisterDataSetObserver(observer);
        }
        pageAdapter = adapter;
        autoLoadedCount = -1;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        super.setAdapter(adapter);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        outerScrollListener = l;
    }

    /** A header above the others that is not an item (taps on it are no item clicks). */
    public void addHeader(View view) {
        addHeaderView(view, null, false);
    }

    /** The next page loads by itself when the end of the list comes into view. */
    public void setAutoLoad() {
        autoLoad = true;
        moreV.setText("");
    }

    /** For lists of one page: no "more" row. */
    public void hideMoreView() {
        moreV.setVisibility(GONE);
        moreV.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    /** No pull-to-refresh and no "more" row. */
    public void hideTopBottom() {
        pullEnabled = false;
        hideMoreView();
    }

    void autoLoad() {
        if (!(pageAdapter instanceof DataPageAdapter)) {
            return;
        }
        int count = pageAdapter.getCount();
        if (count < autoLoadedCount) {
            // refreshed: the pages count again from the first
            autoLoadedCount = -1;
        }
        if (count == 0 || count == autoLoadedCount) {
            return;
        }
        autoLoadedCount = count;
        loadMore();
    }

    void loadMore() {
        if (pageAdapter instanceof DataPageAdapter) {
            moreV.setText("加载中...");
            ((DataPageAdapter) pageAdapter).next();
        }
    }

    /** The page asked for at the bottom has come (or failed): the "more" row is ready again. */
    public void onUpdateBottom(float progress) {
        moreV.setText(autoLoad ? "" : "点击加载更多");
    }

    /** Shows the refresh row and reloads the first page. */
    public void autoRefresh() {
        setSelection(0);
        startRefresh();
    }

    void startRefresh() {
        refreshing = true;
        topHeight(refreshHeight);
        topV.setText("正在刷新...");
        if (pageAdapter instanceof DataPageAdapter) {
            ((DataPageAdapter) pageAdapter).refresh();
        }
    }

    /** The refresh has ended: msg shows for a moment, then the refresh row closes. */
    public void onTopBack(boolean ok, String msg) {
        refreshing = false;
        topV.setText(msg);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!refreshing) {
                    topHeight(0);
                }
            }
        }, 500);
    }

    void topHeight(int height) {
        ViewGroup.LayoutParams lp = topV.getLayoutParams();
        lp.height = Math.max(height, 1);
        topV.setLayoutParams(lp);
        topV.setVisibility(height > 0 ? VISIBLE : GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pullEnabled || refreshing) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = atTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY < 0 && atTop()) {
                    downY = ev.getY();
                }
                if (downY >= 0) {
                    int pulled = (int) ((ev.getY() - downY) / 2);
                    if (pulled > 0) {
                        topHeight(Math.min(pulled, refreshHeight * 2));
                        topV.setText(pulled >= refreshHeight ? "松开刷新" : "下拉刷新");
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (downY >= 0 && topV.getVisibility() == VISIBLE) {
                    downY = -1;
                    if (topV.getLayoutParams().height >= refreshHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        topHeight(0);
                    }
                    return true;
                }
                downY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    boolean atTop() {
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }
}
