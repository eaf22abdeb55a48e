/*
 * Collects what a new account needs: a user name prefilled from the intent, a password with a
 * show/hide toggle, a sex choice, and an invite code whose visibility and requirement come from
 * SiteConfig. RegisterActivity$$Proxy fills the intent fields, and RegisterActivity_ViewBinding
 * assigns the views and wires the focus, text and click handlers below. onRegister checks the form
 * and posts the intent values together with the entered data through UserApi.register. On success
 * it either opens UserMoreInfoActivity or fires "loginSuccess" and returns to IndexTabActivity.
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

import com.nineoldandroids.view.ViewHelper;

import java.util.HashMap;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserMoreInfoActivity;

public class RegisterActivity extends MagBaseActivity {


    @Extra(def = "loginAccount")
    String accountType;
    @Extra(def = "register")
    String type;
    @Extra(def = "")
    String heardUrl;
    @Extra
    String openid;
    @Extra
    String accessToken;
    @Extra(def = "")
    String security_code;
    @Extra
    String phone;
    @Extra
    String code;
    @Extra(def = "")
    String name;
    @Extra
    String umengQuickLoginToken;
    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear)
    @ClickAlpha
    View nameClearV;
    @BindView(R.id.nameline)
    View namelineV;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.pswdline)
    View pswdlineV;
    @BindView(R.id.register)
    @ClickAlpha
    TextView registerV;
    @BindView(R.id.invite_box)
    View inviteBoxV;
    @BindView(R.id.invite_tip)
    TextView inviteTipV;
    @BindView(R.id.invite_code)
    EditText inviteCodeV;
    @BindView(R.id.inviteline)
    View invitelineV;
    @BindView(R.id.invite_code_clear)
    View inviteClearV;
    @BindView(R.id.sex_man)
    DhCheckBox sexMan;
    @BindView(R.id.sex_woman)
    DhCheckBox sexWoman;
    /**
     * True while the password is masked; setPasswordShowOrHide flips it on each click.
     */
    boolean isPswd = true;
    /**
     * Stays false unless invite registration is enabled, so the invite check in onRegister applies
     * only when the invite box is shown.
     */
    private boolean inviteCodeRequired = false;

    @BindView(R.id.password_show_or_hide)
    ImageView passwordShowOrHide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register_activity);
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        // name can still be null when neither name key was in the intent; without this,
        // name.length() below would throw.
        if (name == null) {
            name = "";
        }
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        nameV.setText(name);
        nameV.setSelection(name.length());
        // With isOpenMoreData == 1, registration continues to a further screen, so the button
        // reads "next" (下一步); otherwise it reads "done" (完成).
        registerV.setText(siteConfig.isOpenMoreData==1?"下一步":"完成");
        // Called directly so the button alpha and the clear icon match the prefilled name; for an
        // empty name this gives 0.6 alpha and a hidden icon.
        onTextChanged();
        sexMan.setCheckBg(R.drawable.shape_login_checked,R.drawable.shape_login_unchecked);
        sexMan.setChecked(true);
        // Each box's listener sets the other box to the opposite state, so checking one unchecks
        // the other; the man box starts checked.
        sexMan.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener(){
            @Override
            public void onChange(View target, boolean checked) {
                sexWoman.setChecked(!checked);
            }
        });
        sexWoman.setCheckBg(R.drawable.shape_login_checked,R.drawable.shape_login_unchecked);
        sexWoman.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener(){
            @Override
            public void onChange(View target, boolean checked) {
                sexMan.setChecked(!checked);
            }
        });

        // SafeJsonUtil.getBoolean turns the config value into a flag. The tip is hidden when its
        // text is empty, and the hint says whether the code is required (必填) or optional (选填).
        if (SafeJsonUtil.getBoolean(siteConfig.open_invite_register)) {
            inviteBoxV.setVisibility(View.VISIBLE);
            inviteTipV.setVisibility(TextUtils.isEmpty(siteConfig.global_invite_register_tip) ? View.GONE : View.VISIBLE);
            inviteTipV.setText(siteConfig.global_invite_register_tip);
            inviteCodeRequired = SafeJsonUtil.getBoolean(siteConfig.register_invite_code_required);
            inviteCodeV.setHint(inviteCodeRequired ? "请输入邀请码(必填)" : "请输入邀请码(选填)");
        } else {
            inviteBoxV.setVisibility(View.GONE);
            inviteTipV.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.register)
    public void onRegister(View view) {
        // This local shadows the name field and is captured by the callback below, so
        // UserMoreInfoActivity receives the edited name, not the one from the intent.
        String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        if (inviteCodeRequired && TextUtils.isEmpty(inviteCodeV.getText())) {
            showToast("请输入邀请码");
            return;
        }
        // Intent values that were never supplied are sent as null. sex is 1 when the man box is
        // checked and 2 otherwise, so with the starting state the request sends 1.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("type", type);
        paramMap.put("nickname", name);
        paramMap.put("head", heardUrl);
        paramMap.put("openid", openid);
        paramMap.put("access_token", accessToken);
        paramMap.put("phone", phone);
        paramMap.put("code", code);
        paramMap.put("sex", sexMan.isChecked()?1:2);
        paramMap.put("security_code",security_code);
        paramMap.put("password", passwordV.getText().toString());
        paramMap.put("invitecode", inviteCodeV.getText());
        paramMap.put("umeng_quicklogin_token", umengQuickLoginToken);
        UserApi userApi = new UserApi(getActivity());
        // accountType travels beside the map, and on success it is also forwarded to
        // UserMoreInfoActivity.
        userApi.register(paramMap, accountType, new UserApi.LoginCallBack() {
            @Override
            public void onLoginFail() {
                super.onLoginFail();
            }

            @Override
            public void onLogin() {
                // SiteConfig is fetched again here rather than reused from onCreate. With extra
                // data enabled, the password stored in UserPreference and the account type are
                // passed on to the next screen.
                if (Ioc.get(SiteConfig.class).isOpenMoreData==1) {
                    Intent intent = new Intent();
                    intent.setClass(RegisterActivity.this.getActivity(), UserMoreInfoActivity.class);
                    intent.putExtra("name",name);
                    intent.putExtra("pswd", Ioc.get(UserPreference.class).pswd);
                    intent.putExtra("accountType", accountType);
                    RegisterActivity.this.startActivity(intent);
                } else {
                    // Without the extra step, "loginSuccess" is fired on the EventBus and the
                    // activity stack is popped back to IndexTabActivity.
                    Ioc.get(EventBus.class).fireEvent("loginSuccess");
                    Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                }

                // Runs on both branches, so this form does not stay open behind the next screen.
                RegisterActivity.this.finish();
            }
        });
    }

    @OnFocusChange(R.id.name)
    public void onNameFocusChange(View v, boolean hasFocus) {
        // The underline turns grey_dark while the field has focus and hint_color otherwise; the
        // password and invite fields follow the same rule.
        namelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.name)
    public void onTextChanged() {
        // An empty name dims the button to 0.6 alpha and hides the clear icon; any text restores
        // full alpha and shows the icon. Clicks are not blocked here, because onRegister checks
        // for an empty name itself.
        ViewHelper.setAlpha(registerV, TextUtils.isEmpty(nameV.getText().toString()) ? 0.6f : 1f);
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.name_clear)
    public void onClear(View view) {
        // Setting empty text fires the name watcher, which hides this clear icon again.
        nameV.setText("");
    }

    @OnFocusChange(R.id.password)
    public void onPswdFocusChange(View v, boolean hasFocus) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnFocusChange(R.id.invite_code)
    public void onInviteFocusChange(View v, boolean hasFocus) {
        invitelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    /**
     * It is bound to the invite field and toggles the invite clear icon.
     */
    @OnTextChanged(R.id.invite_code)
    public void onInviteChanged() {
        inviteClearV.setVisibility(TextUtils.isEmpty(inviteCodeV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.invite_code_clear)
    public void inviteCodeClear(View view) {
        inviteCodeV.setText("");
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View view) {
        // From the masked state, the first click shows plain text with the form_btn_hide_f icon,
        // and the next click restores masking with form_btn_hide_b.
        if (isPswd) {
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
        } else {
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
        }
        isPswd = !isPswd;
        // Puts the cursor back at the end of the text after the transformation method changes.
        passwordV.setSelection(passwordV.length());
    }

}
