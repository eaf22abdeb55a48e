/*
 * Holds one row and fills its views by id through setters that each return this, so a row can be
 * filled in one chain. getView caches each lookup in a SparseArray, so findViewById runs once per
 * id for the holder's life.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * A row of a RecyclerCommonAdapter: finds its views once and fills them by id.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    final SparseArray<View> views = new SparseArray<>();
    final Context context;

    public RecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        // A missing id caches null, and since the check is for null the next call searches again;
        // the setters then throw NullPointerException.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked, so asking for the wrong view class fails with ClassCastException
        // where the caller assigns the result.
        return (V) view;
    }

    public RecyclerViewHolder setText(int id, String text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public RecyclerViewHolder setVisible(int id, boolean visible) {
        // Hidden views use GONE, so they also give up their space in the layout.
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RecyclerViewHolder setImageResource(int id, int res) {
        ImageView view = getView(id);
        view.setImageResource(res);
        return this;
    }

    public RecyclerViewHolder setTag(int id, Object tag) {
        getView(id).setTag(tag);
        return this;
    }

    public RecyclerViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }

    /** Loads a picture of width x height px with corners of the given radius (px). */
    public RecyclerViewHolder loadView(int id, String url, int placeholder, int radius, int width, int height) {
        // The view at this id must be a FrescoImageView; its size is set before the load starts.
        FrescoImageView view = getView(id);
        view.setWidthAndHeight(width, height);
        view.asCircle(radius);
        view.loadView(url, placeholder);
        return this;
    }
}
