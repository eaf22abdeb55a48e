/*
 * Copies the action_name, user_id and fans_count string extras into FansActivity. Each is read
 * under its exact key or, if that key is absent, under the key passed through
 * StrUtil.camel2Underline. No value gets a default, so a missing extra leaves null, and the event
 * hooks do nothing.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FansActivity$$Proxy implements IProxy<FansActivity>{

	public void inject(Context context, FansActivity target) {
		target.action_name = target.getIntent().hasExtra("action_name")?target.getIntent().getStringExtra("action_name"):target.getIntent().getStringExtra(StrUtil.camel2Underline("action_name"));
		target.user_id = target.getIntent().hasExtra("user_id")?target.getIntent().getStringExtra("user_id"):target.getIntent().getStringExtra(StrUtil.camel2Underline("user_id"));
		target.fansCount = target.getIntent().hasExtra("fans_count")?target.getIntent().getStringExtra("fans_count"):target.getIntent().getStringExtra(StrUtil.camel2Underline("fans_count"));
	}

	public void injectEvent(FansActivity target) {
	}

	public void unInjectEvent(FansActivity target) {
	}
}
