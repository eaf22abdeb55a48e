/*
 * Each public handler here is attached to a view by the binding class, so renaming one breaks that
 * binding. Password login posts name, password and account_type through UserApi.login. QQ and
 * WeChat first authorize through UMShareAPI, then post openid and token to the third-login
 * endpoint, where need_bind opens LoginAndBindActivity. Every sign-in path first checks the
 * agreement box of whichever layout is showing. A success fires "loginSuccess" rather than
 * finishing directly.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Sign in by name and password, by QQ or WeChat, or go on to phone login. With WeChat on the
 * device the WeChat button comes first. Any "loginSuccess" closes it. Views and handlers are
 * bound by LoginActivity_ViewBinding.
 */
@SchemeName("login")
public class LoginActivity extends MagBaseActivity {

    @Inject
    SiteConfig config;
    @Inject
    UserPreference preference;
    @Inject
    EventBus bus;
    /**
     * Sent as account_type with both password and third-party login and passed on to phone login;
     * defaults to loginAccount when the intent lacks it.
     */
    @Extra(def = "loginAccount")
    String accountType;
    @Extra(def = "normal")
    String fromPage;

    EditText nameV;
    @ClickAlpha
    ImageView nameClearV;
    EditText passwordV;
    @ClickAlpha
    ImageView passwordShowOrHide;
    @ClickAlpha
    View loginV;
    ImageView loginIcon;
    TextView loginText;
    @ClickAlpha
    View qqLoginV;
    @ClickAlpha
    View wxLoginV;
    @ClickAlpha
    TextView phoneLoginV;
    @ClickAlpha
    TextView forgetV;
    View nameLineV;
    View pswdlineV;
    View accoutLayout;
    View weixinlayout;
    @ClickAlpha
    View weixinLoginV;
    DhCheckBox dhCheckBox;
    DhCheckBox dhCheckBoxWxFirst;
    ImageView imagebg;
    PLVideoTextureView videoView;

    LoadingIcon loadingIcon;
    /**
     * True while the password is masked; setPasswordShowOrHide applies the opposite mode and then
     * flips this.
     */
    boolean isPswd = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        setTitle("登录");
        // The icon doubles as a busy flag: onLogin returns early while it is loading, so repeated
        // taps send only one request.
        loadingIcon = new LoadingIcon(loginIcon);
        dhCheckBox.setCheckBg(R.drawable.shape_login_checked, R.drawable.shape_login_unchecked);
        dhCheckBoxWxFirst.setCheckBg(R.drawable.shape_login_checked, R.drawable.shape_login_unchecked);
        // Whether WeChat is installed decides which layout shows first; otherLogin later switches
        // to the account layout.
        boolean wxFirst = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);
        weixinlayout.setVisibility(wxFirst ? View.VISIBLE : View.GONE);
        accoutLayout.setVisibility(wxFirst ? View.GONE : View.VISIBLE);
        // Run once so the clear button and the login text's alpha match the empty fields before
        // any typing.
        onTextChanged();
    }

    /**
     * Finishing on the event closes this screen whichever path succeeded, including a bind
     * finished in PhoneBindActivity, which fires the same event.
     */
    public boolean onLoginSuccess(Event event) {
        finish();
        return false;
    }

    public void onNameFocusChange(View v, boolean hasFocus) {
        nameLineV.setBackgroundColor(ContextCompat.getColor(this, hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    public void onpswdFocusChange(View v, boolean hasFocus) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(this, hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    public void onTextChanged() {
        boolean noName = TextUtils.isEmpty(nameV.getText());
        nameClearV.setVisibility(noName ? View.GONE : View.VISIBLE);
        // The login text is dimmed to 0.6 unless both fields have text; a filled name with an
        // empty password still gives 0.6.
        ViewHelper.setAlpha(loginText, noName || TextUtils.isEmpty(passwordV.getText()) ? 0.6f : 1f);
    }

    public void onClear(View v) {
        nameV.setText("");
    }

    public void setPasswordShowOrHide(View v) {
        // While masked (isPswd true), this shows plain text and the form_btn_hide_f icon;
        // otherwise it masks again with form_btn_hide_b.
        passwordV.setTransformationMethod(isPswd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        passwordShowOrHide.setImageResource(isPswd ? R.drawable.form_btn_hide_f : R.drawable.form_btn_hide_b);
        isPswd = !isPswd;
        // Keeps the cursor at the end of the text after the transformation changes.
        passwordV.setSelection(passwordV.length());
    }

    /** The user agreed to the agreement and privacy terms of the layout in front. */
    boolean agreed() {
        // Reads the box on the visible layout: the WeChat-first box while weixinlayout shows, the
        // account box otherwise.
        DhCheckBox box = weixinlayout.getVisibility() == View.VISIBLE ? dhCheckBoxWxFirst : dhCheckBox;
        if (!box.isChecked()) {
            showToast("请先阅读并同意用户协议和隐私政策");
        }
        // Returns false after the toast when unchecked, so callers only need to return.
        return box.isChecked();
    }

    public void onLogin(View v) {
        if (loadingIcon.isLoading()) {
            return;
        }
        // Checks run in the order name, password, then agreement, so only the first missing item
        // is toasted.
        String name = nameV.getText().toString();
        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        if (!agreed()) {
            return;
        }
        loadingIcon.loading();
        Net net = Net.url(API.User.login);
        net.param("account", name);
        net.param("password", password);
        net.param("account_type", accountType);
        // The password goes to UserApi.login apart from the params. Both callbacks stop the
        // loading icon so the button works again.
        new UserApi(this).login(net, password, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                bus.fireEvent("loginSuccess");
            }

            @Override
            public void onLoginFail() {
                loadingIcon.stopLoading();
            }
        });
    }

    public void onQQLogin(View v) {
        oauth(SHARE_MEDIA.QQ, "qq", "QQ授权失败,请重新授权");
    }

    public void onWxLogin(View v) {
        oauth(SHARE_MEDIA.WEIXIN, "wx", "微信授权失败,请重新授权");
    }

    void oauth(SHARE_MEDIA platform, final String type, final String fail) {
        if (!agreed()) {
            return;
        }
        UMShareAPI.get(this).doOauthVerify(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // A null map or an empty uid counts as failed authorization; the request then
                // takes openid and access_token from the same map.
                if (map == null || TextUtils.isEmpty(map.get("uid"))) {
                    showToast(fail);
                    return;
                }
                thirdLogin(type, map.get("openid"), map.get("access_token"));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showToast(fail);
            }

            // A cancelled authorization shows nothing.
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    /**
     * Signs in with a QQ or WeChat identity; one that has no account yet ("need_bind") is bound
     * to an existing account first (LoginAndBindActivity).
     */
    void thirdLogin(final String type, final String openid, final String accessToken) {
        // type is "qq" or "wx" as oauth passes it, and account_type comes from this screen's
        // extra.
        Net net = Net.url("https://app.example/mag/user/v1/user/thirdLogin");
        net.param("type", type);
        net.param("openid", openid);
        net.param("access_token", accessToken);
        net.param("account_type", accountType);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    new UserApi(LoginActivity.this).loginSuccess(result);
                    bus.fireEvent("loginSuccess");
                } else if ("need_bind".equals(result.code())) {
                    Intent intent = new Intent(LoginActivity.this, LoginAndBindActivity.class);
                    intent.putExtra("qqWx", type);
                    intent.putExtra("openid", openid);
                    intent.putExtra("accessToken", accessToken);
                    startActivity(intent);
                }
            }
        });
    }

    public void toPhoneLogin() {
        // Passes accountType on so phone login sends the same account type.
        startActivity(new Intent(this, PhoneLoginActivity.class).putExtra("accountType", accountType));
    }

    public void toForget(View v) {
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }

    public void naviBack() {
        finish();
    }

    public void toPrivacy() {
        UrlScheme.toUrl(this, API.User.privacy);
    }

    public void toAgree() {
        UrlScheme.toUrl(this, "http://app.portal.example/mag/user/v1/user/userAgreement");
    }

    /**
     * Only swaps the layouts; from then on, agreed() reads dhCheckBox instead of the WeChat-first
     * box.
     */
    public void otherLogin() {
        weixinlayout.setVisibility(View.GONE);
        accoutLayout.setVisibility(View.VISIBLE);
    }
}
