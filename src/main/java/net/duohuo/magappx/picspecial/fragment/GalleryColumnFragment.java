/*
 * Creates a list in code whose paged adapter asks the gallery list endpoint for PhotosItem rows
 * shown with PhotosDataView, the same endpoint and row view that PhotosActivity uses.
 */
package net.duohuo.magappx.picspecial.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.picspecial.bean.PhotosItem;
import net.duohuo.magappx.picspecial.dataview.PhotosDataView;

/**
 * The photo sets of a gallery column, page by page; the route's params (the arguments) go with each page.
 */
@FragmentSchemeName("galleryColumn")
public class GalleryColumnFragment extends Fragment {

    static final String galleryList = "http://app.example/mag/gallery/v1/gallery/galleryList";

    MagListView listView;
    DataPageAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new MagListView(getActivity());
        adapter = new DataPageAdapter(getActivity(), galleryList, PhotosItem.class, PhotosDataView.class);
        Bundle args = getArguments();
        // With no arguments the list is requested without extra parameters.
        if (args != null) {
            for (String key : args.keySet()) {
                // Each argument key becomes a request parameter with the Bundle's value, set
                // before next so the first page includes them.
                adapter.param(key, args.get(key));
            }
        }
        listView.setAdapter(adapter);
        adapter.next();
        return listView;
    }
}
