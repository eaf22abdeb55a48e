/*
 * Shows every video album in a list. A MagListView fills the whole screen, and a DataPageAdapter
 * fetches API.Video.albumList page by page into AllVideoAlbumItem rows drawn by
 * AllVideoAlbumDataView.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.AllVideoAlbumDataView;
import net.duohuo.magappx.video.model.AllVideoAlbumItem;

/** Answers the route "videoAlbumList": all video albums, page by page; a tap opens the album. */
@SchemeName("videoAlbumList")
public class AllVideoAlbumActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MagListView listView = new MagListView(this);
        setContentView(listView);
        setTitle("全部专辑");
        // The row type and view class must agree: the adapter parses each item into
        // AllVideoAlbumItem before AllVideoAlbumDataView shows it.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Video.albumList, AllVideoAlbumItem.class, AllVideoAlbumDataView.class);
        listView.setAdapter(adapter);
        // Requests the first page once the adapter is on the list; later pages follow through the
        // adapter.
        adapter.next();
    }
}
