/*
 * Adapts a list of beans to a list widget. getView reuses the row bound to a recycled view, or
 * makes one by reflection. It then gives the row its position, item listener and adapter before
 * setData, so bindView can already read the position and get(key). values and tags are held here
 * for subclasses to fill; remove() changes values without notifying, so callers follow it with
 * notifyDataSetChanged.
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import net.duohuo.core.dataview.DataView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list adapter over a list of beans; each row is a DataView of one class, made through its
 * (Context) constructor and reused. Values set with set(key, value) are read by the rows
 * through DataView.get(key).
 */
public class BeanAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(Object item, int position);
    }

    protected Context context;
    protected Class<? extends DataView> dataViewClass;
    protected List values = new ArrayList();
    protected OnItemClickListener onItemClickListener;
    /** The layout rows are wrapped in; 0 for none. */
    protected int wrapLayoutId;

    final Map<String, Object> tags = new HashMap<>();
    /**
     * Maps each row's root view to its DataView so a recycled convertView finds its row again; an
     * entry is added for each row made and none is ever removed.
     */
    final Map<View, DataView> rows = new HashMap<>();

    public BeanAdapter(Context context, Class<? extends DataView> dataViewClass) {
        this.context = context;
        this.dataViewClass = dataViewClass;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    public Object getTItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so they shift when an earlier row is removed.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView not found in rows is ignored and a new row is made in its place.
        DataView row = convertView == null ? null : rows.get(convertView);
        if (row == null) {
            row = newRow();
            rows.put(row.getRootView(), row);
        }
        row.setPosition(position);
        row.setOnItemClickListener(onItemClickListener);
        row.setAdapter(this);
        row.setData(values.get(position));
        return row.getRootView();
    }

    DataView newRow() {
        try {
            // The row class needs a constructor taking exactly one Context, which may be private;
            // a class without one, or any failure while constructing, ends in
            // IllegalStateException.
            Constructor<? extends DataView> c = dataViewClass.getDeclaredConstructor(Context.class);
            c.setAccessible(true);
            return c.newInstance(context);
        } catch (Exception e) {
            throw new IllegalStateException("cannot make " + dataViewClass, e);
        }
    }

    public List getValues() {
        return values;
    }

    public void remove(int position) {
        values.remove(position);
    }

    public void set(String key, Object value) {
        tags.put(key, value);
    }

    public Object get(String key) {
        return tags.get(key);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getWrapLayoutId() {
        return wrapLayoutId;
    }
}
