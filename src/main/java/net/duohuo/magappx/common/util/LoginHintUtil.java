package net.duohuo.magappx.common.util;

import android.app.Activity;
import android.content.DialogInterface;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Asks a guest to log in; "登录" opens the login screen.
 */
public class LoginHintUtil {

    public static void showLoginHint(final Activity activity) {
        Ioc.get(IDialog.class).showDialog(activity, "提示", "登录后可查看更多内容", "取消", "登录", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                        }
                    });
                }
            }
        });
    }
}
