/*
 * Connects RegisterActivity's layout to its fields and handler methods. The constructor finds each
 * view by id, checks its type, and assigns it to the target. For views with handlers, it attaches
 * focus, text or click listeners that call the matching activity method. The views that carry
 * listeners, and the two text watchers, are kept in fields so unbind can detach exactly those
 * listeners. unbind nulls each field the constructor assigned, detaches the listeners and clears
 * target, so a second call throws.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
    /**
     * Null after unbind, which checks it to reject a repeated call.
     */
    protected T target;

    /**
     * Views that received listeners are stored only so unbind can remove them; views without
     * handlers are not stored.
     */
    private View nameBound;
    private TextWatcher nameTextWatcher;
    private View nameClearBound;
    private View passwordBound;
    private View showOrHideBound;
    private View registerBound;
    private View inviteCodeBound;
    private TextWatcher inviteCodeTextWatcher;
    private View inviteClearBound;

    @UiThread
    public RegisterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing from the
        // layout, so a renamed id shows up at bind time rather than as a null field later.
        view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', and method 'onTextChanged'");
        // castView checks that the view is an EditText before it is assigned to nameV.
        target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
        nameBound = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onNameFocusChange(p0, p1);
            }
        });
        // The watcher ignores its arguments because onTextChanged reads the field's text itself,
        // so nameV must be assigned before the watcher is added, as it is above.
        nameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // beforeTextChanged and afterTextChanged do nothing.
                target.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(nameTextWatcher);
        view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
        target.nameClearV = view;
        nameClearBound = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
        // handled, which keeps handlers such as onRegister from running twice on a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });
        // Views without handlers are assigned directly and not remembered, since unbind has
        // nothing to detach from them.
        target.namelineV = Utils.findRequiredView(source, R.id.nameline, "field 'namelineV'");
        view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onPswdFocusChange'");
        target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
        passwordBound = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onPswdFocusChange(p0, p1);
            }
        });
        target.pswdlineV = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
        view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
        target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
        showOrHideBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPasswordShowOrHide(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register, "field 'registerV' and method 'onRegister'");
        target.registerV = Utils.castView(view, R.id.register, "field 'registerV'", TextView.class);
        registerBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRegister(p0);
            }
        });
        target.inviteBoxV = Utils.findRequiredView(source, R.id.invite_box, "field 'inviteBoxV'");
        // findRequiredViewAsType does the lookup and the type check in one call.
        target.inviteTipV = Utils.findRequiredViewAsType(source, R.id.invite_tip, "field 'inviteTipV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.invite_code, "field 'inviteCodeV', method 'onInviteFocusChange', and method 'onInviteChanged'");
        target.inviteCodeV = Utils.castView(view, R.id.invite_code, "field 'inviteCodeV'", EditText.class);
        inviteCodeBound = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onInviteFocusChange(p0, p1);
            }
        });
        // Same pattern as the name watcher: each change only recomputes whether the invite clear
        // icon is visible.
        inviteCodeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onInviteChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(inviteCodeTextWatcher);
        target.invitelineV = Utils.findRequiredView(source, R.id.inviteline, "field 'invitelineV'");
        view = Utils.findRequiredView(source, R.id.invite_code_clear, "field 'inviteClearV' and method 'inviteCodeClear'");
        target.inviteClearV = view;
        inviteClearBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inviteCodeClear(p0);
            }
        });
        // The sex boxes get no listeners here; RegisterActivity attaches its own check-change
        // listeners in onCreate.
        target.sexMan = Utils.findRequiredViewAsType(source, R.id.sex_man, "field 'sexMan'", DhCheckBox.class);
        target.sexWoman = Utils.findRequiredViewAsType(source, R.id.sex_woman, "field 'sexWoman'", DhCheckBox.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Binding is one-shot: after the first unbind, target is null and any further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target's fields are cleared first; detaching uses the stored bound views, not the
        // target's fields, so it still reaches the widgets.
        target.nameV = null;
        target.nameClearV = null;
        target.namelineV = null;
        target.passwordV = null;
        target.pswdlineV = null;
        target.passwordShowOrHide = null;
        target.registerV = null;
        target.inviteBoxV = null;
        target.inviteTipV = null;
        target.inviteCodeV = null;
        target.invitelineV = null;
        target.inviteClearV = null;
        target.sexMan = null;
        target.sexWoman = null;
        // The watcher is removed by passing the same instance that was added, which is why the
        // watchers were kept in fields.
        nameBound.setOnFocusChangeListener(null);
        ((TextView) nameBound).removeTextChangedListener(nameTextWatcher);
        nameTextWatcher = null;
        nameBound = null;
        nameClearBound.setOnClickListener(null);
        nameClearBound = null;
        passwordBound.setOnFocusChangeListener(null);
        passwordBound = null;
        showOrHideBound.setOnClickListener(null);
        showOrHideBound = null;
        registerBound.setOnClickListener(null);
        registerBound = null;
        inviteCodeBound.setOnFocusChangeListener(null);
        ((TextView) inviteCodeBound).removeTextChangedListener(inviteCodeTextWatcher);
        inviteCodeTextWatcher = null;
        inviteCodeBound = null;
        inviteClearBound.setOnClickListener(null);
        inviteClearBound = null;

        // The anonymous listeners captured the constructor's target directly and are already
        // detached above, so this releases the binding's own reference.
        this.target = null;
    }
}
