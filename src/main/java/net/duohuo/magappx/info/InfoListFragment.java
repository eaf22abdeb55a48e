/*
 * Builds the list view in code and points a paging adapter at the info list endpoint, with
 * JSONObject rows shown by WeiBoInfoListDataView. It copies every fragment argument into the
 * adapter's request params, then loads the first page before returning the view.
 */
package net.duohuo.magappx.info;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.info.dataview.WeiBoInfoListDataView;

/**
 * The infos of a column, page by page, as micro-blog rows; the route's params (the arguments) go with each page.
 */
@FragmentSchemeName("infolist")
public class InfoListFragment extends Fragment {

    static final String infoList = "http://app.example/mag/info/v1/info/infoList";

    MagListView listView;
    DataPageAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new MagListView(getActivity());
        adapter = new DataPageAdapter(getActivity(), infoList, JSONObject.class, WeiBoInfoListDataView.class);
        Bundle args = getArguments();
        if (args != null) {
            // Each argument goes in under its own key with its stored value, so the route alone
            // decides the extra params. No arguments means no extra params.
            for (String key : args.keySet()) {
                adapter.param(key, args.get(key));
            }
        }
        listView.setAdapter(adapter);
        // Requests the first page; it runs after the params are set so that page carries them.
        adapter.next();
        return listView;
    }
}
