/*
 * Lists the videos of one album. The title extra becomes the screen title, and a DataPageAdapter
 * requests the album video list with album_id, showing VideoSearchItem rows through
 * VideoSearchDataView.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

/** Answers the route "videoAlbum": the videos of an album (albumId) under its title. */
@SchemeName("videoAlbum")
public class VideoAlbumListActivity extends MagBaseActivity {

    static final String albumVideoList = "http://app.example/mag/video/v1/video/albumVideoList";

    /**
     * title and albumId are filled from the intent by VideoAlbumListActivity$$Proxy, in either
     * camel or underscore key form.
     */
    @Extra
    String title;
    @Extra
    String albumId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MagListView listView = new MagListView(this);
        setContentView(listView);
        // A missing title extra leaves this null.
        setTitle(title);
        DataPageAdapter adapter = new DataPageAdapter(this, albumVideoList, VideoSearchItem.class, VideoSearchDataView.class);
        // albumId is passed on as it is, null included; the adapter then loads the first page.
        adapter.param("album_id", albumId);
        listView.setAdapter(adapter);
        adapter.next();
    }
}
