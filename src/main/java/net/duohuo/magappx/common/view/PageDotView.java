package net.duohuo.magappx.common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of dots under a pager; the dot of the shown page has the checked background.
 */
public class PageDotView extends LinearLayout {
    int dotSize;
    int checkedBg;
    int normalBg;

    public PageDotView(Context context) {
        this(context, null);
    }

    public PageDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Space on each side of a dot, in pixels. */
    public void setDotSize(int dotSize) {
        this.dotSize = dotSize;
    }

    public void setCheckBg(int checkedBg, int normalBg) {
        this.checkedBg = checkedBg;
        this.normalBg = normalBg;
    }

    /** Adds one dot per page and follows the pager's page changes. */
    public void bindPgeView(ViewPager pager, int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(dotSize, 0, dotSize, 0);
            addView(dot);
        }
        check(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                check(position);
            }
        });
    }

    void check(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == position ? checkedBg : normalBg);
        }
    }
}
