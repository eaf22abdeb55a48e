/*
 * Fills PraiseMemberActivity's circle_id, url and des from its intent. The extra under the field's
 * own name is used when that key is present; otherwise the key from StrUtil.camel2Underline is
 * read, and the field stays null if neither exists. The event hooks are empty.
 */
package net.duohuo.magappx.circle.circle;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class PraiseMemberActivity$$Proxy implements IProxy<PraiseMemberActivity> {

	@Override
	public void inject(Context context, PraiseMemberActivity activity) {
		// The key is present-checked, not null-checked. A present key holding null gives null
		// without the fallback being tried.
		if (activity.getIntent().hasExtra("circle_id")) {
			activity.circle_id = activity.getIntent().getStringExtra("circle_id");
		} else {
			activity.circle_id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("circle_id"));
		}
		if (activity.getIntent().hasExtra("url")) {
			activity.url = activity.getIntent().getStringExtra("url");
		} else {
			activity.url = activity.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
		}
		if (activity.getIntent().hasExtra("des")) {
			activity.des = activity.getIntent().getStringExtra("des");
		} else {
			activity.des = activity.getIntent().getStringExtra(StrUtil.camel2Underline("des"));
		}
	}

	@Override
	public void injectEvent(PraiseMemberActivity activity) {
	}

	@Override
	public void unInjectEvent(PraiseMemberActivity activity) {
	}
}
