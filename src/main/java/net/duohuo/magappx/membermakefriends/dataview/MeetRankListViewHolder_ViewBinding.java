/*
 * Binds a ranking-list item's views to the fields of MeetRankListViewHolder through Butterknife
 * lookups on the source view, and wires two clickable views to the holder's methods. The
 * constructor fills the target fields and keeps its own reference to each clickable view. unbind
 * later clears those fields and listeners, and it works only once per binding.
 */
package net.duohuo.magappx.membermakefriends.dataview;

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

public class MeetRankListViewHolder_ViewBinding<T extends MeetRankListViewHolder> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to mean the bindings were
     * already cleared.
     */
    protected T target;
    /**
     * Kept only so unbind can detach the click listener from the love-option view.
     */
    private View view2131231802;
    private View view2131231831;

    @UiThread
    public MeetRankListViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
        target.tvNivknameAgeV = Utils.findRequiredViewAsType(source, R.id.tv_nickname_age, "field 'tvNivknameAgeV'", TextView.class);
        target.tvInformationV = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformationV'", TextView.class);
        // findRequiredView throws if the id is absent from source, and the string names the field
        // and method in that error. castView then fails with the field name if the view is not an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.iv_love_option, "field 'ivLoveOptionV' and method 'toEncounterOperation'");
        target.ivLoveOptionV = Utils.castView(view, R.id.iv_love_option, "field 'ivLoveOptionV'", ImageView.class);
        view2131231802 = view;
        // Butterknife's debouncing listener ignores a second tap that arrives before the first has
        // been handled, so rapid taps reach toEncounterOperation once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toEncounterOperation();
            }
        });
        target.llInfoBoxV = Utils.findRequiredView(source, R.id.ll_info_box, "field 'llInfoBoxV'");
        // The item's root layout is stored both in target.view and in this binding, so unbind can
        // still remove its listener.
        view = Utils.findRequiredView(source, R.id.layout, "field 'view' and method 'layoutClick'");
        target.view = view;
        view2131231831 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutClick();
            }
        });
        target.llMemberGroup = Utils.findRequiredViewAsType(source, R.id.ll_member_group, "field 'llMemberGroup'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.picV = null;
        target.tvNivknameAgeV = null;
        target.tvInformationV = null;
        target.ivLoveOptionV = null;
        target.llInfoBoxV = null;
        target.view = null;
        target.llMemberGroup = null;

        // Removing the listeners drops the anonymous classes' captured target, so the views no
        // longer keep the holder reachable.
        view2131231802.setOnClickListener(null);
        view2131231802 = null;
        view2131231831.setOnClickListener(null);
        view2131231831 = null;

        this.target = null;
    }
}
