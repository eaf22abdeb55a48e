/*
 * Shows a full-width popup, centred on an activity's window, that asks the user to log in. Its
 * open button starts the login flow through UrlSchemeProxy and then closes the popup.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class LoginHintPopupWindow extends PopupWindow {

    @BindView(R.id.box)
    View boxV;

    Activity mContext;

    /**
     * The activity is kept because the login navigation is built from it. Being focusable lets the
     * popup take key events such as Back.
     */
    public LoginHintPopupWindow(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.login_hint_pop_layout, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        this.mContext = context;
        setFocusable(true);
     }

    public void show(Activity activity) {
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick(R.id.open)
    public void openAndCloseClick(View view){
        // Navigation starts before the popup closes. There is no close animation, so dismiss
        // removes the window at once.
        UrlSchemeProxy.login(mContext).go();
        this.dismiss();
    }

}
