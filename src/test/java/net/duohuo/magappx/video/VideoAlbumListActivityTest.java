/*
 * Opens the album's video list straight from an intent with title and albumId extras, then checks
 * the title bar and that the first request asks for that album's first page. One reply is queued
 * on the mock server, whose address goes into "site.server" for the duration of the test.
 */
package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class VideoAlbumListActivityTest {

    MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("site.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("site.server");
        server.shutdown();
    }

    @Test
    public void listsTheVideosOfTheAlbum() throws Exception {
        // The second video has an empty title.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"list\":[{\"id\":\"1\",\"title\":\"一\"},{\"id\":\"2\",\"title\":\"\"}]}"));
        VideoAlbumListActivity activity = Robolectric.buildActivity(VideoAlbumListActivity.class,
                new Intent().putExtra("title", "纪录片").putExtra("albumId", "7")).setup().get();
        assertEquals("纪录片", activity.getTitle().toString());
        // takeRequest without a timeout blocks until the screen makes its request.
        assertEquals("/mag/video/v1/video/albumVideoList?album_id=7&p=1", server.takeRequest().getPath());
    }
}
