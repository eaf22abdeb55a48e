/*
 * Each field takes the extra under its own name when the intent has it, otherwise the extra under
 * the key StrUtil.camel2Underline gives for that name. A field with neither extra ends up null.
 */
package net.duohuo.magappx.specialcolumn;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

/** Fills a course page's contentId and comment_id, for the audio, video and text pages alike. */
public class CourseDetailActivity$$Proxy implements IProxy<CourseDetailActivity> {

    @Override
    public void inject(Context ctx, final CourseDetailActivity target) {
        if (target.getIntent().hasExtra("contentId")) {
            target.contentId = target.getIntent().getStringExtra("contentId");
        } else {
            target.contentId = target.getIntent().getStringExtra(StrUtil.camel2Underline("contentId"));
        }
        // The check is made per field, so contentId and comment_id may each come from a different
        // key.
        if (target.getIntent().hasExtra("comment_id")) {
            target.comment_id = target.getIntent().getStringExtra("comment_id");
        } else {
            target.comment_id = target.getIntent().getStringExtra(StrUtil.camel2Underline("comment_id"));
        }
    }

    @Override
    public void injectEvent(final CourseDetailActivity target) {
    }

    @Override
    public void unInjectEvent(final CourseDetailActivity target) {
    }
}
