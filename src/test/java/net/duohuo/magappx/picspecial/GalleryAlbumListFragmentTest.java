/*
 * Drives the album list fragment against a local MockWebServer. setUp points the "site.server"
 * system property at the server, so the app's requests go there. The test queues one JSON reply
 * holding two albums, attaches the fragment with a column_id argument, then checks the request
 * path, the first row's text and where a tap on that row leads. The reply must be queued before
 * commitNow, because takeRequest waits for the fragment's first request right after it. tearDown
 * drains the main looper before clearing the property and stopping the server, so pending
 * main-thread work runs while the server is still up.
 */
package net.duohuo.magappx.picspecial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.picspecial.fragment.GalleryAlbumListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class GalleryAlbumListFragmentTest {

    MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("site.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Idling first lets any callbacks still posted from the response run before the server
        // goes away.
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("site.server");
        server.shutdown();
    }

    @Test
    public void listsAlbumsAndOpensOne() throws Exception {
        // Album 31 carries count 12, which the row shows as the number plus a suffix; album 32 has
        // no desc or cover_pic_url and a count of 0.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"list\":["
                + "{\"album_id\":31,\"title\":\"春\",\"desc\":\"花\",\"count\":12,\"cover_pic_url\":\"\"},"
                + "{\"album_id\":32,\"title\":\"夏\",\"count\":0}]}"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GalleryAlbumListFragment fragment = new GalleryAlbumListFragment();
        Bundle args = new Bundle();
        args.putString("column_id", "4");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // takeRequest blocks until the fragment's request arrives; column_id comes from the
        // argument and p=1 is the first page.
        assertEquals("/mag/gallery/v1/gallery/albumList?column_id=4&p=1", server.takeRequest().getPath());
        ListView list = (ListView) fragment.getView();
        // Polls up to 250 times at 20 ms, about 5 s, until both albums are data rows (header and
        // footer views excluded); on timeout the loop just ends and the assertions below fail.
        for (int i = 0; i < 250 && list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // a row on screen, so the tap's debounce is released
        View row = list.getChildAt(list.getHeaderViewsCount());
        assertEquals("12图集", ((TextView) row.findViewById(R.id.num)).getText().toString());
        assertEquals("春", ((TextView) row.findViewById(net.duohuo.core.R.id.title)).getText().toString());

        // Tapping the first row's box starts the detail activity, which receives album_id 31 as
        // the string extra "albumId".
        row.findViewById(R.id.box).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicSpecialDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("31", opened.getStringExtra("albumId"));
    }
}
