package net.duohuo.magappx.common;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shows the pages of a pager as a carousel: the page in the middle at full size, its neighbours
 * smaller and fainter.
 */
public class LoopTransformer implements ViewPager.PageTransformer {

    static final float MIN_SCALE = 0.85f;
    static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        float off = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * off;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * off);
    }
}
