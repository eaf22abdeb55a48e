/*
 * Sets BusinessInfoActivity.typeShare from the launching Intent and reads no other extra;
 * injectEvent and unInjectEvent are empty. BusinessListActivity.detailsClick sends this value as
 * type_share, so it is the fallback branch that picks it up.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class BusinessInfoActivity$$Proxy implements IProxy<BusinessInfoActivity> {

	@Override
	public void inject(Context context, BusinessInfoActivity activity) {
		// The key as written first, then its underscore form (type_share).
		if (activity.getIntent().hasExtra("typeShare")) {
			activity.typeShare = activity.getIntent().getStringExtra("typeShare");
		} else {
			activity.typeShare = activity.getIntent().getStringExtra(StrUtil.camel2Underline("typeShare"));
		}
	}

	@Override
	public void injectEvent(BusinessInfoActivity activity) {
	}

	@Override
	public void unInjectEvent(BusinessInfoActivity activity) {
	}
}
