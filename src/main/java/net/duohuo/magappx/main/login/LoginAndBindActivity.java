/*
 * Screen for linking a QQ or WeChat identity, passed in as openid and accessToken, to an existing
 * site account. onLogin posts the account and password; on success loginSuccess stores the login
 * and binds the identity, while a 1004 reply switches the form to a phone section. From there
 * ongetCode resolves the area code and codeGet requests a message code; ValidatePhoneCodeActivity
 * returns the entered code through onActivityResult to onLoginBind, which checks it, logs in with
 * the phone bound and ends in loginSuccess(null). The country list from SiteConfig decides whether
 * an area-code picker is shown and where ongetCode takes the code from.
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

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class LoginAndBindActivity extends MagBaseActivity {
    /**
     * Request code for the country picker; it differs from get_code (0x08) so onActivityResult can
     * tell the two results apart.
     */
    private static final int country_choice = 0x09;
    /**
     * Chooses the bind call in loginSuccess: "qq" means bindQQ, and any other value, the default
     * included, means bindWx.
     */
    @Extra(def = "qqWx")
    String qqWx;

    /**
     * Handed unchanged to the bind call; unlike qqWx it has no default and may stay null.
     */
    @Extra
    String openid;
    @Extra
    String accessToken;
    @BindView(R.id.name_clear)
    @ClickAlpha
    View nameClearV;
    @BindView(R.id.nameline)
    View namelineV;
    @BindView(R.id.pswdline)
    View pswdlineV;
    @BindView(R.id.phone_clear)
    @ClickAlpha
    ImageView phoneClearV;
    @BindView(R.id.phonelayout)
    View phonelayoutV;
    @BindView(R.id.phoneline)
    View phonelineV;
    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.password_show_or_hide)
    @ClickAlpha
    ImageView passwordShowOrHide;
    @BindView(R.id.layout)
    View layoutV;

    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;

    @BindView(R.id.password)
    EditText passwordV;

    @BindView(R.id.name)
    EditText nameV;

    @BindView(R.id.login)
    @ClickAlpha
    View loginV;

    @BindView(R.id.login_bind)
    @ClickAlpha
    TextView loginBindV;

    @BindView(R.id.phonetips)
    View phonetipsV;

    /**
     * Set by codeGet while a code request is pending, so repeated taps on the bind button send
     * only one request.
     */
    boolean isCodeGetting = false;
    /**
     * Area-code entries from SiteConfig, each read for "country" and "code"; every use checks it
     * for null.
     */
    JSONArray country;

    /**
     * Request code for ValidatePhoneCodeActivity; its result carries the message code under
     * "code".
     */
    private static final int get_code = 0x08;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_wx_bind_account);
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);

        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // && binds tighter than ||, so the list shows when there is more than one country, or
        // whenever global_coding_open_status is 1, even with a null or one-entry country list; in
        // that case the default entry is only filled in when the list has one.
        if (country != null && country.size()>1||Ioc.get(SiteConfig.class).global_coding_open_status==1) {
            layoutV.setVisibility(View.VISIBLE);
            phonetipsV.setVisibility(View.GONE);
            if (country != null && !country.isEmpty()) {
                // With several entries, the first only fills the fields until the picker returns a
                // choice; ongetCode reads regionV only in that case.
                countryV.setText(country.getJSONObject(0).getString("country").toString());
                regionV.setText(country.getJSONObject(0).getString("code").toString());
            }
        }else{
            layoutV.setVisibility(View.GONE);
            phonetipsV.setVisibility(View.VISIBLE);
        }
        // Puts the cursor after any text already in the name field.
        nameV.setSelection(nameV.length());
    }

    @OnClick(R.id.layout)
    public void choiceCountry(){
        Intent intent=new Intent();
        intent.setClass(this, CountryChoiceActivity.class);
        // The choice comes back in onActivityResult under country_choice as "country" and "region"
        // extras.
        startActivityForResult(intent,country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code is ignored, so leaving the picker or the code screen without
        // confirming keeps the form as it was.
        if(resultCode== RESULT_OK){
            if(requestCode==country_choice){
                String country=data.getStringExtra("country");
                String region=data.getStringExtra("region");
                countryV.setText(country);
                regionV.setText(region);
            }else if(requestCode==get_code){
                // An empty or missing code is dropped silently here; onLoginBind repeats the check
                // with a toast.
                if(!TextUtils.isEmpty(data.getStringExtra("code"))){
                    onLoginBind(data.getStringExtra("code"));
                }
            }
        }
    }

    @OnClick(R.id.login)
    public void onLogin(View v) {
        // Both fields must be non-empty before the request; each gap stops with its own toast.
        String username = nameV.getText().toString();
        if (TextUtils.isEmpty(username)) {
            showToast("请输入用户名");
            return;
        }
        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        Net net = Net.url("https://app.example/mag/user/v1/user/login");
        net.param("account", username);
        net.param("password", password);
        net.post(new Task<Result>() {
            @Override
            public Object buildResult(Result result) {
                // 1004: the account has no phone number bound yet
                if("1004".equals(result.code())){
                    // Renames the code so onResult, which tests for "need_bind_phone", switches
                    // the form instead of showing an error.
                    result.json().put("code", "need_bind_phone");
                }
                return result;
            }

            @Override
            public void onResult(Result result) {
                String code = result.code();
                // 1006 is tested first and only toasts; every other code except need_bind_phone
                // falls through to the success check.
                if ("1006".equals(code)) {
                    showToast("用户不存在");
                } else if ("need_bind_phone".equals(code)) {
                    showToast("当前用户不存在手机号请先绑定手机号");
                    // Hides the account section and login button and shows the phone section and
                    // bind button, so the next tap goes to ongetCode. The entered name and
                    // password stay in their fields for onLoginBind.
                    findViewById(R.id.accout_pswd).setVisibility(View.GONE);
                    findViewById(R.id.phonelayout).setVisibility(View.VISIBLE);
                    phonelineV.setVisibility(View.VISIBLE);
                    findViewById(R.id.login).setVisibility(View.GONE);
                    findViewById(R.id.login_bind).setVisibility(View.VISIBLE);
                } else {
                    if (result.success()) {
                        loginSuccess(result);
                    } else {
                        showToast(result.msg());
                    }
                }
            }
        });
    }

    /**
     * Stores the login (none to store when null: the phone-bind login stored its own), then binds
     * the social identity; the login event and returning the stack to LoginActivity only happen
     * inside the bind callback.
     */
    private void loginSuccess(Result result) {
        // Ignores its argument, so the event and the pop happen whenever the bind task delivers a
        // result, whatever that result holds.
        Task callback = new Task() {
            @Override
            public void onResult(Object result) {
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(LoginActivity.class);
            }
        };

        UserApi loginApi = new UserApi(getActivity());

        if (result != null) {
            loginApi.loginSuccess(result);
        }
        // qqWx is not null here because the proxy replaces a null or empty value with "qqWx".
        if(qqWx.equals("qq")){
            loginApi.bindQQ(openid,accessToken,callback);
        }else {
            loginApi.bindWx(openid,accessToken,callback);
        }

    }

    /**
     * Makes two requests in a row: the phone and code are first checked against the server, and
     * only a success leads to loginAndBindPhone, with the account fields still filled from
     * onLogin.
     */
    public void onLoginBind(String msg_code) {
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(msg_code)) {
            showToast("请输入验证码");
            return;
        }

        // Read from the now-hidden account section; they are not checked for emptiness here.
        String username = nameV.getText().toString();
        String password = passwordV.getText().toString();

        Net net = Net.url("https://app.example/mag/user/v1/user/registerPhoneCodeValidate");
        net.param("phone", phone);
        net.param("code", msg_code);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                String code = result.code();
                // 1005 toasts that the phone belongs to another account; other failures get a
                // generic login-failed toast.
                if ("1005".equals(code)) {
                    showToast("手机号已绑定其他账号");
                } else {
                    if (result.success()) {
                        UserApi userApi = new UserApi(getActivity());
                        userApi.loginAndBindPhone(username, password, phone, msg_code, "", new UserApi.LoginCallBack() {
                            @Override
                            public void onLogin() {
                                // UserApi has stored this login already; the code-check
                                // result is no login response, so only the bind follows.
                                loginSuccess(null);
                            }
                        });
                    } else {
                        showToast("登录失败");
                    }
                }
            }
        });

    }


    @OnClick(R.id.login_bind)
    public void ongetCode(View v) {
        // Handles three cases. With more than one country, the picked regionV text is used; with
        // one entry or none, the configured first code is used; with a null list, region stays ""
        // and is sent as is. For example, a list of one entry with code "86" sends "86" without
        // looking at regionV.
        String region="";
        if(country!=null){
            if(country!=null && country.size()>1){
                region=regionV.getText().toString();
                if(TextUtils.isEmpty(region)){
                    showToast("请输入区号");
                    return;
                }
            }else{
                // An empty list or a null first entry yields null, which stops with a toast asking
                // to check the server settings.
                region=country.isEmpty() || country.getJSONObject(0) == null ? null : country.getJSONObject(0).getString("code");
                if(TextUtils.isEmpty(region)){
                    showToast("请检查后台配置");
                    return;
                }
            }
        }

        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }

        codeGet("https://app.example/mag/user/v1/User/changePswdPhoneCode",region,phone);
    }


    /**
     * isCodeGetting is set while a request is in flight and cleared on both error and result.
     */
    private void codeGet(final String url, final String country_code, final String phone) {
        // A tap while a request is pending returns without feedback.
        if (isCodeGetting) {
            return;
        }
        isCodeGetting = true;
        Net net = Net.url(url);
        net.param("country_code", country_code);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                // On a failed result nothing is shown here; only the flag is reset.
                if (result.success()) {
                    Intent intent=new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                    intent.putExtra("phone",phone);
                    intent.putExtra("code",country_code);
                    intent.putExtra("url",url);
                    // The entered code returns through onActivityResult under get_code and goes on
                    // to onLoginBind.
                    startActivityForResult(intent,get_code);
                }
                isCodeGetting = false;
            }
        });
    }
    @OnFocusChange(R.id.name)
    public void onNameFocusChange(View v, boolean hasFocus) {
        // The underline darkens while the field has focus and returns to the hint color when it
        // loses focus.
        namelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.name)
    public void onTextChanged() {
        String name = nameV.getText().toString();
        // The clear button shows only while the name field holds text.
        nameClearV.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.name_clear)
    public void onClear(View v) {
        nameV.setText("");
    }

    @OnFocusChange(R.id.password)
    public void onPswdFocusChange(View v, boolean hasFocus) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    /**
     * True means the next tap shows the password as plain text; each tap flips it.
     */
    boolean isPswd = true;

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View v) {
        if(isPswd){
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
        }else{
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
        }
        isPswd = !isPswd;
        // Changing the transformation can move the cursor, so it is put back at the end.
        passwordV.setSelection(passwordV.length());
    }

    @OnFocusChange(R.id.phone)
    public void onPhoneFocusChange(View v, boolean hasFocus) {
        phonelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.phone)
    public void onPhoneTextChanged() {
        String name = phoneV.getText().toString();
        // Same rule as the name field: the clear button shows only while the phone field holds
        // text.
        phoneClearV.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.phone_clear)
    public void onphoneClear(View v) {
        phoneV.setText("");
    }


}
