/*
 * Copies circleId and taskId from the launching intent into ClockinActivity's fields. Each is
 * tried first under its own name and then under StrUtil.camel2Underline of that name. When neither
 * key is present, getStringExtra leaves the field null. No services are injected, and the event
 * hooks are empty.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ClockinActivity$$Proxy implements IProxy<ClockinActivity> {

	@Override
	public void inject(Context context, ClockinActivity activity) {
		if (activity.getIntent().hasExtra("circleId")) {
			activity.circleId = activity.getIntent().getStringExtra("circleId");
		} else {
			activity.circleId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
		}
		if (activity.getIntent().hasExtra("taskId")) {
			activity.taskId = activity.getIntent().getStringExtra("taskId");
		} else {
			activity.taskId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("taskId"));
		}
	}

	@Override
	public void injectEvent(ClockinActivity activity) {
	}

	@Override
	public void unInjectEvent(ClockinActivity activity) {
	}
}
