/*
 * Wires GalleryAlbumDataView's fields to views in the inflated layout and hooks up its single
 * click handler. The constructor looks up each required view by id and assigns it to the target.
 * It also gives box a debounced listener that calls toDetail. unbind reverses all of this and can
 * run only once.
 */
package net.duohuo.magappx.picspecial.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class GalleryAlbumDataView_ViewBinding<T extends GalleryAlbumDataView> implements Unbinder {
    protected T target;

    /**
     * Holds the clickable view separately so unbind can still detach its listener after target.box
     * has been cleared.
     */
    private View view2131230970;

    @UiThread
    public GalleryAlbumDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, so a layout change shows up at bind time rather than in bindView.
        target.numV = Utils.findRequiredViewAsType(source, R.id.num, "field 'numV'", TextView.class);
        target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", FrescoImageView.class);
        target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
        target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
        // box is both a field and the click target, so one lookup serves both uses.
        view = Utils.findRequiredView(source, R.id.box, "field 'box' and method 'toDetail'");
        target.box = view;
        view2131230970 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toDetail();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of failing silently, because target is cleared at the end
        // of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.numV = null;
        target.pic = null;
        target.titleV = null;
        target.desV = null;
        target.box = null;

        // Removing the listener drops its reference to target, so the view no longer holds the
        // data view.
        view2131230970.setOnClickListener(null);
        view2131230970 = null;

        this.target = null;
    }
}
