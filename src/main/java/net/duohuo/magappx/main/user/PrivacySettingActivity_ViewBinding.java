/*
 * Binds the privacy settings screen's views to fields of the target activity and routes their
 * clicks to its handler methods, then undoes both in unbind. The constructor looks up each view in
 * source by resource id, casts the ones stored in typed fields, and wraps every click handler in a
 * DebouncingOnClickListener. Views that only carry a listener are also kept in this class's own
 * fields, so unbind can detach their listeners without going through target. unbind works once
 * after construction; a second call throws because it clears target at the end.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PrivacySettingActivity_ViewBinding<T extends PrivacySettingActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled as the last step of unbind; a null value is how unbind
     * recognises bindings that were already cleared.
     */
    protected T target;

    /**
     * These twelve fields hold every view that gets a click listener in the constructor, including
     * those never stored on target. unbind uses them to remove the listeners, each of which
     * captures target.
     */
    private View chatApplyView;
    private View blacklistLayoutView;
    private View userPrivacyLayoutView;
    private View selfSeeLayoutView;
    private View allSeeLayoutView;
    private View fansSeeLayoutView;
    private View attentionSeeLayoutView;
    private View eachotherSeeLayoutView;
    private View allLayoutView;
    private View tendDayLayoutView;
    private View monthLayoutView;
    private View yearLayoutView;

    /**
     * findRequiredView throws when an id is absent from source, so the layout must contain every
     * id used here. The description string only names the field or method in that error message.
     */
    @UiThread
    public PrivacySettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // chat_apply is both stored as a ToggleButton on target and wired to chatApplyClick, so
        // one lookup serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.chat_apply, "field 'chatApplyV' and method 'chatApplyClick'");
        target.chatApplyV = Utils.castView(view, R.id.chat_apply, "field 'chatApplyV'", ToggleButton.class);
        chatApplyView = view;
        // The debouncing wrapper drops further clicks until the main thread re-enables them on its
        // next posted run, so a quick double tap reaches chatApplyClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chatApplyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.blacklist_layout, "field 'blacklistLayout' and method 'blackClick'");
        target.blacklistLayout = Utils.castView(view, R.id.blacklist_layout, "field 'blacklistLayout'", LinearLayout.class);
        blacklistLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.blackClick();
            }
        });
        // The five icons are stored as fields only and get no listener, so they need no entry
        // among this class's own fields.
        target.selfSeeIcon = Utils.findRequiredViewAsType(source, R.id.self_see_icon, "field 'selfSeeIcon'", ImageView.class);
        target.allSeeIcon = Utils.findRequiredViewAsType(source, R.id.all_see_icon, "field 'allSeeIcon'", ImageView.class);
        target.fansSeeIcon = Utils.findRequiredViewAsType(source, R.id.fans_see_icon, "field 'fansSeeIcon'", ImageView.class);
        target.attentionSeeIcon = Utils.findRequiredViewAsType(source, R.id.attention_see_icon, "field 'attentionSeeIcon'", ImageView.class);
        target.eachotherSeeIcon = Utils.findRequiredViewAsType(source, R.id.eachother_see_icon, "field 'eachotherSeeIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.user_privacy_layout, "method 'toUserPrivacyLayout'");
        userPrivacyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toUserPrivacyLayout();
            }
        });
        // All five visibility rows call the same setSeeClick and pass the clicked view p0, so the
        // handler has to tell the rows apart from that view.
        view = Utils.findRequiredView(source, R.id.self_see_layout, "method 'setSeeClick'");
        selfSeeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSeeClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.all_see_layout, "method 'setSeeClick'");
        allSeeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSeeClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fans_see_layout, "method 'setSeeClick'");
        fansSeeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSeeClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.attention_see_layout, "method 'setSeeClick'");
        attentionSeeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSeeClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.eachother_see_layout, "method 'setSeeClick'");
        eachotherSeeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSeeClick(p0);
            }
        });
        // The four time-range rows share setActivityRoleClick in the same way, passing the clicked
        // row as p0.
        view = Utils.findRequiredView(source, R.id.allLayout, "method 'setActivityRoleClick'");
        allLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setActivityRoleClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tendDayLayout, "method 'setActivityRoleClick'");
        tendDayLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setActivityRoleClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.monthLayout, "method 'setActivityRoleClick'");
        monthLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setActivityRoleClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yearLayout, "method 'setActivityRoleClick'");
        yearLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setActivityRoleClick(p0);
            }
        });

        // The four icons go in a fixed order: all, ten-day, month, year. That order has to match
        // timeLayoutVs index for index.
        target.timeIconVs = Utils.arrayOf(new View[] {
                Utils.findRequiredView(source, R.id.allIcon, "field 'timeIconVs'"),
                Utils.findRequiredView(source, R.id.tenDayIcon, "field 'timeIconVs'"),
                Utils.findRequiredView(source, R.id.monthIcon, "field 'timeIconVs'"),
                Utils.findRequiredView(source, R.id.yearIcon, "field 'timeIconVs'")
        });
        // These are the same four rows that received click listeners above, looked up again by id.
        // Index i here pairs with index i in timeIconVs; for example, index 2 holds monthLayout
        // here and monthIcon there.
        target.timeLayoutVs = Utils.arrayOf(new View[] {
                Utils.findRequiredView(source, R.id.allLayout, "field 'timeLayoutVs'"),
                Utils.findRequiredView(source, R.id.tendDayLayout, "field 'timeLayoutVs'"),
                Utils.findRequiredView(source, R.id.monthLayout, "field 'timeLayoutVs'"),
                Utils.findRequiredView(source, R.id.yearLayout, "field 'timeLayoutVs'")
        });
    }

    /**
     * Clears every field set on target and removes all twelve listeners, so neither the activity
     * nor its views keep references to each other through this object.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind, or one after a failed constructor, stops here before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.chatApplyV = null;
        target.blacklistLayout = null;
        target.selfSeeIcon = null;
        target.allSeeIcon = null;
        target.fansSeeIcon = null;
        target.attentionSeeIcon = null;
        target.eachotherSeeIcon = null;
        target.timeIconVs = null;
        target.timeLayoutVs = null;

        // Each listener was created with a reference to the final target. Clearing it releases
        // that reference even if the view itself outlives the activity.
        chatApplyView.setOnClickListener(null);
        chatApplyView = null;
        blacklistLayoutView.setOnClickListener(null);
        blacklistLayoutView = null;
        userPrivacyLayoutView.setOnClickListener(null);
        userPrivacyLayoutView = null;
        selfSeeLayoutView.setOnClickListener(null);
        selfSeeLayoutView = null;
        allSeeLayoutView.setOnClickListener(null);
        allSeeLayoutView = null;
        fansSeeLayoutView.setOnClickListener(null);
        fansSeeLayoutView = null;
        attentionSeeLayoutView.setOnClickListener(null);
        attentionSeeLayoutView = null;
        eachotherSeeLayoutView.setOnClickListener(null);
        eachotherSeeLayoutView = null;
        allLayoutView.setOnClickListener(null);
        allLayoutView = null;
        tendDayLayoutView.setOnClickListener(null);
        tendDayLayoutView = null;
        monthLayoutView.setOnClickListener(null);
        monthLayoutView = null;
        yearLayoutView.setOnClickListener(null);
        yearLayoutView = null;

        // Done last, so an exception in the steps above leaves target set and the guard would not
        // report the bindings as cleared.
        this.target = null;
    }
}
