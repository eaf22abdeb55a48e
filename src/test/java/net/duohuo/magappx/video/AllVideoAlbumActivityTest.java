/*
 * One test that opens the album list through the "videoAlbumList" URL and checks its first page
 * request, the row's texts and where a tap on the row leads. The Site rule is given a canned
 * albumList reply beforehand and later hands back the request it recorded.
 */
package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.Site;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AllVideoAlbumActivityTest {

    @Rule
    public Site site = new Site();

    // "videoAlbumList": every album with its text; a tap opens the album's videos.
    @Test
    public void listsTheAlbumsAndOpensOne() throws Exception {
        site.reply("/mag/video/v1/video/albumList", "{\"success\":true,\"list\":["
                + "{\"albumId\":42,\"title\":\"旅行\",\"desc\":\"一路向西\",\"coverPicTburl\":\"http://x/c.jpg\"}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(host, "magapp://videoAlbumList");
        final Activity activity = Robolectric.buildActivity(AllVideoAlbumActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The first page is asked for as p=1.
        assertEquals("/mag/video/v1/video/albumList?p=1", site.take().getPath());
        // The row is bound after the reply arrives, so this waits until its description view
        // exists.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return activity.findViewById(R.id.des) != null;
            }
        }));
        assertEquals("旅行", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("一路向西", ((TextView) activity.findViewById(R.id.des)).getText().toString());

        activity.findViewById(R.id.item).performClick();
        Intent it = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoAlbumListActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("旅行", it.getStringExtra("title"));
        // albumId is a number (42) in the JSON but travels as the string "42".
        assertEquals("42", it.getStringExtra("albumId"));
    }
}
