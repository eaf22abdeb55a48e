/*
 * Fills the activity's three launch extras and gives five of its clickable views touch-alpha
 * feedback. Each extra is read under its camelCase key; when that key is absent, it is read under
 * the form that StrUtil.camel2Underline makes of it. Only qqWx gets a default.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class LoginAndBindActivity$$Proxy implements IProxy<LoginAndBindActivity> {

	public void injectEvent(final LoginAndBindActivity ta){
	}
	@Override
	public void unInjectEvent(final LoginAndBindActivity ta) {
	}
	public void inject(final Context context, final LoginAndBindActivity ta){
		IUtil.touchAlpha(ta.nameClearV);
		IUtil.touchAlpha(ta.loginBindV);
		IUtil.touchAlpha(ta.passwordShowOrHide);
		IUtil.touchAlpha(ta.phoneClearV);
		IUtil.touchAlpha(ta.loginV);
		if (ta.getIntent().hasExtra("qqWx"))
			ta.qqWx = ta.getIntent().getStringExtra("qqWx");
		else
			ta.qqWx = ta.getIntent().getStringExtra(StrUtil.camel2Underline("qqWx"));
		// A missing or empty qqWx becomes "qqWx", which loginSuccess treats as WeChat because it
		// is not "qq".
		if(ta.qqWx==null || ta.qqWx.length()==0)
			ta.qqWx = "qqWx";
		if (ta.getIntent().hasExtra("openid"))
			ta.openid = ta.getIntent().getStringExtra("openid");
		else
			ta.openid = ta.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
		if (ta.getIntent().hasExtra("accessToken"))
			ta.accessToken = ta.getIntent().getStringExtra("accessToken");
		else
			ta.accessToken = ta.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
	}
}
