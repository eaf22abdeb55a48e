/*
 * Connects UserHintLoginDataView's "more" view to a debounced listener that calls moreClick. It
 * binds no fields, and unbind only removes that listener, throwing if called a second time.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserHintLoginDataView_ViewBinding<T extends UserHintLoginDataView> implements Unbinder {
    protected T target;

    private View moreView;

    @UiThread
    public UserHintLoginDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The message names only the method because no field receives this view. A missing "more"
        // id fails here.
        view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moreClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target shows the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        moreView.setOnClickListener(null);
        moreView = null;

        this.target = null;
    }
}
