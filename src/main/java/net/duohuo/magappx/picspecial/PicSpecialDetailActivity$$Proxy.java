/*
 * Fills PicSpecialDetailActivity's albumId from its intent, preferring the extra "albumId" and
 * otherwise reading the key StrUtil.camel2Underline gives for that name. injectEvent and
 * unInjectEvent do nothing.
 */
package net.duohuo.magappx.picspecial;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class PicSpecialDetailActivity$$Proxy implements IProxy<PicSpecialDetailActivity> {

    @Override
    public void inject(Context ctx, final PicSpecialDetailActivity target) {
        if (target.getIntent().hasExtra("albumId")) {
            target.albumId = target.getIntent().getStringExtra("albumId");
        } else {
            target.albumId = target.getIntent().getStringExtra(StrUtil.camel2Underline("albumId"));
        }
    }

    @Override
    public void injectEvent(final PicSpecialDetailActivity target) {
    }

    @Override
    public void unInjectEvent(final PicSpecialDetailActivity target) {
    }
}
