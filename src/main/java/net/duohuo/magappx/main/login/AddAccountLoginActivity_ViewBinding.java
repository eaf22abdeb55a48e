/*
 * Performs the view binding for AddAccountLoginActivity. It looks up each required view in source,
 * assigns it to the activity's fields, and attaches listeners: one text watcher per input that
 * forwards to onTextChanged, and debounced click listeners that forward to the click handlers.
 * Every view and watcher that receives a listener is kept in a field so that unbind can detach it
 * later. unbind clears the activity's view fields and listeners and may be called only once.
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

public class AddAccountLoginActivity_ViewBinding<T extends AddAccountLoginActivity> implements Unbinder {
    /**
     * Holds the activity until unbind; once it is null, the bindings count as cleared.
     */
    protected T target;

    private View nameView;
    /**
     * The watchers are stored because removeTextChangedListener needs the same instance that was
     * added.
     */
    private TextWatcher nameWatcher;
    private View nameClearView;
    private View passwordView;
    private TextWatcher passwordWatcher;
    private View passwordClearView;
    private View showOrHideView;
    private View loginView;
    private View forgetView;


    @UiThread
    public AddAccountLoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);

        // The description string names the field and method in the failure message that
        // findRequiredView raises when the id is missing from source.
        View nameV = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
        target.nameV = Utils.castView(nameV, R.id.name, "field 'nameV'", EditText.class);
        this.nameView = nameV;
        // Only onTextChanged forwards to the activity, so its handler runs on every edit to the
        // name, including the setText("") done by onClear.
        this.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) nameV).addTextChangedListener(this.nameWatcher);

        View nameClearV = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
        target.nameClearV = nameClearV;
        this.nameClearView = nameClearV;
        // DebouncingOnClickListener collapses rapid repeated clicks into one, which also limits
        // double taps on login.
        nameClearV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself, because onClear finds the matching field through
                // that view's parent.
                target.onClear(v);
            }
        });

        View passwordV = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
        target.passwordV = Utils.castView(passwordV, R.id.password, "field 'passwordV'", EditText.class);
        this.passwordView = passwordV;
        // Works the same way as the name watcher, so typing in either field refreshes both clear
        // buttons and the label alpha.
        this.passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) passwordV).addTextChangedListener(this.passwordWatcher);

        View passwordClearV = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
        target.passwordClearV = passwordClearV;
        this.passwordClearView = passwordClearV;
        passwordClearV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClear(v);
            }
        });
        target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
        // The same local is reused for the three method-only bindings, and each view is also saved
        // in its own field so that unbind can remove its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.password_show_or_hide, "method 'setPasswordShowOrHide'");
        showOrHideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setPasswordShowOrHide(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLogin(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget, "method 'toForget'");
        forgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toForget(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls the activity's view fields so the activity no longer holds references to the
        // views.
        target.loginIcon = null;
        target.nameV = null;
        target.nameClearV = null;
        target.passwordV = null;
        target.passwordClearV = null;
        target.loginText = null;
        ((TextView) nameView).removeTextChangedListener(nameWatcher);
        nameWatcher = null;
        nameView = null;
        nameClearView.setOnClickListener(null);
        nameClearView = null;
        ((TextView) passwordView).removeTextChangedListener(passwordWatcher);
        passwordWatcher = null;
        passwordView = null;
        passwordClearView.setOnClickListener(null);
        passwordClearView = null;
        showOrHideView.setOnClickListener(null);
        showOrHideView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        forgetView.setOnClickListener(null);
        forgetView = null;

        // Cleared last, so a later call to unbind hits the check above.
        this.target = null;
    }
}
