/*
 * Sets AllBusinessActivity.circleId from the launching Intent: the key as written when present,
 * otherwise the key StrUtil.camel2Underline makes from it, so callers can use either form.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class AllBusinessActivity$$Proxy implements IProxy<AllBusinessActivity> {

	@Override
	public void inject(Context context, AllBusinessActivity activity) {
		if (activity.getIntent().hasExtra("circleId")) {
			activity.circleId = activity.getIntent().getStringExtra("circleId");
		} else {
			activity.circleId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
		}
	}

	@Override
	public void injectEvent(AllBusinessActivity activity) {
	}

	@Override
	public void unInjectEvent(AllBusinessActivity activity) {
	}
}
