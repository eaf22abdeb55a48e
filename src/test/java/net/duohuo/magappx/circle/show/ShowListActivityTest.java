/*
 * Checks ShowListActivity building its tabs from the circle index reply, and a navigation-bar tap
 * bringing the shown list tab back to its top. The index's tabs become pages whose fragments get
 * circle_id plus the link's query as arguments. A tab whose link leads nowhere known is left out,
 * so three listed tabs give two pages.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ShowListActivityTest {

    @Rule
    public Site site = new Site();

    @Test
    public void showsTheCirclesTabsFromItsIndex() throws Exception {
        // circle_top_forum [1] reaches the first fragment as the text "[1]", and isjoined false
        // leaves the join button showing.
        site.reply("/mag/circle/v1/show/circleIndex", "{\"success\":true,\"data\":{\"circle\":{\"name\":\"跑步圈\",\"isjoined\":false},"
                + "\"circle_top_forum\":[1],\"tabs\":[{\"name\":\"最新\",\"link\":\"app://showList?type=new\"},"
                + "{\"name\":\"无\",\"link\":\"app://nowhere\"},"
                + "{\"name\":\"视频\",\"link\":\"app://showStaggeredVideoListFragment?type=video\"}]}}");
        final ShowListActivity activity = Robolectric.buildActivity(ShowListActivity.class,
                new Intent().putExtra("circleId", "7")).setup().get();
        // Waits until the index reply has been handled and the circle set.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.circle != null;
            }
        }));
        assertEquals("/mag/circle/v1/show/circleIndex?circle_id=7", site.take().getPath());
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        // Index 1 is the video tab, because the tab before it was skipped.
        assertEquals("7", activity.fragments.get(1).getArguments().getString("circle_id"));
        assertEquals("video", activity.fragments.get(1).getArguments().getString("type"));
        assertEquals("[1]", activity.fragments.get(0).getArguments().getString("circle_top_forum"));
        assertEquals(View.VISIBLE, activity.tabsBox.getVisibility());
        assertEquals(View.VISIBLE, activity.joinV.getVisibility());
    }

    // a tap on the navigation bar brings the shown list tab back to its top
    @Test
    public void theBarTakesTheListTabToItsTop() throws Exception {
        // Thirty posts make the list long enough to scroll well past its headers.
        StringBuilder posts = new StringBuilder();
        for (int i = 1; i <= 30; i++) {
            posts.append(i > 1 ? "," : "").append("{\"id\":\"" + i + "\",\"user\":{\"id\":5},\"content\":\"帖" + i + "\",\"commentList\":[]}");
        }
        site.reply("/mag/circle/v1/show/circleIndex", "{\"success\":true,\"data\":{\"circle\":{\"name\":\"跑步圈\"},"
                + "\"tabs\":[{\"name\":\"最新\",\"link\":\"app://showList\"}]}}")
                .reply("/mag/circle/v1/show/contentList", "{\"success\":true,\"list\":[" + posts + "]}");
        final ShowListActivity activity = Robolectric.buildActivity(ShowListActivity.class,
                new Intent().putExtra("circleId", "7")).setup().get();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return activity.fragments.size() == 1 && ((ShowFragment) activity.fragments.get(0)).adapter != null
                        && ((ShowFragment) activity.fragments.get(0)).adapter.getCount() == 30;
            }
        }));
        ListView list = (ListView) activity.fragments.get(0).getView();
        // Selecting row 20 and idling lays the list out scrolled past its headers.
        list.setSelection(20);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getFirstVisiblePosition() > list.getHeaderViewsCount());
        activity.findViewById(R.id.navi_bar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the top shows again: a header, or the first post where a header can't be selected
        assertTrue(list.getFirstVisiblePosition() <= list.getHeaderViewsCount());
    }
}
