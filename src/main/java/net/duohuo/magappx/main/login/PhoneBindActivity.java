/*
 * The screen works in two requests. codeGet posts the region and phone and, on success, starts a
 * countdown on codeGetV. onLogin then posts region, phone, code, type and an optional key/value
 * pair through UserApi.login. regionV holds the calling code both requests send; it is preset from
 * the site's first country and can be replaced through CountryChoiceActivity. isCodeGetting keeps
 * code requests and countdowns from overlapping.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Binds a phone to the account and signs in with it: an SMS code is sent to the phone, then the
 * phone, the code and the account given (extras type and key = value) go to the server. Views
 * and handlers are bound by PhoneBindActivity_ViewBinding.
 */
@SchemeName("phoneBind")
public class PhoneBindActivity extends MagBaseActivity {

    /**
     * Request code for CountryChoiceActivity; onActivityResult ignores every other code.
     */
    static final int country_choice = 5;

    @Extra
    String type;
    @Extra
    String key;
    @Extra
    String value;

    EditText phoneV;
    ImageView phoneClearV;
    EditText codeV;
    ImageView codeClearV;
    TextView codeGetV;
    ImageView loginIcon;
    TextView loginText;
    RelativeLayout loginV;
    TextView countryV;
    TextView regionV;
    View layoutV;

    JSONArray country;
    LoadingIcon loadingIcon;
    /**
     * Set from the code request until it fails or the countdown ends; codeGet returns early while
     * it is true.
     */
    boolean isCodeGetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_bind_activity);
        setTitle("绑定手机号");
        loadingIcon = new LoadingIcon(loginIcon);
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // The picker row appears only with two or more countries; with one, its code is still sent
        // without being shown.
        boolean choice = country != null && country.size() > 1;
        layoutV.setVisibility(choice ? View.VISIBLE : View.GONE);
        // Preselects the first country so regionV has a code even if the picker is never opened;
        // with no list, regionV keeps its layout text.
        if (country != null && country.size() > 0) {
            countryV.setText(country.getJSONObject(0).getString("country"));
            regionV.setText(country.getJSONObject(0).getString("code"));
        }
        onTextChanged();
    }

    public void onTextChanged() {
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText()) ? View.GONE : View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText()) ? View.GONE : View.VISIBLE);
        boolean ready = !TextUtils.isEmpty(phoneV.getText()) && !TextUtils.isEmpty(codeV.getText());
        // Only recolors the login text; onLogin still checks each field itself.
        loginText.setTextColor(ContextCompat.getColor(this, ready ? R.color.grey_dark : R.color.grey_light));
    }

    /**
     * One handler serves both clear buttons; any view other than phone_clear clears the code
     * field.
     */
    public void onClear(View v) {
        (v.getId() == R.id.phone_clear ? phoneV : codeV).setText("");
    }

    public void choiceCountry() {
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks matter, because a cancelled picker returns without RESULT_OK and its data is
        // not read.
        if (requestCode == country_choice && resultCode == RESULT_OK) {
            countryV.setText(data.getStringExtra("country"));
            regionV.setText(data.getStringExtra("region"));
        }
    }

    public void codeGet() {
        if (isCodeGetting) {
            return;
        }
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // Set before posting so a second tap during the request is ignored; a failure or network
        // error resets it so the user can retry.
        isCodeGetting = true;
        Net net = Net.url("https://app.example/mag/user/v1/user/bindPhoneCode");
        net.param("country_code", regionV.getText().toString());
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    countDown();
                } else {
                    isCodeGetting = false;
                }
            }

            @Override
            public void onError() {
                isCodeGetting = false;
            }
        });
    }

    /** 60 s before another code can be asked for; codeGetV shows the seconds left. */
    void countDown() {
        // Each second, transfer(i, 1) hands i to doInUI with code 1, so the button reads 60s, 59s
        // and so on down to 1s.
        ThreadWorker.execute(new net.duohuo.core.thread.Task(this) {
            @Override
            public void doInBackground() {
                for (int i = 60; i > 0; i--) {
                    transfer(i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // An interrupt ends the countdown early.
                        return;
                    }
                }
            }

            @Override
            public void doInUI(Object obj, Integer code) {
                if (code == 1) {
                    codeGetV.setText(obj + "s");
                } else {
                    isCodeGetting = false;
                    codeGetV.setText("获取验证码");
                }
            }
        });
    }

    public void onLogin(View v) {
        if (loadingIcon.isLoading()) {
            return;
        }
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(codeV.getText())) {
            showToast("请输入验证码");
            return;
        }
        loadingIcon.loading();
        Net net = Net.url("https://app.example/mag/user/v1/user/bindPhone");
        net.param("country_code", regionV.getText().toString());
        net.param("phone", phone);
        net.param("code", codeV.getText().toString());
        net.param("type", type);
        // The account is sent under the name held in key; key "openid" with value X adds openid=X.
        // Without a key, the pair is left out.
        if (!TextUtils.isEmpty(key)) {
            net.param(key, value);
        }
        // Passes no password, unlike password login. On success, this screen fires loginSuccess
        // and finishes itself.
        new UserApi(this).login(net, null, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                finish();
            }

            @Override
            public void onLoginFail() {
                loadingIcon.stopLoading();
            }
        });
    }
}
