/*
 * Reads VideoPlayFullScreenActivity's launch extras from its intent into the matching fields. Each
 * extra is looked up under its field name, falling back to the StrUtil.camel2Underline form of
 * that name when the intent lacks the first key. Only videoPross gets a default: null or empty
 * becomes "0", which the activity later parses as a number. The other three stay null when neither
 * key exists.
 */
package net.duohuo.magappx.video;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class VideoPlayFullScreenActivity$$Proxy implements IProxy<VideoPlayFullScreenActivity> {


    @Override
    public void inject(Context ctx, final VideoPlayFullScreenActivity target) {

        if (target.getIntent().hasExtra("picPath")) {
            target.picPath = target.getIntent().getStringExtra("picPath");
        } else {
            target.picPath = target.getIntent().getStringExtra(StrUtil.camel2Underline("picPath"));
        }
        if (target.getIntent().hasExtra("videoPross")) {
            target.videoPross = target.getIntent().getStringExtra("videoPross");
        } else {
            target.videoPross = target.getIntent().getStringExtra(StrUtil.camel2Underline("videoPross"));
        }
        // This default keeps new Long(videoPross) in setVideo from failing on an absent or empty
        // extra.
        if (target.videoPross == null || target.videoPross.length() == 0) {
            target.videoPross = "0";
        }
        if (target.getIntent().hasExtra("videoPath")) {
            target.videoPath = target.getIntent().getStringExtra("videoPath");
        } else {
            target.videoPath = target.getIntent().getStringExtra(StrUtil.camel2Underline("videoPath"));
        }
        if (target.getIntent().hasExtra("contentId")) {
            target.contentId = target.getIntent().getStringExtra("contentId");
        } else {
            target.contentId = target.getIntent().getStringExtra(StrUtil.camel2Underline("contentId"));
        }


    }

    /**
     * No event subscriptions exist for this activity, so both event hooks are empty.
     */
    @Override
    public void injectEvent(final VideoPlayFullScreenActivity target) {
    }

    @Override
    public void unInjectEvent(final VideoPlayFullScreenActivity target) {
    }
}
