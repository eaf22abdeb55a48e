/*
 * Fills ShotVideoActivity's uploadType from its launch intent; the event hooks do nothing.
 */
package net.duohuo.magappx.video.videorecord;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShotVideoActivity$$Proxy implements IProxy<ShotVideoActivity> {

    @Override
    public void inject(Context ctx, final ShotVideoActivity target) {
        // The camel-case key is used when present; otherwise the key that StrUtil.camel2Underline
        // makes of it is read.
        if (target.getIntent().hasExtra("uploadType")) {
            target.uploadType = target.getIntent().getStringExtra("uploadType");
        } else {
            target.uploadType = target.getIntent().getStringExtra(StrUtil.camel2Underline("uploadType"));
        }
        // A missing or empty value becomes the empty string, matching the field's def, so
        // uploadType is never null after inject.
        if (target.uploadType == null || target.uploadType.length() == 0) {
            target.uploadType = "";
        }
    }

    @Override
    public void injectEvent(final ShotVideoActivity target) {
    }

    @Override
    public void unInjectEvent(final ShotVideoActivity target) {
    }
}
