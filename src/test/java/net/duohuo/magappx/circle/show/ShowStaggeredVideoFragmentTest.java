/*
 * Tests the video tab of the circle list screen: its first page, a refused later page, and
 * pull-to-refresh. open serves a circle index whose single tab links to the video list and builds
 * ShowListActivity for circle 7. It waits until the first fragment's adapter holds the expected
 * number of videos, then drains the index request and the page-1 request. The tests work through
 * mLRecyclerViewAdapter, whose positions put header rows before the data rows and a footer after
 * them. They drive loading by scrolling or by synthetic touch events.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.magappx.common.Site;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ShowStaggeredVideoFragmentTest {

    @Rule
    public Site site = new Site();

    /** The circle's video tab, its first page (of count videos) come. */
    ShowStaggeredVideoFragment open(String page, final int count) throws Exception {
        // The config turns the basic information card on and the active list off, which fixes the
        // header rows counted in the tests.
        site.reply("/mag/circle/v1/show/circleIndex", "{\"success\":true,\"data\":{\"circle\":{\"name\":\"跑步圈\"},"
                + "\"circle_basic_information\":{\"id\":7,\"name\":\"跑步圈\",\"simple_des\":\"一起跑\"},"
                + "\"circle_index_config\":{\"basic_information\":\"1\",\"active_list\":\"0\"},"
                + "\"tabs\":[{\"name\":\"视频\",\"link\":\"app://showStaggeredVideolist\"}]}}");
        site.reply("/mag/circle/v2/show/contentVideo", page);
        final ShowListActivity activity = Robolectric.buildActivity(ShowListActivity.class,
                new Intent().putExtra("circleId", "7")).setup().get();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both fragments and recycleAdapter are filled only after the reply arrives, so
                // each is checked before use; count is of data rows only.
                return !activity.fragments.isEmpty() && ((ShowStaggeredVideoFragment) activity.fragments.get(0)).recycleAdapter != null
                        && ((ShowStaggeredVideoFragment) activity.fragments.get(0)).recycleAdapter.getItemCount() == count;
            }
        }));
        // The first request is the circle index; taking it leaves the video page as the next
        // request.
        site.take();
        assertEquals("/mag/circle/v2/show/contentVideo?circle_id=7&p=1", site.take().getPath());
        return (ShowStaggeredVideoFragment) activity.fragments.get(0);
    }

    @Test
    public void videoTabListsTheCirclesVideosUnderItsInfoCard() throws Exception {
        ShowStaggeredVideoFragment fragment = open("{\"success\":true,\"list\":[{\"content\":\"晨跑\"},{\"content\":\"夜跑\"}]}", 2);
        LRecyclerViewAdapter rows = fragment.mLRecyclerViewAdapter;
        // refresh header, blank, info card, 2 videos, footer
        assertEquals(6, rows.getItemCount());
        // Position 2 is the info card (refresh header 0, blank 1), so a holder made for its view
        // type shows the circle name.
        TextView name = (TextView) rows.onCreateViewHolder(fragment.mRecyclerView, rows.getItemViewType(2))
                .itemView.findViewById(net.duohuo.core.R.id.info);
        assertEquals("跑步圈", name.getText().toString());
        // a page shorter than 10 is the last one
        TextView footer = (TextView) rows.onCreateViewHolder(fragment.mRecyclerView, rows.getItemViewType(5)).itemView;
        assertEquals("没有更多了", footer.getText().toString());
    }

    // a refused next page keeps the videos and ends the loading, as the last page does
    @Test
    public void refusedPageKeepsTheVideosAndEndsTheLoading() throws Exception {
        // Ten empty items make a full page, so the list allows a next one.
        StringBuilder page = new StringBuilder("{\"success\":true,\"list\":[{}");
        for (int i = 1; i < 10; i++) {
            page.append(",{}");
        }
        final ShowStaggeredVideoFragment fragment = open(page.append("]}").toString(), 10);
        // This replaces the reply for the same path, so page 1 was served but page 2 is refused.
        site.reply("/mag/circle/v2/show/contentVideo", "{\"success\":false,\"msg\":\"圈子已关闭\"}");
        LRecyclerViewAdapter rows = fragment.mLRecyclerViewAdapter;
        // Three rows come before the data, ten videos fill 3 to 12, so the footer is at 13.
        final TextView footer = (TextView) rows.onCreateViewHolder(fragment.mRecyclerView, rows.getItemViewType(13)).itemView;
        // Scrolling to the footer and idling lays it out; the idle scroll state then makes the
        // list check for loading more.
        fragment.mRecyclerView.scrollToPosition(13);
        shadowOf(Looper.getMainLooper()).idle();
        fragment.mRecyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The loading text shows before the refused reply is handled.
        assertEquals("加载中...", footer.getText().toString());
        assertEquals("/mag/circle/v2/show/contentVideo?circle_id=7&p=2", site.take().getPath());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "没有更多了".equals(footer.getText().toString());
            }
        }));
        // The refused page adds nothing and removes nothing: still ten videos.
        assertEquals(10, fragment.recycleAdapter.getItemCount());
    }

    /** A finger put on the list's top, moved down by distance px in steps and let go. */
    static void drag(View list, int distance) {
        // Every event uses the same times; only the y positions shape the gesture.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 5, 0));
        // Moves go in 20 px steps from y 5 up to 5 + distance; for 60 that is 5, 25, 45, 65.
        for (int y = 5; y <= 5 + distance; y += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 5 + distance, 0));
        // Idling lets the header's release and any refresh it starts run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // a short pull closes again and asks for nothing; a long one asks for the first page again
    @Test
    public void pullingDownFromTheTopRefreshesTheVideos() throws Exception {
        final ShowStaggeredVideoFragment fragment = open("{\"success\":true,\"list\":[{\"content\":\"晨跑\"}]}", 1);
        site.reply("/mag/circle/v2/show/contentVideo", "{\"success\":true,\"list\":[{\"content\":\"夜跑\"},{\"content\":\"长跑\"}]}");
        // The header view is taken before dragging so its height can be read after each release.
        View header = fragment.mRecyclerView.getLayoutManager().findViewByPosition(0);
        drag(fragment.mRecyclerView, 60);
        // A 60 px pull ends with the header back at height 0.
        assertEquals(0, header.getLayoutParams().height);
        // No request within 300 ms means the short pull asked for nothing.
        assertNull(site.server.takeRequest(300, java.util.concurrent.TimeUnit.MILLISECONDS));
        // A 600 px pull starts a refresh, which asks for page 1 again.
        drag(fragment.mRecyclerView, 600);
        assertEquals("/mag/circle/v2/show/contentVideo?circle_id=7&p=1", site.take().getPath());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The refreshed page replaces the old one: 2 rows, not 1 + 2.
                return fragment.recycleAdapter.getItemCount() == 2;
            }
        }));
        // When the refresh is done the header is collapsed again.
        assertEquals(0, header.getLayoutParams().height);
    }
}
