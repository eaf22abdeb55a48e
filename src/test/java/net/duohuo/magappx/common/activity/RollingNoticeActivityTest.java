/*
 * Checks the notice list screen. Started with a cat_id, it requests the first page of that
 * category, shows the returned cat_name as the title, fills a header from toppics and lists the
 * entries through its adapter.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class RollingNoticeActivityTest {

    @Rule
    public Site site = new Site();

    @Test
    public void listsTheCategoryWithItsNameAndTopPicture() throws Exception {
        site.reply("/mag/info/v1/info/infoListByCatId", "{\"success\":true,\"cat_name\":\"公告\","
                + "\"toppics\":[{\"pic\":\"http://p/1.jpg\",\"title\":\"置顶\"}],"
                + "\"list\":[{\"title\":\"停水通知\",\"des\":\"周五\"},{\"title\":\"开业\",\"des\":\"\"}]}");
        RollingNoticeActivity activity = Robolectric.buildActivity(RollingNoticeActivity.class,
                new Intent().putExtra("cat_id", "3")).setup().get();
        // Pages start at 1, and the cat_id from the intent goes into the query unchanged.
        assertEquals("/mag/info/v1/info/infoListByCatId?cat_id=3&p=1", site.take().getPath());
        final RollingNoticeActivity screen = activity;
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The reply has two list entries, and the list loads asynchronously, so the
                // adapter count is polled.
                return screen.adapter.getCount() == 2;
            }
        }));
        ListView list = activity.findViewById(R.id.listview);
        assertEquals("公告", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        // toppics has one entry, so the header box is visible and shows that entry's title.
        View head = activity.infoHeadDataView.getRootView();
        assertEquals(View.VISIBLE, head.findViewById(R.id.box).getVisibility());
        assertEquals("置顶", ((TextView) head.findViewById(R.id.title)).getText().toString());
        // Builds row 1 straight from the adapter, which needs no layout pass; it is the second
        // entry.
        View row = activity.adapter.getView(1, null, list);
        assertEquals("开业", ((TextView) row.findViewById(R.id.title)).getText().toString());
    }
}
