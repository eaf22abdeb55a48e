package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Asks for the code the site sent to the user's phone before a wallet payment; the code goes back
 * to the payment as the "payVerify" event, and the screen returns RESULT_OK.
 */
@SchemeName("payVerify")
public class PayVerifyActivity extends MagBaseActivity {

    @BindView(R.id.code)
    EditText codeV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_verify_activity);
        setTitle("验证手机号");
    }

    @OnClick(R.id.confirm)
    public void confirmClick() {
        String code = codeV.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Ioc.get(IDialog.class).showToastShort(this, "请输入验证码");
            return;
        }
        Ioc.get(EventBus.class).fireEvent("payVerify", code);
        setResult(RESULT_OK);
        finish();
    }
}
