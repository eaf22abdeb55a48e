package net.duohuo.magappx.main;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.WebFragment;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.membermakefriends.fragment.IndexRunIntoSbFragment;

/**
 * The main screen: one tab per tab of the loaded config, each showing the page (fragment) its
 * link names. A link given as extra toUrl (push, launch advert) is opened on top.
 */
@SchemeName("mainIndex")
public class IndexTabActivity extends MagBaseActivity {

    @Extra
    String toUrl;

    LinearLayout tabsV;
    List<TabConfig.Tab> tabs = new ArrayList<>();
    Fragment[] fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_tab_activity);
        tabsV = (LinearLayout) findViewById(R.id.index_tabs);
        tabs.addAll(TabConfig.getInstance().getTabs());
        fragments = new Fragment[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            TextView tabV = new TextView(this);
            tabV.setText(tabs.get(i).getName());
            tabV.setGravity(Gravity.CENTER);
            tabV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
            tabsV.addView(tabV, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        if (!tabs.isEmpty()) {
            showTab(0);
        }
        if (!TextUtils.isEmpty(toUrl)) {
            UrlScheme.toUrl(this, toUrl);
        }
    }

    /** Shows tab i; a tab whose link is neither a web page nor names a page opens the link instead. */
    void showTab(int i) {
        String link = tabs.get(i).getLink();
        if (fragments[i] == null) {
            // a web link shows as a web page
            boolean web = !TextUtils.isEmpty(link) && link.matches("(?i)https?://.*");
            String host = TextUtils.isEmpty(link) ? null : Uri.parse(link).getHost();
            Class type = web ? WebFragment.class : host == null ? null : UrlSchemeProxy.urlToFragment(host);
            // the meet page as a tab is the meet fragment, which the route map names only as a screen
            if (type == null && "meet".equals(host)) {
                type = IndexRunIntoSbFragment.class;
            }
            if (type == null) {
                UrlScheme.toUrl(this, link);
                return;
            }
            try {
                fragments[i] = (Fragment) type.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            fragments[i].setArguments(UrlScheme.getParamMap(link));
            if (web) {
                fragments[i].getArguments().putString("url", link);
            }
        }
        for (int t = 0; t < tabsV.getChildCount(); t++) {
            ((TextView) tabsV.getChildAt(t)).setTextColor(getResources().getColor(t == i ? R.color.link : R.color.grey_dark));
        }
        setTitle(tabs.get(i).getName());
        getSupportFragmentManager().beginTransaction().replace(R.id.index_content, fragments[i]).commitAllowingStateLoss();
    }
}
