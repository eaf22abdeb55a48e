/*
 * One screen serves both registration and binding; whether type equals "register" switches the
 * title, texts and which text line shows. getCode needs a phone and a checked agreement box, then
 * posts region and phone, and on success opens ValidatePhoneCodeActivity for a result. The code
 * that comes back goes to validate, which on success forwards every extra it holds to
 * RegisterActivity. Country choice returns through onActivityResult, as in the bind screen.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * The first step of registering (type "register") or of giving a QQ/WeChat account a phone
 * (other types): the phone gets an SMS code (ValidatePhoneCodeActivity), the server checks it,
 * then RegisterActivity finishes with name and password. Views and handlers are bound by
 * RegisterPhoneActivity_ViewBinding.
 */
@SchemeName("registerPhone")
public class RegisterPhoneActivity extends MagBaseActivity {

    /**
     * onActivityResult tells the two child screens apart by these request codes.
     */
    static final int get_code = 18;
    static final int country_choice = 5;

    @Extra(def = "register")
    String type;
    @Extra
    String openid;
    @Extra
    String accessToken;
    @Extra(def = "loginAccount")
    String accountType;
    @Extra
    String name;
    @Extra
    String heardUrl;

    EditText phoneV;
    View phoneLineV;
    View phoneClearV;
    DhCheckBox dhCheckBox;
    View layoutV;
    TextView countryV;
    TextView regionV;
    LinearLayout registerTextLine;
    LinearLayout bindTextLine;
    TextView tipsV;
    TextView titleV;
    TextView loginV;
    View phonetipsV;

    JSONArray country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_phone_activity);
        // Any type other than register, including the QQ and WeChat flows, gets the bind wording.
        boolean register = "register".equals(type);
        setTitle(register ? "注册" : "绑定手机号");
        titleV.setText(register ? "手机号注册" : "绑定手机号");
        tipsV.setText(register ? "注册即同意" : "绑定即同意");
        registerTextLine.setVisibility(register ? View.VISIBLE : View.GONE);
        bindTextLine.setVisibility(register ? View.GONE : View.VISIBLE);
        dhCheckBox.setCheckBg(R.drawable.shape_login_checked, R.drawable.shape_login_unchecked);
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // With one country the picker row hides and phonetipsV shows; with two or more it is the
        // reverse.
        boolean choice = country != null && country.size() > 1;
        layoutV.setVisibility(choice ? View.VISIBLE : View.GONE);
        phonetipsV.setVisibility(choice ? View.GONE : View.VISIBLE);
        // Preselects the first country so regionV has a code even if the picker is never opened.
        if (country != null && country.size() > 0) {
            countryV.setText(country.getJSONObject(0).getString("country"));
            regionV.setText(country.getJSONObject(0).getString("code"));
        }
        onTextChanged();
    }

    public void onFocusChange(View v, boolean hasFocus) {
        phoneLineV.setBackgroundColor(ContextCompat.getColor(this, hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    public void onTextChanged() {
        boolean empty = TextUtils.isEmpty(phoneV.getText());
        phoneClearV.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Only recolors the button text; getCode still checks the phone itself.
        loginV.setTextColor(ContextCompat.getColor(this, empty ? R.color.grey_light : R.color.grey_dark));
    }

    public void onClear(View v) {
        phoneV.setText("");
    }

    public void choiceCountry() {
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), country_choice);
    }

    public void getCode(View v) {
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // The agreement must be checked before any code is requested.
        if (!dhCheckBox.isChecked()) {
            showToast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        // The same url is handed to ValidatePhoneCodeActivity as extra "url".
        final String url = "https://app.site.example/mag/user/v1/user/registerPhoneCode";
        final String region = regionV.getText().toString();
        Net net = Net.url(url);
        net.param("country_code", region);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Intent intent = new Intent(RegisterPhoneActivity.this, ValidatePhoneCodeActivity.class);
                    intent.putExtra("phone", phone);
                    // The region is passed under the extra name "code", not "region".
                    intent.putExtra("code", region);
                    intent.putExtra("url", url);
                    startActivityForResult(intent, get_code);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen returns here before its data is read.
        if (resultCode != RESULT_OK) {
            return;
        }
        // country_choice sets the country texts; get_code with a non-empty code calls validate,
        // and an empty code is dropped.
        if (requestCode == country_choice) {
            countryV.setText(data.getStringExtra("country"));
            regionV.setText(data.getStringExtra("region"));
        } else if (requestCode == get_code && !TextUtils.isEmpty(data.getStringExtra("code"))) {
            validate(data.getStringExtra("code"));
        }
    }

    /** The server checks the code; then RegisterActivity takes the rest with what came along. */
    void validate(final String code) {
        final String phone = phoneV.getText().toString();
        Net net = Net.url("https://app.example/mag/user/v1/user/registerPhoneCodeValidate");
        net.param("phone", phone);
        net.param("code", code);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed check keeps this screen open, and nothing is shown from here.
                if (!result.success()) {
                    return;
                }
                // Every extra passes through, including the nulls a plain registration has for
                // openid, accessToken, name and heardUrl.
                Intent intent = new Intent(RegisterPhoneActivity.this, RegisterActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("phone", phone);
                intent.putExtra("code", code);
                intent.putExtra("openid", openid);
                intent.putExtra("accessToken", accessToken);
                intent.putExtra("heardUrl", heardUrl);
                intent.putExtra("name", name);
                intent.putExtra("accountType", accountType);
                startActivity(intent);
                // Finishing removes this step, so Back from RegisterActivity skips it.
                finish();
            }
        });
    }

    /**
     * phone_login opens phone login with accountType; any other view bound to this handler opens
     * the user agreement.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.phone_login) {
            startActivity(new Intent(this, PhoneLoginActivity.class).putExtra("accountType", accountType));
        } else {
            UrlScheme.toUrl(this, "http://app.portal.example/mag/user/v1/user/userAgreement");
        }
    }

    public void toPrivacy() {
        UrlScheme.toUrl(this, API.User.privacy);
    }
}
