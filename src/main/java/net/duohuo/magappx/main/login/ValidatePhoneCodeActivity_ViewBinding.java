/*
 * Binds the phone, timer, tips and code views of a ValidatePhoneCodeActivity to its fields and
 * makes a click on the tips view call reSend; unbind undoes both. The tips view is the only one
 * with a listener, so it alone is kept privately for unbind to detach.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.VerificationCodeView;

public class ValidatePhoneCodeActivity_ViewBinding<T extends ValidatePhoneCodeActivity> implements Unbinder {
    /**
     * Cleared by unbind; a null value makes a second unbind throw IllegalStateException.
     */
    protected T target;

    private View view2131232890;

    @UiThread
    public ValidatePhoneCodeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.phoneV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneV'", TextView.class);
        target.timerV = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timerV'", TextView.class);
        // The tips view is both a field and a click target, so it is found once, cast for the
        // field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.tips, "field 'tipsV' and method 'reSend'");
        target.tipsV = Utils.castView(view, R.id.tips, "field 'tipsV'", TextView.class);
        view2131232890 = view;
        // Debounced, so rapid repeat taps on the tips text do not each start a resend.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reSend();
            }
        });
        target.codeView = Utils.findRequiredViewAsType(source, R.id.codeview, "field 'codeView'", VerificationCodeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.phoneV = null;
        target.timerV = null;
        target.tipsV = null;
        target.codeView = null;
        view2131232890.setOnClickListener(null);
        view2131232890 = null;

        this.target = null;
    }
}
