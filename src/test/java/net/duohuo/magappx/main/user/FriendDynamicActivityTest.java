/*
 * Tests the friends' activity list for user 12 against a stub page of two entries: a forum post
 * titled 周末爬山 and a show with an empty title by 小王. It waits until data rows exist, then checks
 * the title, the path of the first request and a field of each row read through Site.row.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.main.Site;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class FriendDynamicActivityTest {

    Site site = new Site();

    @Before
    public void setUp() throws Exception {
        // The second entry has an empty title, so the test checks it by user name rather than
        // title.
        site.reply("/mag/user/v1/User/userActivityPage", "{\"success\":true,\"list\":["
                + "{\"id\":\"1\",\"type\":\"forum\",\"title\":\"周末爬山\",\"user\":{\"name\":\"小李\"}},"
                + "{\"id\":\"2\",\"type\":\"show\",\"title\":\"\",\"user\":{\"name\":\"小王\"}}]}").start();
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    // "friendTimeline" for a user: the activity of that user's friends, one row each.
    @Test
    public void listsTheFriendsActivity() throws Exception {
        Intent intent = new Intent().putExtra("userId", "12");
        FriendDynamicActivity activity = Robolectric.buildActivity(FriendDynamicActivity.class, intent).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                // The adapter count includes header and footer views, so the wait ends only when
                // at least one data row has arrived.
                return list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
            }
        });
        assertEquals("好友动态", activity.getTitle().toString());
        // The first request carries user_id from the userId extra, type=2 and page p=1.
        assertEquals("/mag/user/v1/User/userActivityPage?user_id=12&type=2&p=1", site.requests.get(0).getPath());
        assertEquals("周末爬山", ((TextView) Site.row(list, 0).findViewById(R.id.title)).getText().toString());
        assertEquals("小王", ((TextView) Site.row(list, 1).findViewById(R.id.user_name)).getText().toString());
    }
}
