/*
 * Copies launch parameters from the activity's intent into RegisterActivity's fields and passes
 * the two views marked @ClickAlpha to IUtil.touchAlpha. For each field it first looks up the exact
 * key. It falls back to the key converted by StrUtil.camel2Underline only when the exact key is
 * absent, so a caller may use either spelling. Only accountType and type get a fallback value
 * here; every other field stays null when neither key is present. injectEvent and unInjectEvent
 * are empty.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class RegisterActivity$$Proxy implements IProxy<RegisterActivity> {
    @Override
    public void inject(Context context, RegisterActivity target) {
        // nameClearV and registerV are read as they are at call time, and they hold views only
        // after RegisterActivity_ViewBinding has assigned them.
        IUtil.touchAlpha(target.nameClearV);
        IUtil.touchAlpha(target.registerV);
        // hasExtra, not a null check, chooses the key: an extra stored under the exact key with a
        // null value still yields null, and the converted key is not tried.
        if(target.getIntent().hasExtra("heardUrl")){
            target.heardUrl=target.getIntent().getStringExtra("heardUrl");
        }else{
            target.heardUrl=target.getIntent().getStringExtra(StrUtil.camel2Underline("heardUrl"));
        }
        if(target.getIntent().hasExtra("openid")){
            target.openid=target.getIntent().getStringExtra("openid");
        }else{
            target.openid=target.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
        }
        if(target.getIntent().hasExtra("code")){
            target.code=target.getIntent().getStringExtra("code");
        }else{
            target.code=target.getIntent().getStringExtra(StrUtil.camel2Underline("code"));
        }
        if(target.getIntent().hasExtra("security_code")){
            target.security_code=target.getIntent().getStringExtra("security_code");
        }else{
            target.security_code=target.getIntent().getStringExtra(StrUtil.camel2Underline("security_code"));
        }
        if(target.getIntent().hasExtra("accountType")){
            target.accountType=target.getIntent().getStringExtra("accountType");
        }else{
            target.accountType=target.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
        }
        // Matches the def value on the field's @Extra: a missing or empty value, e.g. "", becomes
        // "loginAccount".
        if (target.accountType == null || target.accountType.length() == 0) {
            target.accountType = "loginAccount";
        }
        if(target.getIntent().hasExtra("umengQuickLoginToken")){
            target.umengQuickLoginToken=target.getIntent().getStringExtra("umengQuickLoginToken");
        }else{
            target.umengQuickLoginToken=target.getIntent().getStringExtra(StrUtil.camel2Underline("umengQuickLoginToken"));
        }
        if(target.getIntent().hasExtra("name")){
            target.name=target.getIntent().getStringExtra("name");
        }else{
            target.name=target.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
        }
        if(target.getIntent().hasExtra("type")){
            target.type=target.getIntent().getStringExtra("type");
        }else{
            target.type=target.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        // Same rule as accountType: null or "" becomes "register", which onRegister later sends as
        // the type parameter.
        if (target.type == null || target.type.length() == 0) {
            target.type = "register";
        }
        if(target.getIntent().hasExtra("accessToken")){
            target.accessToken=target.getIntent().getStringExtra("accessToken");
        }else{
            target.accessToken=target.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
        }
        if(target.getIntent().hasExtra("phone")){
            target.phone=target.getIntent().getStringExtra("phone");
        }else{
            target.phone=target.getIntent().getStringExtra(StrUtil.camel2Underline("phone"));
        }

    }

    @Override
    public void injectEvent(RegisterActivity target) {

    }

    @Override
    public void unInjectEvent(RegisterActivity target) {

    }

}
