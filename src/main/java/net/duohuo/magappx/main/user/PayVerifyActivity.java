/*
 * Screen for confirming a wallet payment by SMS. It shows the phone stored in UserPreference and
 * asks the server for a code without sending any parameters. On submit it fires the EventBus event
 * "payVerify" with the entered code, then finishes with RESULT_OK.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Proves the payer's phone for a wallet payment: an SMS code goes to the user's phone and the
 * code entered goes back to the payment as the event "payVerify".
 */
@SchemeName("payVerify")
public class PayVerifyActivity extends MagBaseActivity {

    TextView codeGetV;
    EditText codeV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_verify_activity);
        setTitle("验证手机号");
        ((TextView) findViewById(R.id.phone)).setText(Ioc.get(UserPreference.class).phone);
        codeV = (EditText) findViewById(R.id.code);
        codeGetV = (TextView) findViewById(R.id.code_get);
        codeGetV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new request; only a successful reply changes the label, and
                // nothing else reacts to it.
                Net.url("http://app.example/mag/user/v1/wallet/payVerifyCode").post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            codeGetV.setText("验证码已发送");
                        }
                    }
                });
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeV.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                // An empty code stops at the toast and never reaches listeners; the event carries
                // the code exactly as typed.
                Ioc.get(EventBus.class).fireEvent("payVerify", code);
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
