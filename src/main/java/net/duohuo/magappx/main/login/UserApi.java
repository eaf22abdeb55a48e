/*
 * Keeps the signed-in user and runs the login flows. Each login call builds a Net request and
 * hands it to login(), which on success stores the reply through loginSuccess() into the shared
 * UserPreference, signs the chat client in and then calls the LoginCallBack. checkLogin() reads
 * the same UserPreference, so a user counts as signed in exactly while its token is not empty.
 * afterLogin() links screens through the EventBus event "loginSuccess", and logout() empties
 * UserPreference and signs the chat client out.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.chat.MagappChatAccount;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.util.Map;

/**
 * Sign-in: who is signed in, the login calls, and running an action once the user is signed in.
 */
public class UserApi {

    /**
     * Listener key under which afterLogin() registers, and later removes, its "loginSuccess"
     * listener.
     */
    static final String TAG = "UserApi.afterLogin";

    final Activity activity;

    public UserApi(Activity activity) {
        this.activity = activity;
    }

    public static boolean checkLogin() {
        return !TextUtils.isEmpty(Ioc.get(UserPreference.class).token);
    }

    /**
     * Runs callBack.onLogin() at once when signed in; otherwise opens the login screen and runs it
     * when that screen reports "loginSuccess" with a user signed in.
     */
    public static void afterLogin(Activity activity, final LoginCallBack callBack) {
        // Already signed in: the action runs at once, and no login screen or listener is set up.
        if (checkLogin()) {
            callBack.onLogin();
            return;
        }
        final EventBus bus = Ioc.get(EventBus.class);
        bus.clearEvents("loginSuccess");
        bus.registerListener("loginSuccess", TAG, new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // The listener removes itself on the first event, so later events no longer reach
                // this callback.
                bus.unregisterListener("loginSuccess", TAG);
                // The event alone does not decide the outcome: the token is checked again, so an
                // event with no stored token ends in onLoginFail().
                if (checkLogin()) {
                    callBack.onLogin();
                } else {
                    callBack.onLoginFail();
                }
                return super.doInUI(event);
            }
        });
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /** Signs the chat client in as the signed-in user. */
    public static void chatLogin() {
        UserPreference preference = Ioc.get(UserPreference.class);
        // The chat account name is user_prefix followed by the user id, so id 42 gives user_prefix
        // + "42"; the session token serves as the credential.
        MagappChatCore.getInstance().getLoginService().login(MagappChatAccount.user_prefix + preference.userId, preference.token, new LoginStateCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /** Stores the user a login reply names (data: user_id, name, head, token, phone) and signs the chat client in. */
    public void loginSuccess(Result result) {
        JSONObject data = result.getData();
        UserPreference preference = Ioc.get(UserPreference.class);
        // With no data the fields keep their old values, but they are still committed and the chat
        // login still runs; getIntValue gives 0 for a missing user_id.
        if (data != null) {
            preference.userId = data.getIntValue("user_id");
            preference.name = data.getString("name");
            preference.head = data.getString("head");
            preference.token = data.getString("token");
            preference.phone = data.getString("phone");
        }
        preference.commit();
        chatLogin();
    }

    public void bindQQ(String openid, String accessToken, Task callback) {
        bind(API.User.bindQQ, openid, accessToken, callback);
    }

    public void bindWx(String openid, String accessToken, Task callback) {
        bind(API.User.bindWx, openid, accessToken, callback);
    }

    @SuppressWarnings("unchecked")
    void bind(String url, String openid, String accessToken, final Task callback) {
        Net net = Net.url(url);
        net.param("openid", openid);
        net.param("access_token", accessToken);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success() && callback != null) {
                    callback.onResult(result);
                }
            }
        });
    }

    public void loginAndBindPhone(String name, String pswd, String phone, String code, String securityCode, LoginCallBack callBack) {
        Net net = Net.url(API.User.loginAndBindPhone);
        net.param("account", name);
        net.param("password", pswd);
        net.param("phone", phone);
        net.param("code", code);
        net.param("security_code", securityCode);
        // The password is passed on so that login() keeps it in memory after success.
        login(net, pswd, callBack);
    }

    public void loginByPhone(String phone, String code, String securityCode, String accountType, LoginCallBack callBack) {
        Net net = Net.url(API.User.loginByPhone);
        net.param("phone", phone);
        net.param("code", code);
        net.param("security_code", securityCode);
        net.param("account_type", accountType);
        // No password is passed, so a phone-code login leaves UserPreference.pswd as it was.
        login(net, null, callBack);
    }

    public void register(Map<String, Object> params, String accountType, LoginCallBack callBack) {
        Net net = Net.url(API.User.register);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Every value is sent as its string form, and null values are sent as null.
            net.param(e.getKey(), e.getValue() == null ? null : e.getValue().toString());
        }
        net.param("account_type", accountType);
        Object password = params.get("password");
        // The password for login() comes from the params map when it holds one.
        login(net, password == null ? null : password.toString(), callBack);
    }

    /** Forgets the signed-in user. */
    public void logout() {
        // clear() reloads the defaults, so the token becomes empty and checkLogin() turns false.
        Ioc.get(UserPreference.class).clear();
        MagappChatCore.getInstance().logout();
    }

    void login(Net net, final String pswd, final LoginCallBack callBack) {
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Order matters: the reply is stored and the chat login started before onLogin(),
                // so the callback already sees the new token. pswd is set afterwards and, since
                // commit() does not write it, stays in memory only.
                if (result.success()) {
                    loginSuccess(result);
                    if (pswd != null) {
                        Ioc.get(UserPreference.class).pswd = pswd;
                    }
                    callBack.onLogin();
                } else {
                    callBack.onLoginFail();
                }
            }

            @Override
            public void onError() {
                // A network error also ends in onLoginFail().
                super.onError();
                callBack.onLoginFail();
            }
        });
    }

    /**
     * onLogin() must be supplied; onLoginFail() is optional and does nothing by default.
     */
    public static abstract class LoginCallBack {
        public abstract void onLogin();

        public void onLoginFail() {
        }
    }
}
