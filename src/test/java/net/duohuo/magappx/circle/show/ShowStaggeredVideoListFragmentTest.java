/*
 * Tests the circle's content tab, ShowStaggeredVideoListFragment, hosted in ShowListActivity for
 * circle 7. The index reply turns basic information off and turns the active list and top forum
 * on, so the list's header rows are the members row and the cover. The content page brings ten
 * posts. The test waits for them and checks the header rows. It taps members to open the member
 * list and reads the cover height. Finally it scrolls to the footer to load a short second page,
 * which ends the list.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ShowStaggeredVideoListFragmentTest {

    @Rule
    public Site site = new Site();

    // the content tab lists the circle's posts under its active members (who open the member
    // list of this circle) and its cover (sized by the basic info, shown or not); a full page
    // lets the list load the next, a short one ends it
    @Test
    public void contentTabPagesThePostsUnderMembersAndCover() throws Exception {
        // Builds ten posts, 帖0 to 帖9, a full page of ten.
        StringBuilder page = new StringBuilder("{\"success\":true,\"list\":[");
        for (int i = 0; i < 10; i++) {
            page.append(i == 0 ? "" : ",").append("{\"content\":\"帖").append(i).append("\"}");
        }
        // reply returns the Site, so both replies are chained on one statement.
        site.reply("/mag/circle/v1/show/circleIndex", "{\"success\":true,\"data\":{\"circle\":{\"name\":\"跑步圈\"},"
                + "\"circle_basic_information\":{\"cover_pic_width\":100,\"cover_pic_height\":50},"
                + "\"circle_active_list\":{\"moderators\":[{\"type\":1}],\"fans_list\":[{}]},\"circle_top_forum\":{\"cover_pic\":\"c.jpg\"},"
                + "\"circle_index_config\":{\"basic_information\":\"0\",\"active_list\":\"1\",\"top_forum\":\"1\"},"
                + "\"tabs\":[{\"name\":\"全部\",\"link\":\"app://showStaggeredVideoListFragment\"}]}}")
                .reply("/mag/circle/v1/show/contentNewv3", page.append("]}").toString());
        final ShowListActivity activity = Robolectric.buildActivity(ShowListActivity.class,
                new Intent().putExtra("circleId", "7")).setup().get();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return !activity.fragments.isEmpty() && ((ShowStaggeredVideoListFragment) activity.fragments.get(0)).recycleAdapter != null
                        && ((ShowStaggeredVideoListFragment) activity.fragments.get(0)).recycleAdapter.getItemCount() == 10;
            }
        }));
        // The circle index request is dropped so the next take is the content page.
        site.take();
        assertEquals("/mag/circle/v1/show/contentNewv3?circle_id=7&p=1", site.take().getPath());
        final ShowStaggeredVideoListFragment fragment = (ShowStaggeredVideoListFragment) activity.fragments.get(0);
        LRecyclerViewAdapter rows = fragment.mLRecyclerViewAdapter;
        // refresh header, blank, members, cover, 10 posts, footer
        assertEquals(15, rows.getItemCount());
        // After the refresh header (0) and the blank (1), position 2 is the members row.
        View members = rows.onCreateViewHolder(fragment.mRecyclerView, rows.getItemViewType(2)).itemView;
        // Tapping the box starts ShowMemberActivity with the intent's circle id, passed as the
        // string "7".
        members.findViewById(R.id.box).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowMemberActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("circle_id"));
        View cover = rows.onCreateViewHolder(fragment.mRecyclerView, rows.getItemViewType(3)).itemView;
        // A 100 by 50 cover makes the height half the screen width; the assertion uses the same
        // integer division.
        assertEquals(cover.getResources().getDisplayMetrics().widthPixels / 2, cover.getLayoutParams().height);

        // One post is shorter than ten, so this page is the last.
        site.reply("/mag/circle/v1/show/contentNewv3", "{\"success\":true,\"list\":[{\"content\":\"末帖\"}]}");
        // Four rows come before the ten posts at 4 to 13, so the footer is at 14.
        fragment.mRecyclerView.scrollToPosition(14);
        shadowOf(activity.getMainLooper()).idle();
        fragment.mRecyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("/mag/circle/v1/show/contentNewv3?circle_id=7&p=2", site.take().getPath());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // 10 posts plus 1 gives 11.
                return fragment.recycleAdapter.getItemCount() == 11;
            }
        }));
        // The footer moves to 4 + 11 = 15 and now shows the end-of-list text.
        TextView footer = (TextView) rows.onCreateViewHolder(fragment.mRecyclerView, rows.getItemViewType(15)).itemView;
        assertEquals("没有更多了", footer.getText().toString());
    }
}
