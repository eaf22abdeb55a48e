/*
 * onCreate asks for the circle's index, and show turns the reply into the screen: the title, the
 * join and share buttons, and one tab per link whose route resolves to a fragment. Each tab's
 * fragment gets the link's own parameters, the circle id and the index sections named in SECTIONS
 * as its arguments. circle holds the reply's circle object: joinClick flips its isjoined flag and
 * shareClick reads its share data. fragments is the list the pager and naviBarClick both read by
 * position.
 */
package net.duohuo.magappx.circle.show;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.SecTabView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A show circle's home: its tabs (each a fragment route with the circle's index sections), join
 * and share buttons, and a button that writes a post into it.
 */
@SchemeName("showList")
public class ShowListActivity extends MagBaseActivity {
    /**
     * Keys of the index reply that are copied into every tab's arguments, each as a string.
     */
    static final String[] SECTIONS = {"circle_basic_information", "circle_active_list", "circle_top_forum", "circle_index_assembly", "circle_index_config"};

    ImageView naviAction;
    ImageView joinV;
    ImageView shareV;
    ViewPager viewPager;
    SecTabView tabsBox;

    String circleId;
    JSONObject circle;
    List<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_list);
        // The circle id arrives as circleId here, but each tab receives it as circle_id.
        circleId = getIntent().getStringExtra("circleId");
        setTitle("");
        // the bar's own handlers were bound by getNavigator(); this screen's take over again
        ButterKnife.bind(this);
        Net net = Net.url("http://app.example/mag/circle/v1/show/circleIndex");
        net.param("circle_id", circleId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    show(result.getData());
                } else {
                    // On failure the message is shown and no tabs are built.
                    showToast(result.msg());
                }
            }
        });
    }

    void show(JSONObject data) {
        circle = SafeJsonUtil.getJSONObject(data, "circle");
        setTitle(SafeJsonUtil.getString(circle, "name"));
        joinV.setVisibility(View.VISIBLE);
        shareV.setVisibility(View.VISIBLE);
        shareV.setImageResource(R.drawable.navi_icon_share);
        showJoin();
        JSONArray tabs = SafeJsonUtil.getJSONArray(data, "tabs");
        List<String> titles = new ArrayList<String>();
        // A reply without tabs runs no rounds, leaving an empty pager and a hidden tab bar.
        for (int i = 0; tabs != null && i < tabs.size(); i++) {
            JSONObject tab = tabs.getJSONObject(i);
            String link = tab.getString("link");
            // The link's host names a fragment route; a host with no fragment behind it skips that
            // tab, title included.
            Class type = UrlSchemeProxy.urlToFragment(Uri.parse(link).getHost());
            if (type == null) {
                continue;
            }
            Bundle args = UrlScheme.getParamMap(link);
            // Put after the link's parameters, so it replaces any circle_id the link carries.
            args.putString("circle_id", circleId);
            for (String section : SECTIONS) {
                Object value = data.get(section);
                if (value != null) {
                    // toString turns a JSON object or array into its JSON text, so a fragment must
                    // parse it back.
                    args.putString(section, value.toString());
                }
            }
            fragments.add(Fragment.instantiate(this, type.getName(), args));
            // Titles are added only together with their fragment, so title i names fragment i.
            titles.add(tab.getString("name"));
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        tabsBox.setTabs(titles, viewPager);
        // With a single tab, or none, the tab bar is hidden.
        tabsBox.setVisibility(titles.size() > 1 ? View.VISIBLE : View.GONE);
    }

    void showJoin() {
        joinV.setImageResource(SafeJsonUtil.getBoolean(circle, "isjoined") ? R.drawable.btn_added_circle : R.drawable.btn_add_circle);
    }

    /** Joins the circle, or leaves it, after login. */
    public void joinClick() {
        // Before the index reply arrives there is no circle, so the click does nothing.
        if (circle == null) {
            return;
        }
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Read after login: a joined circle is left, otherwise it is joined.
                final boolean joined = SafeJsonUtil.getBoolean(circle, "isjoined");
                Net net = Net.url(joined ? "http://app.example/mag/circle/v1/show/circleCancleAttention" : "http://app.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id", circleId);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Only on success is the local flag flipped, the icon redrawn and
                            // circle_join_change fired with the circle id and the new state.
                            circle.put("isjoined", !joined);
                            showJoin();
                            Ioc.get(EventBus.class).fireEvent("circle_join_change", circleId, !joined);
                        }
                    }
                });
            }
        });
    }

    public void shareClick() {
        JSONObject sharedata = SafeJsonUtil.getJSONObject(circle, "sharedata");
        // Without share data a wait message is shown instead of the share window.
        if (sharedata == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        Share share = new Share();
        share.platforms = "ALL";
        share.title = sharedata.getString("title");
        share.description = sharedata.getString("des");
        share.url = sharedata.getString("linkurl");
        share.pic = sharedata.getString("picurl");
        SharePopWindow window = new SharePopWindow(this);
        window.setShare(share);
        window.show(this);
    }

    /** Writes a post into this circle. */
    public void floatButtonClick() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Passes circle_id and circleTitle, the extras ShowPostActivity reads.
                UrlSchemeProxy.showPost(ShowListActivity.this).circle_id(circleId).circleTitle(SafeJsonUtil.getString(circle, "name")).go();
            }
        });
    }

    /** Scrolls the shown tab's list to its top. */
    public void naviBarClick() {
        // No tabs, or a current tab whose view is not made yet, leave nothing to scroll.
        if (fragments.isEmpty() || fragments.get(viewPager.getCurrentItem()).getView() == null) {
            return;
        }
        // The list is looked up as R.id.list inside the tab. Failing that, the tab's root view is
        // taken, as with ShowFragment, whose root is its list.
        View list = fragments.get(viewPager.getCurrentItem()).getView().findViewById(R.id.list);
        if (list == null) {
            list = fragments.get(viewPager.getCurrentItem()).getView();
        }
        // Only a RecyclerView or an AbsListView is scrolled; any other view is left alone.
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(0);
        } else if (list instanceof AbsListView) {
            ((AbsListView) list).setSelection(0);
        }
    }
}
