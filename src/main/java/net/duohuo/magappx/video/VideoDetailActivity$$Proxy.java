/*
 * Fills a VideoDetailActivity's dependencies and launch extras. The event bus and user preference
 * come from Ioc using the given context, and then each String extra is read from the activity's
 * intent. For every extra the exact field name is tried first. Only when the intent lacks that key
 * is the name passed through StrUtil.camel2Underline and read again, so the field is null if
 * neither key exists.
 */
package net.duohuo.magappx.video;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class VideoDetailActivity$$Proxy implements IProxy<VideoDetailActivity> {

    @Override
    public void inject(Context ctx, final VideoDetailActivity target) {
        target.bus = Ioc.get(ctx, EventBus.class);
        target.preference = Ioc.get(ctx, UserPreference.class);
        // hasExtra alone decides which key is read, so a present key holding null still wins over
        // the converted key.
        if (target.getIntent().hasExtra("pic")) {
            target.pic = target.getIntent().getStringExtra("pic");
        } else {
            target.pic = target.getIntent().getStringExtra(StrUtil.camel2Underline("pic"));
        }
        if (target.getIntent().hasExtra("contentId")) {
            target.contentId = target.getIntent().getStringExtra("contentId");
        } else {
            target.contentId = target.getIntent().getStringExtra(StrUtil.camel2Underline("contentId"));
        }
        if (target.getIntent().hasExtra("videoPath")) {
            target.videoPath = target.getIntent().getStringExtra("videoPath");
        } else {
            target.videoPath = target.getIntent().getStringExtra(StrUtil.camel2Underline("videoPath"));
        }
        if (target.getIntent().hasExtra("comment_id")) {
            target.comment_id = target.getIntent().getStringExtra("comment_id");
        } else {
            target.comment_id = target.getIntent().getStringExtra(StrUtil.camel2Underline("comment_id"));
        }
        if (target.getIntent().hasExtra("jumpToComment")) {
            target.jumpToComment = target.getIntent().getStringExtra("jumpToComment");
        } else {
            target.jumpToComment = target.getIntent().getStringExtra(StrUtil.camel2Underline("jumpToComment"));
        }
    }

	/**
	 * No event subscriptions exist for this activity, so both event hooks do nothing.
	 */
	@Override
	public void injectEvent(final VideoDetailActivity target) {
	}

	@Override
	public void unInjectEvent(final VideoDetailActivity target) {
	}
}
