/*
 * Builds a MagListView backed by a DataPageAdapter. The adapter loads the video home endpoint page
 * by page, turning each entry into a VideoGridHomeItem that is drawn by VideoGridDataView.
 */
package net.duohuo.magappx.video.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoGridDataView;
import net.duohuo.magappx.video.model.VideoGridHomeItem;

/**
 * Answers the fragment route "videoHome": the video home's sections, page by page; the route's
 * params (the arguments) go with each page.
 */
@FragmentSchemeName("videoHome")
public class VideoGridFragment extends Fragment {

    MagListView listView;
    DataPageAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new MagListView(getActivity());
        adapter = new DataPageAdapter(getActivity(), API.Video.videoHome, VideoGridHomeItem.class, VideoGridDataView.class);
        // Every argument key is copied as a request param before the first load, so the first page
        // already carries them. With no arguments, no extra params are added.
        Bundle args = getArguments();
        if (args != null) {
            for (String key : args.keySet()) {
                adapter.param(key, args.get(key));
            }
        }
        listView.setAdapter(adapter);
        // Requests the first page only after the adapter is attached to the list.
        adapter.next();
        return listView;
    }
}
