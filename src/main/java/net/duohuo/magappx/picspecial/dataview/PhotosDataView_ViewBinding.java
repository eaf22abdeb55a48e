/*
 * Wires PhotosDataView's fields, including the two three-slot image arrays, to views in the
 * inflated layout. The constructor looks up each required view by id and attaches a debounced
 * listener to photos_box that calls photosBoxClick. unbind clears every field and the listener,
 * and calling it twice throws.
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

public class PhotosDataView_ViewBinding<T extends PhotosDataView> implements Unbinder {
    protected T target;

    /**
     * Keeps photos_box only so unbind can remove its listener, since the data view has no field
     * for it.
     */
    private View view2131232263;

    @UiThread
    public PhotosDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.photoSingleV = Utils.findRequiredViewAsType(source, R.id.photo_single, "field 'photoSingleV'", FrescoImageView.class);
        target.groupV = Utils.findRequiredView(source, R.id.group, "field 'groupV'");
        target.groupRight = Utils.findRequiredView(source, R.id.groupRight, "field 'groupRight'");
        target.labelV = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelV'", FrescoImageView.class);
        target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
        target.clickV = Utils.findRequiredViewAsType(source, R.id.click, "field 'clickV'", TextView.class);
        target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
        target.photoNumberV = Utils.findRequiredViewAsType(source, R.id.photo_number, "field 'photoNumberV'", TextView.class);
        // photos_box is looked up only to attach the click handler, so the description names the
        // method and no field.
        view = Utils.findRequiredView(source, R.id.photos_box, "method 'photosBoxClick'");
        view2131232263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.photosBoxClick();
            }
        });
        // The order of the ids sets each array index, so slot i shows picture i of the item's list
        // in bindView; reordering these lines would change which slot gets which picture.
        target.photosLeft = Utils.arrayOf(
            Utils.findRequiredViewAsType(source, R.id.photo_one, "field 'photosLeft'", FrescoImageView.class), 
            Utils.findRequiredViewAsType(source, R.id.photo_sencond, "field 'photosLeft'", FrescoImageView.class), 
            Utils.findRequiredViewAsType(source, R.id.photo_third, "field 'photosLeft'", FrescoImageView.class));
        target.photosRight = Utils.arrayOf(
            Utils.findRequiredViewAsType(source, R.id.photo_one_right, "field 'photosRight'", FrescoImageView.class), 
            Utils.findRequiredViewAsType(source, R.id.photo_sencond_right, "field 'photosRight'", FrescoImageView.class), 
            Utils.findRequiredViewAsType(source, R.id.photo_third_right, "field 'photosRight'", FrescoImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of the first unbind, so a repeated call is reported as an
        // error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.photoSingleV = null;
        target.groupV = null;
        target.groupRight = null;
        target.labelV = null;
        target.timeV = null;
        target.clickV = null;
        target.titleV = null;
        target.photoNumberV = null;
        // The arrays are dropped whole, so the view references they hold go with them.
        target.photosLeft = null;
        target.photosRight = null;

        // Clearing the listener breaks the reference from the view back to target through the
        // anonymous listener.
        view2131232263.setOnClickListener(null);
        view2131232263 = null;

        this.target = null;
    }
}
