/*
 * Sets BusinessHomepageActivity.userId from the launching Intent: userId when that key is present,
 * otherwise its underscore form from StrUtil.camel2Underline; when neither is present the field is
 * null.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class BusinessHomepageActivity$$Proxy implements IProxy<BusinessHomepageActivity> {

	@Override
	public void inject(Context context, BusinessHomepageActivity activity) {
		if (activity.getIntent().hasExtra("userId")) {
			activity.userId = activity.getIntent().getStringExtra("userId");
		} else {
			activity.userId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
		}
	}

	@Override
	public void injectEvent(BusinessHomepageActivity activity) {
	}

	@Override
	public void unInjectEvent(BusinessHomepageActivity activity) {
	}
}
