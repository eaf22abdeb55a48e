/*
 * Wires the views of a phone-registration screen to fields of a RegisterPhoneActivity and forwards
 * their focus, text and click events to its methods, in the ButterKnife binding style. The
 * constructor looks up each view in the given source view, casts it where a typed field needs it
 * and assigns it to the target. It also keeps a private reference to every view that gets a
 * listener. unbind reverses this: it nulls the target's fields, detaches each listener through
 * those kept references and then drops the target, so it can succeed only once per binding.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

public class RegisterPhoneActivity_ViewBinding<T extends RegisterPhoneActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how unbind detects that
     * it already ran.
     */
    protected T target;

    /**
     * Kept so unbind can remove both the focus listener and the text watcher from the phone input
     * after the target's phoneV field is nulled.
     */
    private View view2131232245;

    /**
     * removeTextChangedListener needs the exact instance that was added, so the watcher is stored
     * instead of being created inline.
     */
    private TextWatcher view2131232245TextWatcher;

    /**
     * Each remaining private View field holds one clickable view, only so unbind can clear its
     * click listener.
     */
    private View view2131232246;

    private View view2131231831;

    private View view2131232928;

    private View view2131232932;

    private View view2131231940;

    private View view2131232250;

    @UiThread
    public RegisterPhoneActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV', method 'onFocusChange', and method 'onTextChanged'");
        // castView checks the found view against EditText, so changing the widget type in the
        // layout fails here rather than at first use.
        target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
        view2131232245 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onFocusChange(p0, p1);
            }
        });
        // Only onTextChanged forwards to the target, and it drops all four arguments. The other
        // two callbacks stay empty because TextWatcher declares all three.
        view2131232245TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131232245TextWatcher);
        target.phoneLineV = Utils.findRequiredView(source, R.id.phoneline, "field 'phoneLineV'");
        view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
        target.phoneClearV = view;
        view2131232246 = view;
        // DebouncingOnClickListener sends clicks to doClick while filtering rapid repeat clicks,
        // so a quick double tap reaches onClear once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });
        target.dhCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'dhCheckBox'", DhCheckBox.class);
        view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'choiceCountry'");
        target.layoutV = view;
        view2131231831 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choiceCountry();
            }
        });
        target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
        target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
        target.registerTextLine = Utils.findRequiredViewAsType(source, R.id.register_text_line, "field 'registerTextLine'", LinearLayout.class);
        target.bindTextLine = Utils.findRequiredViewAsType(source, R.id.bind_text_line, "field 'bindTextLine'", LinearLayout.class);
        target.tipsV = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tipsV'", TextView.class);
        // The title id comes from net.duohuo.core.R rather than the app's R class, so that view's
        // id is defined in the core module's resources.
        target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'getCode'");
        target.loginV = Utils.castView(view, R.id.login, "field 'loginV'", TextView.class);
        view2131231940 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCode(p0);
            }
        });
        target.phonetipsV = Utils.findRequiredView(source, R.id.phonetips, "field 'phonetipsV'");
        // Both to_apply and phone_login forward to the same onClick with the clicked view as its
        // argument. Neither view has a target field; each only gets a listener.
        view = Utils.findRequiredView(source, R.id.to_apply, "method 'onClick'");
        view2131232928 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_login, "method 'onClick'");
        view2131232250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_privacy, "method 'toPrivacy'");
        view2131232932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toPrivacy();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws instead of touching views whose references
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.phoneV = null;
        target.phoneLineV = null;
        target.phoneClearV = null;
        target.dhCheckBox = null;
        target.layoutV = null;
        target.countryV = null;
        target.regionV = null;
        target.registerTextLine = null;
        target.bindTextLine = null;
        target.tipsV = null;
        target.titleV = null;
        target.loginV = null;
        target.phonetipsV = null;
        // Listeners are detached after the target fields are nulled. This works because only the
        // private references kept by the constructor are used from here on.
        view2131232245.setOnFocusChangeListener(null);
        ((TextView) view2131232245).removeTextChangedListener(view2131232245TextWatcher);
        view2131232245TextWatcher = null;
        view2131232245 = null;
        view2131232246.setOnClickListener(null);
        view2131232246 = null;
        view2131231831.setOnClickListener(null);
        view2131231831 = null;
        view2131231940.setOnClickListener(null);
        view2131231940 = null;
        view2131232928.setOnClickListener(null);
        view2131232928 = null;
        view2131232250.setOnClickListener(null);
        view2131232250 = null;
        view2131232932.setOnClickListener(null);
        view2131232932 = null;

        // Cleared last, so the null check at the top rejects any later unbind.
        this.target = null;
    }
}
