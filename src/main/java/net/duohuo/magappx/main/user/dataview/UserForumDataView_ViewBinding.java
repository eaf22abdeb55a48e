/*
 * Connects UserForumDataView to its inflated layout. Each id is looked up under the source view,
 * cast to the field's type and stored in the target. Three of the views also get debounced click
 * listeners that call onApplaud, friendDynamicBoxClick and onDigest. References to those three
 * clickable views are kept so that unbind can detach their listeners. After unbind has cleared
 * everything, a second unbind call throws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserForumDataView_ViewBinding<T extends UserForumDataView> implements Unbinder {
    protected T target;

    private View applaudboxView;
    private View friendDynamicBoxView;
    private View digestView;

    @UiThread
    public UserForumDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.applaudicon, "field 'applaudiconV'");
        target.applaudiconV = Utils.castView(view, R.id.applaudicon, "field 'applaudiconV'", ImageView.class);
        // A view that is both a field and a click target is stored in the target and also kept
        // locally for unbind.
        view = Utils.findRequiredView(source, R.id.applaudbox, "field 'applaudboxV' and method 'onApplaud'");
        target.applaudboxV = view;
        applaudboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onApplaud();
            }
        });
        view = Utils.findRequiredView(source, R.id.theme, "field 'themeV'");
        target.themeV = Utils.castView(view, R.id.theme, "field 'themeV'", TextView.class);
        view = Utils.findRequiredView(source, net.duohuo.core.R.id.time, "field 'timeV'");
        target.timeV = Utils.castView(view, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
        view = Utils.findRequiredView(source, net.duohuo.core.R.id.title, "field 'titleV'");
        target.titleV = Utils.castView(view, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.comment_count, "field 'commentCountV'");
        target.commentCountV = Utils.castView(view, R.id.comment_count, "field 'commentCountV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.applauds_count, "field 'applaudsCountV'");
        target.applaudsCountV = Utils.castView(view, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.friend_dynamic_box, "field 'friendDynamicBoxV' and method 'friendDynamicBoxClick'");
        target.friendDynamicBoxV = view;
        friendDynamicBoxView = view;
        // The debouncing listener drops taps that arrive in quick succession, so one burst of taps
        // opens the link once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.friendDynamicBoxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.digest, "field 'digestV' and method 'onDigest'");
        target.digestV = view;
        digestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDigest();
            }
        });
        view = Utils.findRequiredView(source, R.id.picboxs, "field 'picBoxs'");
        target.picBoxs = Utils.castView(view, R.id.picboxs, "field 'picBoxs'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pic, "field 'picV'");
        target.picV = Utils.castView(view, R.id.pic, "field 'picV'", FrescoImageView.class);
        view = Utils.findRequiredView(source, R.id.video_play, "field 'videoPlayV'");
        // This one is kept as a plain View with no cast, matching the field's declared type.
        target.videoPlayV = view;
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so calling it twice throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.applaudiconV = null;
        target.applaudboxV = null;
        target.themeV = null;
        target.timeV = null;
        target.titleV = null;
        target.commentCountV = null;
        target.applaudsCountV = null;
        target.friendDynamicBoxV = null;
        target.digestV = null;
        target.picBoxs = null;
        target.picV = null;
        target.videoPlayV = null;

        // Listeners are removed as well, so the inflated views stop calling back into a target
        // whose fields are now null.
        applaudboxView.setOnClickListener(null);
        applaudboxView = null;
        friendDynamicBoxView.setOnClickListener(null);
        friendDynamicBoxView = null;
        digestView.setOnClickListener(null);
        digestView = null;

        this.target = null;
    }
}
