/*
 * Fills ShowAllCircleActivity's user_id and mark from its intent. The direct key is used when
 * present, then the StrUtil.camel2Underline form, and the field is left null if neither exists.
 * The event hooks do nothing.
 */
package net.duohuo.magappx.circle.circle;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowAllCircleActivity$$Proxy implements IProxy<ShowAllCircleActivity> {

	@Override
	public void inject(Context context, ShowAllCircleActivity activity) {
		// A present key holding null still wins and gives null.
		if (activity.getIntent().hasExtra("user_id")) {
			activity.user_id = activity.getIntent().getStringExtra("user_id");
		} else {
			activity.user_id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("user_id"));
		}
		if (activity.getIntent().hasExtra("mark")) {
			activity.mark = activity.getIntent().getStringExtra("mark");
		} else {
			activity.mark = activity.getIntent().getStringExtra(StrUtil.camel2Underline("mark"));
		}
	}

	@Override
	public void injectEvent(ShowAllCircleActivity activity) {
	}

	@Override
	public void unInjectEvent(ShowAllCircleActivity activity) {
	}
}
