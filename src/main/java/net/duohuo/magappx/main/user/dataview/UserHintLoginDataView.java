/*
 * Shows a row that prompts the user to log in, visible or hidden according to the bound Boolean.
 * Tapping "more" runs the login gate in UserApi.afterLogin. Once that succeeds, it calls the
 * optional MoreClickListener.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;

public class UserHintLoginDataView extends DataView<Boolean> {

    private MoreClickListener moreClickListener;

    public UserHintLoginDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_user_hint_login, null));
    }

    @Override
    public void bindView(Boolean data) {
        // Hides the whole root view rather than its children, so a false value leaves no empty row
        // behind.
        getRootView().setVisibility(data ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.more)
    public void moreClick() {
        // The context must be an Activity. The listener is called only from the login callback,
        // and only if one was set.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (moreClickListener != null) {
                    moreClickListener.onClick();
                }
            }
        });
    }

    public void setMoreClickListener(MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }


    public interface MoreClickListener {

        void onClick();
    }
}
