// Stand-in for LRecyclerView's LRecyclerViewAdapter: wraps an inner adapter, showing the list's
// refresh header first, then the added header views, the inner items and the load-more footer
// last; it maps positions and change notices between the two.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_HEADER_FIRST = 10002;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> inner;
    private final List<View> headerViews = new ArrayList<View>();
    /** set by LRecyclerView; null when absent */
    View refreshHeader;
    View loadMoreFooter;

    @SuppressWarnings("unchecked")
    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        inner = innerAdapter;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + offset(), count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start + offset(), count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + offset(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + offset(), count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyItemMoved(from + offset(), to + offset());
            }
        });
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    /** Rows ahead of the inner adapter's first item. */
    private int offset() {
        return (refreshHeader != null ? 1 : 0) + headerViews.size();
    }

    private boolean isInner(int viewType) {
        return viewType < TYPE_REFRESH_HEADER || viewType >= TYPE_HEADER_FIRST + headerViews.size();
    }

    @Override
    public int getItemCount() {
        return offset() + inner.getItemCount() + (loadMoreFooter != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (refreshHeader != null) {
            if (position == 0) return TYPE_REFRESH_HEADER;
            position--;
        }
        if (position < headerViews.size()) return TYPE_HEADER_FIRST + position;
        position -= headerViews.size();
        return position < inner.getItemCount() ? inner.getItemViewType(position) : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isInner(viewType)) return inner.onCreateViewHolder(parent, viewType);
        View view = viewType == TYPE_REFRESH_HEADER ? refreshHeader
                : viewType == TYPE_FOOTER ? loadMoreFooter : headerViews.get(viewType - TYPE_HEADER_FIRST);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isInner(holder.getItemViewType())) inner.onBindViewHolder(holder, position - offset());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (isInner(holder.getItemViewType())) inner.onBindViewHolder(holder, position - offset(), payloads);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (isInner(holder.getItemViewType())) {
            inner.onViewAttachedToWindow(holder);
        } else if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            // headers and footer take the whole width of a staggered grid
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (isInner(holder.getItemViewType())) inner.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (isInner(holder.getItemViewType())) inner.onViewRecycled(holder);
    }
}
