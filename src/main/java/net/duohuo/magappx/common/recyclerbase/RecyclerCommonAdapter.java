/*
 * Gives every view type the one layout set at construction, so subclasses implement only convert.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.content.Context;

import java.util.List;

/**
 * A RecyclerView adapter whose rows all use one layout.
 */
public abstract class RecyclerCommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected final int mLayoutId;

    public RecyclerCommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mLayoutId;
    }
}
