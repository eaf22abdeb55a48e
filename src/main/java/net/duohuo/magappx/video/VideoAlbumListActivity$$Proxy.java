/*
 * Fills VideoAlbumListActivity's title and albumId from the intent that started it. Each key is
 * tried as written first; if it is absent, the underscore form from StrUtil.camel2Underline is
 * read instead, so an intent may carry either form. No events are bound.
 */
package net.duohuo.magappx.video;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class VideoAlbumListActivity$$Proxy implements IProxy<VideoAlbumListActivity> {

    @Override
    public void inject(Context ctx, final VideoAlbumListActivity target) {
        if (target.getIntent().hasExtra("title")) {
            target.title = target.getIntent().getStringExtra("title");
        } else {
            // When neither key is present, getStringExtra returns null and the field becomes null.
            target.title = target.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
        if (target.getIntent().hasExtra("albumId")) {
            target.albumId = target.getIntent().getStringExtra("albumId");
        } else {
            target.albumId = target.getIntent().getStringExtra(StrUtil.camel2Underline("albumId"));
        }
    }

    @Override
    public void injectEvent(final VideoAlbumListActivity target) {
    }

    @Override
    public void unInjectEvent(final VideoAlbumListActivity target) {
    }
}
