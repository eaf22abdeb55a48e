/*
 * Fills ShowGiveGiftDataView's bound fields with views found under source. It sends taps on
 * gift_head_all and icon to giftHeadAllClick and iconClick through debouncing listeners. The six
 * avatar views are collected into giftHeadsv in order gift_head1 to gift_head6, which is the order
 * in which bindView fills them. unbind clears every field and both listeners and then sets target
 * to null, so a second call throws IllegalStateException.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowGiveGiftDataView_ViewBinding<T extends ShowGiveGiftDataView> implements Unbinder {
    /**
     * Set to null by unbind; the null check there uses it to reject a repeated unbind.
     */
    protected T target;

    /**
     * The two views that have click listeners, kept only so unbind can detach them.
     */
    private View giftHeadAllClickV;
    private View iconClickV;

    /**
     * Here the imported R is net.duohuo.magapp.R, so the text and icon ids need the explicit
     * net.duohuo.core.R prefix.
     */
    @UiThread
    public ShowGiveGiftDataView_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing under source, so the layout must
        // contain all these ids.
        target.itemV = Utils.findRequiredView(source, R.id.item, "field 'itemV'");
        target.giftView = Utils.findRequiredView(source, R.id.gift_view, "field 'giftView'");
        target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
        target.textView = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.text, "field 'textView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.gift_head_all, "field 'giftHeadAllV' and method 'giftHeadAllClick'");
        // The same view is cast into giftHeadAllV and kept as the click view, so one lookup serves
        // both.
        target.giftHeadAllV = Utils.castView(view, R.id.gift_head_all, "field 'giftHeadAllV'", ImageView.class);
        giftHeadAllClickV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.giftHeadAllClick();
            }
        });
        target.giftEmpty = Utils.findRequiredView(source, R.id.gift_empty, "field 'giftEmpty'");
        view = Utils.findRequiredView(source, net.duohuo.core.R.id.icon, "field 'iconV' and method 'iconClick'");
        target.iconV = Utils.castView(view, net.duohuo.core.R.id.icon, "field 'iconV'", FrescoImageView.class);
        iconClickV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iconClick();
            }
        });
        target.paddingV = Utils.findRequiredView(source, R.id.padding, "field 'paddingV'");
        target.fiipperV = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'fiipperV'", ViewFlipper.class);
        // Array index i matches gift_headi+1, and bindView relies on this order when it shows
        // avatars left to right.
        target.giftHeadsv = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.gift_head1, "field 'giftHeadsv'", FrescoImageView.class),
                Utils.findRequiredViewAsType(source, R.id.gift_head2, "field 'giftHeadsv'", FrescoImageView.class),
                Utils.findRequiredViewAsType(source, R.id.gift_head3, "field 'giftHeadsv'", FrescoImageView.class),
                Utils.findRequiredViewAsType(source, R.id.gift_head4, "field 'giftHeadsv'", FrescoImageView.class),
                Utils.findRequiredViewAsType(source, R.id.gift_head5, "field 'giftHeadsv'", FrescoImageView.class),
                Utils.findRequiredViewAsType(source, R.id.gift_head6, "field 'giftHeadsv'", FrescoImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Rejects a second unbind before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemV = null;
        target.giftView = null;
        target.lineV = null;
        target.textView = null;
        target.giftHeadAllV = null;
        target.giftEmpty = null;
        target.iconV = null;
        target.paddingV = null;
        target.fiipperV = null;
        target.giftHeadsv = null;

        // Detaching the listeners also drops the anonymous listeners, which captured target.
        giftHeadAllClickV.setOnClickListener(null);
        giftHeadAllClickV = null;
        iconClickV.setOnClickListener(null);
        iconClickV = null;

        // Cleared last, so target is null only once all fields and listeners have been cleared.
        this.target = null;
    }
}
