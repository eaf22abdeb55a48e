/*
 * Lets the user enter an account name and password and posts them to the
 * API.User.addChildrenAccount endpoint; on a successful result it returns RESULT_OK to the caller
 * and finishes. Edits to either field re-run onTextChanged, which shows each field's clear button
 * only when that field has text and dims the login label while either field is empty. The loading
 * icon marks a request in flight, and onLogin ignores taps while it is set. The clear buttons
 * locate their field by position within their parent view.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("addAccountLogin")
public class AddAccountLoginActivity extends MagBaseActivity {

    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear)
    @ClickAlpha
    View nameClearV;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_clear)
    @ClickAlpha
    View passwordClearV;
    @BindView(R.id.login_text)
    TextView loginText;

    @Inject
    UserPreference preference;

    @Inject
    EventBus bus;

    LoadingIcon loadingIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_account_login);

        setSwipeBackEnable(false);
        setTitle("登录");
        getNavigator().setNaviBackTitle("取消");

        loadingIcon = new LoadingIcon(loginIcon);
        // Text watchers fire only on later edits, so this call sets the initial clear-button
        // visibility and label alpha for whatever text the fields start with.
        onTextChanged();

        // Puts the cursor after any prefilled name.
        nameV.setSelection(nameV.length());

        bus.clearEvents("loginSuccess");

    }


    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View v) {
        TextView textView = (TextView) v;
        // The button's own label holds the state: "显示" means the password is currently masked, so
        // a tap unmasks it and flips the label to "隐藏".
        if ("显示".equals(textView.getText())) {
            textView.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 显示密码
        } else {
            textView.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());// 隐藏密码
        }
        // Keeps the cursor at the end of the password after the transformation is swapped.
        passwordV.setSelection(passwordV.length());
    }


    @OnClick({R.id.name_clear, R.id.password_clear})
    public void onClear(View view) {
        // Depends on the layout: each clear button must share a parent with its EditText at child
        // index 1, or the cast fails or the wrong field is cleared. Clearing the text triggers
        // onTextChanged, which then hides the button.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        EditText editText = (EditText) viewGroup.getChildAt(1);
        editText.setText("");
    }

    @OnClick(R.id.login)
    public void onLogin(View view) {
        // Guards against duplicate submissions while a request is in flight.
        if (loadingIcon.isLoading()) {
            return;
        }
        String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }

        // Both callbacks stop the loading state, so after a failure or error the user can submit
        // again.
        loadingIcon.loading();
        Net net = Net.url(API.User.addChildrenAccount);
        net.param("account", name);
        net.param("password", password);

        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loadingIcon.stopLoading();
                // On a non-success result the screen stays open with both fields intact.
                if (result.success()) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError() {
                loadingIcon.stopLoading();
            }
        });

    }

    @OnTextChanged({R.id.name, R.id.password})
    public void onTextChanged() {
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
        passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText().toString()) ? View.GONE : View.VISIBLE);
        // The alpha is only a visual hint, and onLogin still validates both fields. For example,
        // name "a" with an empty password gives 0.6.
        ViewHelper.setAlpha(loginText,
                TextUtils.isEmpty(nameV.getText().toString()) || TextUtils.isEmpty(passwordV.getText().toString()) ? 0.6f : 1f);
    }

    @OnClick(R.id.forget)
    public void toForget(View view) {
        // Opens the change-password screen tagged with "forget" as its origin.
        UrlSchemeProxy.change_pwd(this)
                .fromWhere("forget")
                .go();
    }

}
