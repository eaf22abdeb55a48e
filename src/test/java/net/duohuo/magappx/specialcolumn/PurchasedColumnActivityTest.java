package net.duohuo.magappx.specialcolumn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.web.BaseWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PurchasedColumnActivityTest {

    @Rule
    public Site site = new Site();

    static int shown(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // "columnPurchased": the bought columns' covers (a tap opens the column) over the bought
    // contents, each with its author and no pay badge, a video with its length; a content's tap
    // is recorded, leaves this page and opens the content.
    @Test
    public void showsTheBoughtColumnsOverTheBoughtContents() throws Exception {
        // Content type 1 is an article with an http link. Type 2 is a video with durationStr,
        // marked needBuy true and canView false, yet the test expects no pay badge on it.
        site.reply("/mag/column/v1/column/buyColumnList", "{\"success\":true,\"list\":[{\"title\":\"摄影课\",\"link\":\"magapp://columnHome?columnId=2\"}]}")
                .reply("/mag/column/v1/column/buyContentList", "{\"success\":true,\"list\":["
                + "{\"type\":1,\"title\":\"第一讲\",\"clickStr\":\"30阅读\",\"needBuy\":false,\"userName\":\"甲\",\"link\":\"http://app.example/c/1\"},"
                + "{\"type\":2,\"title\":\"第二讲\",\"durationStr\":\"03:20\",\"needBuy\":true,\"canView\":false,\"userName\":\"乙\"}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(host, "magapp://columnPurchased");
        final Activity activity = Robolectric.buildActivity(PurchasedColumnActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // findViewById returns null until those rows are inflated, so this waits for both
                // lists.
                return activity.findViewById(R.id.album_box) != null && activity.findViewById(R.id.box) != null;
            }
        }));
        View tile = activity.findViewById(R.id.album_box);
        assertEquals("摄影课", text(tile, net.duohuo.core.R.id.title));
        // The tile's columnHome link with columnId=2 opens ColumnInfoActivity with columnId "2".
        tile.performClick();
        Intent column = shadowOf(activity).getNextStartedActivity();
        assertEquals(ColumnInfoActivity.class.getName(), column.getComponent().getClassName());
        assertEquals("2", column.getStringExtra("columnId"));

        // The box view sits two levels below the ListView, so climbing twice reaches the list; a
        // change to the row layout's depth breaks this.
        ListView list = (ListView) activity.findViewById(R.id.box).getParent().getParent();
        // getChildAt indexes only on-screen children. Subtracting the first visible position turns
        // the adapter position into a child index. With 1 header and first visible 0, the article
        // is child 1 and the video child 2.
        View article = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
        View video = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition() + 1);
        assertEquals(View.GONE, shown(article, R.id.duration_box));
        assertEquals(View.GONE, shown(article, R.id.free_tag));
        // Each row's click field shows userName, not clickStr.
        assertEquals("甲", text(article, R.id.click));
        assertEquals(View.VISIBLE, shown(video, R.id.duration_box));
        assertEquals("03:20", text(video, R.id.duration));
        assertEquals(View.GONE, shown(video, R.id.pay_tag));
        assertEquals("乙", text(video, R.id.click));

        // Idling runs any work still posted on the main looper before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        article.findViewById(R.id.box).performClick();
        // The tapped content's title is expected at the head of BrowseRecords.list().
        assertEquals("第一讲", BrowseRecords.list().getJSONObject(0).getString("title"));
        assertTrue(activity.isFinishing());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://app.example/c/1", opened.getStringExtra("url"));
    }
}
