/*
 * Fills PhotosActivity's galleryId from its launching intent: the extra named "galleryId" when
 * present, otherwise the extra under the key StrUtil.camel2Underline makes from that name. The
 * event hooks do nothing.
 */
package net.duohuo.magappx.picspecial;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class PhotosActivity$$Proxy implements IProxy<PhotosActivity> {

    @Override
    public void inject(Context ctx, final PhotosActivity target) {
        if (target.getIntent().hasExtra("galleryId")) {
            target.galleryId = target.getIntent().getStringExtra("galleryId");
        } else {
            target.galleryId = target.getIntent().getStringExtra(StrUtil.camel2Underline("galleryId"));
        }
    }

    @Override
    public void injectEvent(final PhotosActivity target) {
    }

    @Override
    public void unInjectEvent(final PhotosActivity target) {
    }
}
