/*
 * Copies circle_id and fid from the launching intent into ThreadMemberActivity. Each is tried
 * first under its own name and then under StrUtil.camel2Underline of that name. When neither key
 * is present, getStringExtra leaves the field null. The event hooks are empty.
 */
package net.duohuo.magappx.circle.forum;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ThreadMemberActivity$$Proxy implements IProxy<ThreadMemberActivity> {

	@Override
	public void inject(Context context, ThreadMemberActivity activity) {
		if (activity.getIntent().hasExtra("circle_id")) {
			activity.circle_id = activity.getIntent().getStringExtra("circle_id");
		} else {
			activity.circle_id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("circle_id"));
		}
		if (activity.getIntent().hasExtra("fid")) {
			activity.fid = activity.getIntent().getStringExtra("fid");
		} else {
			activity.fid = activity.getIntent().getStringExtra(StrUtil.camel2Underline("fid"));
		}
	}

	@Override
	public void injectEvent(ThreadMemberActivity activity) {
	}

	@Override
	public void unInjectEvent(ThreadMemberActivity activity) {
	}
}
