/*
 * Shows one forum's threads below a head view. loadHead fetches the forum through threadCircle
 * with fid and circleId, binds it to the head, and sets the activity title. On the first
 * successful load only, it picks the row style and starts the thread list. A "circle_join_change"
 * event, registered under this class's simple name and removed in onDestroy, calls loadHead again.
 * That refreshes the head but never rebuilds the list.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.circle.forum.dataview.FroumDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleWeiBo;
import net.duohuo.magappx.circle.forum.dataview.FroumFriendsDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumListHeadDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.common.activity.FragmentRouteActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A forum's threads (fragment route "forumThreadList": fid, circleId) under its head (join,
 * moderators, members). The forum's "style" picks the rows: "waterfall" two by two, "friends"
 * friend-circle style, else weibo style. A join change ("circle_join_change") reloads the head.
 */
@FragmentSchemeName("forumThreadList")
public class ForumStyleListFragment extends Fragment {

    MagListView listView;
    FroumListHeadDataView headDataView;
    DataPageAdapter adapter;
    String fid;
    String circleId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both come from the fragment arguments, so the route must supply "fid" and "circleId"
        // there.
        fid = getArguments().getString("fid");
        circleId = getArguments().getString("circleId");
        listView = new MagListView(getActivity());
        headDataView = new FroumListHeadDataView(getActivity());
        listView.addHeaderView(headDataView.getRootView());
        // The head is requested before the list exists; the thread list is only created from that
        // response.
        loadHead();
        // The listener tag is the class's simple name, and onDestroy removes it with the same tag,
        // so the two must stay matched.
        Ioc.get(EventBus.class).registerListener("circle_join_change", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadHead();
                // Hands back whatever the base listener returns after the reload is started.
                return super.doInUI(event);
            }
        });
        return listView;
    }

    void loadHead() {
        Net net = Net.url("http://app.example/mag/circle/v1/forum/threadCircle");
        net.param("fid", fid);
        net.param("circle_id", circleId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the head keeps its old data. If this was the first load, adapter
                // stays null and no threads show until a later successful load.
                if (!result.success()) {
                    return;
                }
                JSONObject circle = result.getData();
                headDataView.setData(SafeJsonUtil.parseBean(circle, ThreadCircle.class));
                // The title is only set when the host is a FragmentRouteActivity, so other hosts
                // keep their own title.
                if (getActivity() instanceof FragmentRouteActivity) {
                    getActivity().setTitle(circle.getString("name"));
                }
                // Builds the list only once. Later head reloads from join changes skip this, so a
                // changed style does not take effect while the fragment lives.
                if (adapter == null) {
                    showThreads(circle.getString("style"));
                }
            }
        });
    }

    /**
     * style "waterfall" pairs the threads for FroumDataView, "friends" uses FroumFriendsDataView,
     * and any other value, including null, uses the weibo-style row.
     */
    void showThreads(String style) {
        String url = "http://app.example/mag/circle/v1/forum/threadList";
        if ("waterfall".equals(style)) {
            adapter = new DataPageAdapter(getActivity(), url, ForumDataItem.class, FroumDataView.class);
            adapter.setDataBuilder(new DataPage.DataBuilder() {
                @Override
                public List buildList(Result result, int page) {
                    JSONArray list = result.getList();
                    // A missing list gives no rows. Items are cut into pairs with a single last
                    // one for odd counts. For example, 5 items give rows [0,1], [2,3] and [4].
                    // Each row is a subList view of items.
                    List<ForumDataItem> items = list == null ? new ArrayList<ForumDataItem>() : list.toJavaList(ForumDataItem.class);
                    List<List<ForumDataItem>> rows = new ArrayList<>();
                    for (int i = 0; i < items.size(); i += 2) {
                        rows.add(items.subList(i, Math.min(i + 2, items.size())));
                    }
                    return rows;
                }
            });
        } else {
            adapter = new DataPageAdapter(getActivity(), url, ForumDataItem.class,
                    "friends".equals(style) ? FroumFriendsDataView.class : FroumDataViewStyleWeiBo.class);
        }
        // The params are set before the adapter is attached and before next(), so the first page
        // request already carries them.
        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        listView.setAdapter(adapter);
        adapter.next();
    }

    @Override
    public void onDestroy() {
        // Removes the listener added in onCreateView, so join events no longer reach this fragment
        // after it is destroyed.
        Ioc.get(EventBus.class).unregisterListener("circle_join_change", getClass().getSimpleName());
        super.onDestroy();
    }
}
