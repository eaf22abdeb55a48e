/*
 * Checks PraiseMemberActivity opened with circle_id 9: it pages applaudPage, puts the total count
 * in its title and lists one row per liker, and each row opens that liker's UserHomeActivity.
 */
package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PraiseMemberActivityTest {

    @Rule
    public Site site = new Site();

    @Test
    public void listsTheLikersUnderTheirCount() throws Exception {
        // applaud_count is 12 while only two likers are listed, so the title must show the
        // server's total, not the row count.
        site.reply("/mag/circle/v1/show/applaudPage", "{\"success\":true,\"applaud_count\":\"12\",\"list\":["
                + "{\"user_id\":\"1\",\"user\":{\"id\":1,\"name\":\"阿明\"}},"
                + "{\"user_id\":\"2\",\"user\":{\"id\":2,\"name\":\"小红\"}}]}");
        final PraiseMemberActivity activity = Robolectric.buildActivity(PraiseMemberActivity.class,
                new Intent().putExtra("circle_id", "9")).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        final DataPageAdapter rows = (DataPageAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Two rows means both likers from the reply are in the adapter.
                return rows.getCount() == 2;
            }
        }));
        // circle_id is sent as content_id; startsWith allows further query parameters after it.
        assertTrue(site.take().getPath().startsWith("/mag/circle/v1/show/applaudPage?content_id=9"));
        // The title TextView is found from the root of the activity's titleDataView.
        assertEquals("共12人点赞", ((TextView) activity.titleDataView.getRootView().findViewById(net.duohuo.core.R.id.title)).getText().toString());
        // Position 1 is the second liker in the reply.
        assertEquals("小红", ((TextView) rows.getView(1, null, list).findViewById(R.id.user_name)).getText().toString());

        // a liker's row opens the liker's home
        rows.getView(1, null, list).findViewById(R.id.item_member).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        // userId carries the liker's user_id as a string.
        assertEquals("2", opened.getStringExtra("userId"));
    }
}
