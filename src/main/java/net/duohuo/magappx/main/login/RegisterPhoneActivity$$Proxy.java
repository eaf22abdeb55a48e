/*
 * Copies six string extras into RegisterPhoneActivity: type, openid, accessToken, accountType,
 * name and heardUrl. Each one is read under its exact name when the intent has it, otherwise under
 * the key StrUtil.camel2Underline derives from that name. Afterwards type falls back to "register"
 * and accountType to "loginAccount" when null or empty. The other four may stay null. Both event
 * hooks are empty.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class RegisterPhoneActivity$$Proxy implements IProxy<RegisterPhoneActivity> {

    @Override
    public void inject(Context context, RegisterPhoneActivity target) {
        if (target.getIntent().hasExtra("type")) {
            target.type = target.getIntent().getStringExtra("type");
        } else {
            target.type = target.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        // An empty string counts as missing too, so type passed as "" becomes register and the
        // screen shows the registration texts.
        if (target.type == null || target.type.length() == 0) {
            target.type = "register";
        }
        if (target.getIntent().hasExtra("openid")) {
            target.openid = target.getIntent().getStringExtra("openid");
        } else {
            target.openid = target.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
        }
        if (target.getIntent().hasExtra("accessToken")) {
            target.accessToken = target.getIntent().getStringExtra("accessToken");
        } else {
            target.accessToken = target.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
        }
        if (target.getIntent().hasExtra("accountType")) {
            target.accountType = target.getIntent().getStringExtra("accountType");
        } else {
            target.accountType = target.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
        }
        // The same fallback applies to accountType, which is later passed to PhoneLoginActivity
        // and RegisterActivity.
        if (target.accountType == null || target.accountType.length() == 0) {
            target.accountType = "loginAccount";
        }
        if (target.getIntent().hasExtra("name")) {
            target.name = target.getIntent().getStringExtra("name");
        } else {
            target.name = target.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
        }
        if (target.getIntent().hasExtra("heardUrl")) {
            target.heardUrl = target.getIntent().getStringExtra("heardUrl");
        } else {
            target.heardUrl = target.getIntent().getStringExtra(StrUtil.camel2Underline("heardUrl"));
        }
    }

    @Override
    public void injectEvent(RegisterPhoneActivity target) {
    }

    @Override
    public void unInjectEvent(RegisterPhoneActivity target) {
    }
}
