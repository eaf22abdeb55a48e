// Stand-in for the Umeng share SDK's UMImage: an image to share, from a bitmap, a drawable
// resource or a URL.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public enum CompressStyle {
        QUALITY
    }

    public CompressStyle compressStyle;

    /** the image's URL; null for a bitmap or resource image */
    public final String url;
    public UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
        this(null);
    }

    public UMImage(Context context, int resId) {
        this(null);
    }

    public UMImage(Context context, String url) {
        this(url);
    }

    private UMImage(String url) {
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
