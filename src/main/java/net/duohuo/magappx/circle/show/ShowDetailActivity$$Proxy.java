/*
 * Fills a ShowDetailActivity before it uses its fields. id, jumpToComment and comment_id are each
 * read from the intent under their own name. When that extra is absent, each is read under the
 * name StrUtil.camel2Underline gives it. The event bus comes from Ioc, and the event hooks do
 * nothing.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

public class ShowDetailActivity$$Proxy implements IProxy<ShowDetailActivity> {

	@Override
	public void inject(Context context, ShowDetailActivity activity) {
		if (activity.getIntent().hasExtra("id")) {
			activity.id = activity.getIntent().getStringExtra("id");
		} else {
			// An extra missing under both names leaves the field null.
			activity.id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("id"));
		}
		if (activity.getIntent().hasExtra("jumpToComment")) {
			activity.jumpToComment = activity.getIntent().getStringExtra("jumpToComment");
		} else {
			activity.jumpToComment = activity.getIntent().getStringExtra(StrUtil.camel2Underline("jumpToComment"));
		}
		if (activity.getIntent().hasExtra("comment_id")) {
			activity.comment_id = activity.getIntent().getStringExtra("comment_id");
		} else {
			activity.comment_id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("comment_id"));
		}
		activity.bus = Ioc.get(context, EventBus.class);
	}

	@Override
	public void injectEvent(ShowDetailActivity activity) {
	}

	@Override
	public void unInjectEvent(ShowDetailActivity activity) {
	}
}
