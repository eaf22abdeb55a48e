package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * A header with two tabs. While the header has scrolled above its list, tabsAddTo pins the tab
 * strip into a box outside the list and resetTabs puts it back into the header.
 */
public class ShowListHeadTab {

    public interface OnTabChangeListener {
        void onTabChange(int tabIndex);
    }

    ViewGroup root;
    View strip;
    TextView[] tabs;
    OnTabChangeListener listener;

    public ShowListHeadTab(Activity activity, String first, String second) {
        root = (ViewGroup) View.inflate(activity, R.layout.show_list_head_tab, null);
        strip = root.findViewById(R.id.tabs);
        tabs = new TextView[]{(TextView) root.findViewById(R.id.tab_first), (TextView) root.findViewById(R.id.tab_second)};
        tabs[0].setText(first);
        tabs[1].setText(second);
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    if (listener != null) {
                        listener.onTabChange(index);
                    }
                }
            });
        }
        select(0);
    }

    void select(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(root.getContext(), i == index ? R.color.link : R.color.grey_dark));
        }
    }

    public void setOnTabChangeListener(OnTabChangeListener listener) {
        this.listener = listener;
    }

    public View getRootView() {
        return root;
    }

    /** Whether the header is in its list and has scrolled above the list's top. */
    public boolean isOutParent() {
        return root.getParent() != null && root.getTop() < 0;
    }

    public void tabsAddTo(ViewGroup box) {
        if (strip.getParent() != box) {
            ((ViewGroup) strip.getParent()).removeView(strip);
            box.addView(strip);
        }
    }

    public void resetTabs() {
        if (strip.getParent() != root) {
            ((ViewGroup) strip.getParent()).removeView(strip);
            root.addView(strip);
        }
    }
}
