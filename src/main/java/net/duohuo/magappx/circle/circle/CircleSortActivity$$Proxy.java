/*
 * Fills CircleSortActivity's type, cateId and title from the intent that started it. For each
 * field, the extra stored under the field's own name is used when that key is present. Otherwise
 * the key produced by StrUtil.camel2Underline is read, and if that is missing too the field is
 * left null. injectEvent and unInjectEvent do nothing.
 */
package net.duohuo.magappx.circle.circle;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class CircleSortActivity$$Proxy implements IProxy<CircleSortActivity> {

	@Override
	public void inject(Context context, CircleSortActivity activity) {
		if (activity.getIntent().hasExtra("type")) {
			activity.type = activity.getIntent().getStringExtra("type");
		} else {
			activity.type = activity.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
		}
		// hasExtra checks only for the key. A key that is present but holds null still wins, and
		// the field becomes null without the fallback being tried.
		if (activity.getIntent().hasExtra("cateId")) {
			activity.cateId = activity.getIntent().getStringExtra("cateId");
		} else {
			activity.cateId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("cateId"));
		}
		if (activity.getIntent().hasExtra("title")) {
			activity.title = activity.getIntent().getStringExtra("title");
		} else {
			activity.title = activity.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
		}
	}

	@Override
	public void injectEvent(CircleSortActivity activity) {
	}

	@Override
	public void unInjectEvent(CircleSortActivity activity) {
	}
}
