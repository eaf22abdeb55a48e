/*
 * Fills ClockInRemindActivity's circleId and remindtime from the launching intent and its DhDB
 * from Ioc. Each extra is tried under its own name, then under StrUtil.camel2Underline of it.
 * remindtime is then forced to "0" when it is missing or empty. The event hooks do nothing.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

public class ClockInRemindActivity$$Proxy implements IProxy<ClockInRemindActivity> {

	@Override
	public void inject(Context context, ClockInRemindActivity activity) {
		if (activity.getIntent().hasExtra("circleId")) {
			activity.circleId = activity.getIntent().getStringExtra("circleId");
		} else {
			activity.circleId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
		}
		if (activity.getIntent().hasExtra("remindtime")) {
			activity.remindtime = activity.getIntent().getStringExtra("remindtime");
		} else {
			activity.remindtime = activity.getIntent().getStringExtra(StrUtil.camel2Underline("remindtime"));
		}
		// A missing extra gives null and an empty one gives "", and both become "0". This way the
		// activity always sees a non-empty remindtime and can parse it without a null check.
		if (activity.remindtime == null || activity.remindtime.length() == 0) {
			activity.remindtime = "0";
		}
		// DhDB is looked up by type from Ioc against the passed context.
		activity.db = Ioc.get(context, DhDB.class);
	}

	@Override
	public void injectEvent(ClockInRemindActivity activity) {
	}

	@Override
	public void unInjectEvent(ClockInRemindActivity activity) {
	}
}
