package net.duohuo.magappx.common.util;

import android.app.Activity;

import net.duohuo.magappx.common.view.popup.LoginHintPopupWindow;

/**
 * Asks a guest to log in: the login hint popup, whose button opens the login screen.
 */
public class LoginHintUtil {

    public static void showLoginHint(final Activity activity) {
        final LoginHintPopupWindow popup = new LoginHintPopupWindow(activity);
        // callers ask in onCreate, before the screen's window can hold a popup
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    popup.show(activity);
                }
            }
        });
    }
}
