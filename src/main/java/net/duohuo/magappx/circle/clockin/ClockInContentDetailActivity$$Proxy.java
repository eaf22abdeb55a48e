/*
 * Fills ClockInContentDetailActivity's fields before it is used. id and comment_id come from the
 * launching intent, and the event bus and user preference come from Ioc. Each extra is read under
 * its own name first and, only when that key is absent, under StrUtil.camel2Underline of the name.
 * When neither key is present, getStringExtra leaves the field null. injectEvent and unInjectEvent
 * are empty, so nothing is registered or released here.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ClockInContentDetailActivity$$Proxy implements IProxy<ClockInContentDetailActivity> {

	@Override
	public void inject(Context context, ClockInContentDetailActivity activity) {
		if (activity.getIntent().hasExtra("id")) {
			activity.id = activity.getIntent().getStringExtra("id");
		} else {
			activity.id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("id"));
		}
		if (activity.getIntent().hasExtra("comment_id")) {
			activity.comment_id = activity.getIntent().getStringExtra("comment_id");
		} else {
			activity.comment_id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("comment_id"));
		}
		// Both services are looked up by type against the passed context rather than built here.
		activity.bus = Ioc.get(context, EventBus.class);
		activity.preference = Ioc.get(context, UserPreference.class);
	}

	@Override
	public void injectEvent(ClockInContentDetailActivity activity) {
	}

	@Override
	public void unInjectEvent(ClockInContentDetailActivity activity) {
	}
}
