/*
 * Builds a list screen in code and fills it from a paged adapter that requests the gallery list
 * for one gallery id, showing each item with PhotosDataView.
 */
package net.duohuo.magappx.picspecial;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.picspecial.bean.PhotosItem;
import net.duohuo.magappx.picspecial.dataview.PhotosDataView;

/**
 * The photo sets of a gallery (galleryId), page by page.
 */
@SchemeName("gallery")
public class PhotosActivity extends MagBaseActivity {

    /**
     * Same list endpoint that GalleryColumnFragment uses, except that it passes its route
     * arguments instead of a single gallery id.
     */
    static final String galleryList = "http://app.example/mag/gallery/v1/gallery/galleryList";

    @Extra
    String galleryId;

    MagListView listView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new MagListView(this);
        setContentView(listView);
        setTitle("图集");
        adapter = new DataPageAdapter(this, galleryList, PhotosItem.class, PhotosDataView.class);
        // The parameter is set before the first next call, so the very first page request already
        // carries the gallery id.
        adapter.param("gallery_id", galleryId);
        listView.setAdapter(adapter);
        adapter.next();
    }
}
