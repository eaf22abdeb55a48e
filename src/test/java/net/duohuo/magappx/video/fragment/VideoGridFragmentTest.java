package net.duohuo.magappx.video.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.main.IndexTabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class VideoGridFragmentTest {

    @Rule
    public Site site = new Site();

    // The main screen's video tab ("videoHome"): its sections fill the tiles they have; the
    // tiles and "more" open their links.
    @Test
    public void theVideoTabShowsItsSectionsAndOpensTheirLinks() throws Exception {
        site.reply("/mag/video/v1/video/videoHome", "{\"success\":true,\"list\":[{\"title\":\"热门\",\"link\":\"magapp://videoAlbumList\",\"list\":["
                + "{\"title\":\"封面\",\"duration\":\"03:10\",\"link\":\"magapp://videoContent?contentId=7\"},"
                + "{\"title\":\"左边\",\"duration\":\"01:00\",\"link\":\"http://site.example/v/8\"}]}]}");
        // The tab link's cat_id is copied into the request query, next to p=1, as asserted below.
        TabConfig.update("{\"tabs\":[{\"name\":\"视频\",\"link\":\"magapp://videoHome?cat_id=2\"}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // toUrl only records a started intent on the host; the next line builds the index activity
        // from that intent, so it starts as the scheme would launch it.
        UrlScheme.toUrl(host, "magapp://mainIndex");
        final Activity index = Robolectric.buildActivity(IndexTabActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("/mag/video/v1/video/videoHome?cat_id=2&p=1", site.take().getPath());
        // Waits for a tile view rather than a fixed delay, because the section is filled only
        // after the reply has been handled.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return index.findViewById(R.id.pic_left_title) != null;
            }
        }));
        // The first title under index_content is the section's own title, not an entry's.
        assertEquals("热门", ((TextView) index.findViewById(R.id.index_content).findViewById(net.duohuo.core.R.id.title)).getText().toString());
        // The first entry fills the cover and the second fills the left tile, so the left tile
        // shows the second title.
        assertEquals("左边", ((TextView) index.findViewById(R.id.pic_left_title)).getText().toString());
        assertEquals(View.VISIBLE, index.findViewById(R.id.pic_left_box).getVisibility());
        // Only two entries arrive, so the right tile's box is hidden.
        assertEquals(View.GONE, index.findViewById(R.id.pic_right_box).getVisibility());

        ShadowActivity sa = shadowOf(index);
        index.findViewById(R.id.pic_cover).performClick();
        assertEquals("7", sa.getNextStartedActivity().getStringExtra("contentId"));
        // Runs work posted by the previous click before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        index.findViewById(R.id.pic_left_title).performClick();
        // An http link is opened with the whole link in the "url" extra.
        assertEquals("http://site.example/v/8", sa.getNextStartedActivity().getStringExtra("url"));
        // no third entry: the right tile opens nothing
        shadowOf(Looper.getMainLooper()).idle();
        index.findViewById(R.id.pic_small_right).performClick();
        assertNull(sa.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        index.findViewById(R.id.album).performClick();
        assertEquals("net.duohuo.magappx.video.AllVideoAlbumActivity", sa.getNextStartedActivity().getComponent().getClassName());
    }
}
