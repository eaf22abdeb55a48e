/*
 * Wraps a DataPageAdapter so its paged rows show in a RecyclerView. param, next and refresh pass
 * straight to it, and each change it reports becomes notifyDataSetChanged. The row count and each
 * row's item are read from it. Every row holder is built reflectively from the one holder class
 * given at construction.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;

import java.lang.reflect.Constructor;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A RecyclerView adapter fed page by page from a url, like DataPageAdapter (whose paging it
 * uses): each row is a MagViewHolder of one class, made through its (Context) constructor.
 */
public class DataPageRecycleAdapter<T> extends RecyclerView.Adapter<DataPageRecycleAdapter.MagViewHolder<T>> {

    /** A row: binds its ButterKnife fields at once and shows one bean. */
    public abstract static class MagViewHolder<T> extends RecyclerView.ViewHolder {

        public MagViewHolder(View itemView) {
            super(itemView);
            // Binds the holder's annotated fields to views inside itemView once, when the holder
            // is made, so bindValue can use them each time the row is reused.
            ButterKnife.bind(this, itemView);
        }

        public abstract void bindValue(T value, int position);
    }

    final Context context;
    final Class<? extends MagViewHolder> holderClass;
    final DataPageAdapter pages;

    public DataPageRecycleAdapter(Context context, String url, Class<T> bean, Class<? extends MagViewHolder> holderClass) {
        this.context = context;
        this.holderClass = holderClass;
        pages = new DataPageAdapter(context, url, bean, DataView.class);
        // Each change the page source reports, whether from next or refresh, redraws the whole
        // list; there are no per-row notifications.
        pages.registerDataSetObserver(new android.database.DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public void param(String key, Object value) {
        pages.param(key, value);
    }

    public void next() {
        pages.next();
    }

    public void refresh() {
        pages.refresh();
    }

    public List getValues() {
        return pages.getValues();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MagViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // The holder class must declare a constructor taking one Context, of any visibility,
            // since setAccessible lifts the access check. parent and viewType are not used, so all
            // rows share one holder type. Any reflective failure becomes an IllegalStateException
            // naming the class.
            Constructor<? extends MagViewHolder> c = holderClass.getDeclaredConstructor(Context.class);
            c.setAccessible(true);
            return c.newInstance(context);
        } catch (Exception e) {
            throw new IllegalStateException("cannot make " + holderClass, e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(MagViewHolder<T> holder, int position) {
        // The cast is unchecked, so the item at position must be of the bean type passed to the
        // constructor.
        holder.bindValue((T) pages.getTItem(position), position);
    }

    @Override
    public int getItemCount() {
        return pages.getCount();
    }
}
