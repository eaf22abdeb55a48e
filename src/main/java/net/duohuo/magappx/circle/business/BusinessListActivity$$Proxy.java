/*
 * Reads circleId and fid for BusinessListActivity from the launching Intent, each by its key as
 * written when present, otherwise by the underscore form from StrUtil.camel2Underline; a field
 * whose key is absent in both forms is null.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class BusinessListActivity$$Proxy implements IProxy<BusinessListActivity> {

	@Override
	public void inject(Context context, BusinessListActivity activity) {
		if (activity.getIntent().hasExtra("circleId")) {
			activity.circleId = activity.getIntent().getStringExtra("circleId");
		} else {
			activity.circleId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
		}
		if (activity.getIntent().hasExtra("fid")) {
			activity.fid = activity.getIntent().getStringExtra("fid");
		} else {
			activity.fid = activity.getIntent().getStringExtra(StrUtil.camel2Underline("fid"));
		}
	}

	@Override
	public void injectEvent(BusinessListActivity activity) {
	}

	@Override
	public void unInjectEvent(BusinessListActivity activity) {
	}
}
