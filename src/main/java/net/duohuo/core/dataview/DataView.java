package net.duohuo.core.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.BeanAdapter;

import butterknife.ButterKnife;

/**
 * A view and the bean it shows. setView(root) binds the subclass's ButterKnife fields and
 * handlers and runs its $$Proxy; setData(bean) calls bindView(bean) (also for null). Inside a
 * BeanAdapter the adapter sets its position, itself (get(key) reads the adapter's values) and
 * the adapter's item listener.
 */
public abstract class DataView<T> {

    protected Context context;
    /** The root view. */
    protected View layout;
    protected BeanAdapter.OnItemClickListener onItemClickListener;

    T data;
    BeanAdapter adapter;
    int position;

    public DataView(Context context) {
        this.context = context;
    }

    public DataView(Context context, View view) {
        this(context);
        setView(view);
    }

    public void setView(View view) {
        layout = view;
        ButterKnife.bind(this, view);
        ProxyTool.inject(context, this);
    }

    public View getRootView() {
        return layout;
    }

    public Context getContext() {
        return context;
    }

    public void setData(T data) {
        this.data = data;
        bindView(data);
    }

    public T getData() {
        return data;
    }

    public abstract void bindView(T data);

    /** Shows the current bean again, after it changed. */
    public void notifyChange() {
        bindView(data);
    }

    /** Forgets the bean. */
    public void reset() {
        data = null;
    }

    /** A value set on the adapter with set(key, value); null outside an adapter. */
    public Object get(String key) {
        return adapter == null ? null : adapter.get(key);
    }

    public BeanAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BeanAdapter adapter) {
        this.adapter = adapter;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOnItemClickListener(BeanAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
