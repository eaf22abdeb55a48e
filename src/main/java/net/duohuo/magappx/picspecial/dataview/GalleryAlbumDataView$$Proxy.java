/*
 * On inject, passes the data view's box view to IUtil.touchAlpha; the event hooks are empty.
 */
package net.duohuo.magappx.picspecial.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class GalleryAlbumDataView$$Proxy implements IProxy<GalleryAlbumDataView> {

    public void inject(Context context, GalleryAlbumDataView target) {
        IUtil.touchAlpha(target.box);
    }

    public void unInjectEvent(GalleryAlbumDataView target) {
    }

    public void injectEvent(GalleryAlbumDataView target) {
    }
}
