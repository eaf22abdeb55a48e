/*
 * Shows the circle tree in a MagListView. The tree is fetched through a DataPageAdapter from
 * API.Circle.circleTree, using the fragment's type argument. The adapter also carries a catObj
 * whose two flags are both set from whether type is "1". An EventBus listener registered in
 * onCreateView refreshes the adapter on circle_tree_change, and onDestroy removes it by the same
 * event name and key.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleListRightDataView;
import net.duohuo.magappx.circle.circle.model.CircleListRightItem;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The circle tree (fragment route "groupTree"): section titles and their circles, reloaded when a
 * circle is joined or left ("circle_tree_change"). With type 1 (the post entries) a tapped circle
 * is chosen and posted to directly.
 */
@FragmentSchemeName("groupTree")
public class CircleFragmentTree extends Fragment {

    /**
     * Kept as fields so the event listener refreshes the same adapter the list shows.
     */
    MagListView listView;
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the type is null. That leaves post false and passes null to
        // adapter.param.
        String type = getArguments() == null ? null : getArguments().getString("type");
        // Only the exact string "1" turns on post mode. Any other value, including null, leaves it
        // off.
        boolean post = "1".equals(type);
        JSONObject catObj = new JSONObject();
        catObj.put("isChoose", post);
        catObj.put("isDirectPost", post);
        listView = new MagListView(getActivity());
        adapter = new DataPageAdapter(getActivity(), API.Circle.circleTree, CircleListRightItem.class, CircleListRightDataView.class);
        // Set before next() runs, so the object is already on the adapter when the first load
        // starts.
        adapter.set("catObj", catObj);
        adapter.param("type", type);
        adapter.singlePage();
        listView.hideMoreView();
        listView.setAdapter(adapter);
        adapter.next();
        if (post) {
            getActivity().setTitle("选择圈子");
        }
        // Keyed by the event name and this class's simple name. onDestroy unregisters with the
        // same pair, so the two calls must change together.
        Ioc.get(EventBus.class).registerListener("circle_tree_change", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Reloads the tree through the adapter after a circle is joined or left.
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        return listView;
    }

    @Override
    public void onDestroy() {
        Ioc.get(EventBus.class).unregisterListener("circle_tree_change", getClass().getSimpleName());
        super.onDestroy();
    }
}
