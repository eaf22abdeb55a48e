/*
 * Creates a list in code whose paged adapter asks the album list endpoint for GalleryAlbumItem
 * rows shown with GalleryAlbumDataView, then starts the first page load.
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
import net.duohuo.magappx.picspecial.bean.GalleryAlbumItem;
import net.duohuo.magappx.picspecial.dataview.GalleryAlbumDataView;

/**
 * The gallery albums, page by page; the route's params (the arguments) go with each page.
 */
@FragmentSchemeName("galleryAlbumList")
public class GalleryAlbumListFragment extends Fragment {

    static final String albumList = "http://app.example/mag/gallery/v1/gallery/albumList";

    MagListView listView;
    DataPageAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new MagListView(getActivity());
        adapter = new DataPageAdapter(getActivity(), albumList, GalleryAlbumItem.class, GalleryAlbumDataView.class);
        Bundle args = getArguments();
        // Without arguments no parameters are added, and the plain list is requested.
        if (args != null) {
            for (String key : args.keySet()) {
                // Every argument is copied as a request parameter under its own key, and this
                // happens before next runs, so the first page carries them. Values are passed as
                // the Objects the Bundle holds.
                adapter.param(key, args.get(key));
            }
        }
        listView.setAdapter(adapter);
        adapter.next();
        return listView;
    }
}
