/*
 * Fills UserHomeActivity's dependencies and launch arguments: UserPreference and EventBus come
 * from Ioc, and userId, openBusinessHome and username are read as string extras. Each extra is
 * looked up under its camel-case key first and otherwise under the camel2Underline form of that
 * key.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class UserHomeActivity$$Proxy implements IProxy<UserHomeActivity> {
	@Override
	public void inject(Context context, UserHomeActivity activity) {
		activity.preference = Ioc.get(context, UserPreference.class);
		activity.bus = Ioc.get(context, EventBus.class);
		// When neither key is present, getStringExtra returns null and the field ends up null.
		if (activity.getIntent().hasExtra("userId")) {
			activity.userId = activity.getIntent().getStringExtra("userId");
		} else {
			activity.userId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
		}
		if (activity.getIntent().hasExtra("openBusinessHome")) {
			activity.openBusinessHome = activity.getIntent().getStringExtra("openBusinessHome");
		} else {
			activity.openBusinessHome = activity.getIntent().getStringExtra(StrUtil.camel2Underline("openBusinessHome"));
		}
		if (activity.getIntent().hasExtra("username")) {
			activity.username = activity.getIntent().getStringExtra("username");
		} else {
			activity.username = activity.getIntent().getStringExtra(StrUtil.camel2Underline("username"));
		}
	}

	/**
	 * No event listeners are registered here, so both event hooks do nothing.
	 */
	@Override
	public void injectEvent(UserHomeActivity activity) {
	}

	@Override
	public void unInjectEvent(UserHomeActivity activity) {
	}
}
