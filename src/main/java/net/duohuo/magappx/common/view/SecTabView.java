/*
 * Builds one equal-width title per entry and ties the titles to a ViewPager both ways. A tap sets
 * the pager's page, and the pager's page-selected callback recolours the titles. Colours come from
 * select, which both paths share.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.magapp.R;

/**
 * A row of tab titles over a pager: the title of the shown page is highlighted, tapping a title
 * shows its page.
 */
public class SecTabView extends LinearLayout {
    ViewPager pager;

    public SecTabView(Context context) {
        this(context, null);
    }

    public SecTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** One tab per title, tab i showing page i of the pager. */
    public void setTabs(List<String> titles, ViewPager viewPager) {
        removeAllViews();
        pager = viewPager;
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(titles.get(i));
            // A final copy of i is needed by the anonymous listener, so each tab keeps its own
            // index.
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(index);
                }
            });
            // Width 0 with weight 1 gives every title an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Colours the titles once now, since onPageSelected fires only on later page changes.
        select(pager.getCurrentItem());
    }

    /**
     * Link colour for the title at position, dark grey for the rest; a position past the last
     * title leaves all of them grey.
     */
    void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(i == position ? R.color.link : R.color.grey_dark));
        }
    }
}
