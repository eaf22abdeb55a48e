/*
 * Loads the contacts index screen against the Site rule's reply and checks the three counts in its
 * header, the order of the rows with their section heads, and the search entry. The reply holds
 * one official account and two follows, so three data rows are expected, with a head shown only on
 * the first row of each group.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
public class SearchPeopleIndexActivityTest {

    @Rule
    public Site site = new Site();

    String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // official accounts come first, then the user's follows, each group under its head; the
    // header counts fans, follows and groups and its search entry opens the user search
    @Test
    public void listsContactsUnderCountsAndOpensTheSearch() throws Exception {
        site.reply("/mag/user/v1/UserNotify/searchIndex", "{\"success\":true,\"fans_count\":3,\"follow_count\":2,\"group_count\":1,"
                + "\"official_customer_arr\":[{\"user_id\":\"1\",\"name\":\"Help\"}],"
                + "\"list\":[{\"user_id\":\"21\",\"name\":\"Ann\"},{\"user_id\":\"22\",\"name\":\"Bob\"}]}");
        SearchPeopleIndexActivity activity = Robolectric.buildActivity(SearchPeopleIndexActivity.class).setup().get();
        // The index request carries step 100.
        assertEquals("100", site.take().getRequestUrl().queryParameter("step"));
        final ListView list = activity.findViewById(R.id.friend_listView);
        // Waits until there are three data rows and more laid-out children than headers plus two,
        // so that all three rows can be read with getChildAt.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 3
                        && list.getChildCount() > list.getHeaderViewsCount() + 2;
            }
        }));
        assertEquals("通讯录", text(activity.getWindow().getDecorView(), R.id.navi_title));
        assertEquals("粉丝 3", text(activity.getWindow().getDecorView(), R.id.option_fans));
        assertEquals("关注 2", text(activity.getWindow().getDecorView(), R.id.option_follow));
        assertEquals("群聊 1", text(activity.getWindow().getDecorView(), R.id.option_group));
        // Child index of data row 0 is headers minus the first visible position; for example, one
        // header with nothing scrolled gives 1.
        int first = list.getHeaderViewsCount() - list.getFirstVisiblePosition();
        String[] names = {"Help", "Ann", "Bob"};
        // null means the row starts no group and its section view must be hidden: Bob follows Ann
        // within the same group.
        String[] heads = {"官方账号", "我的关注", null};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(first + i);
            assertEquals(names[i], text(row, R.id.name));
            TextView section = row.findViewById(R.id.section);
            assertEquals(heads[i] == null ? View.GONE : View.VISIBLE, section.getVisibility());
            if (heads[i] != null) {
                assertEquals(heads[i], section.getText().toString());
            }
        }

        // The search entry opens the user search screen.
        activity.findViewById(R.id.friend_search).performClick();
        assertEquals(SearchPeopleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
