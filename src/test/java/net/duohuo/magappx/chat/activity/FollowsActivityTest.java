/*
 * Runs the follow list route through the shared helpers of the fans test, with the Site rule
 * answering the follows endpoint. It checks the endpoint and the user parameter, the count from
 * the reply's follow_count in the title, and that tapping a row opens the home of that row's user
 * id.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class FollowsActivityTest {
    static final String N = "/mag/user/v1/UserNotify/";

    @Rule
    public Site site = new Site();

    // the users the route's user follows, counted by follow_count; a tap opens their home
    @Test
    public void listsFollowedUsers() throws Exception {
        // The title gets follow_count 8, not the route's fans_count 3; this endpoint name starts
        // with a capital M, unlike myFansList.
        site.reply(N + "MyFollowsList", "{\"success\":true,\"follow_count\":\"8\",\"list\":[{\"userId\":\"41\",\"name\":\"Cid\"}]}");
        // The fans and follows screens use the same list id.
        ListView list = FansActivityTest.open("followlist?user_id=9&action_name=follow&fans_count=3", R.id.fans_listView, 1);
        HttpUrl sent = site.take().getRequestUrl();
        assertEquals(N + "MyFollowsList", sent.encodedPath());
        assertEquals("9", sent.queryParameter("user_id"));
        assertEquals("关注(8)", FansActivityTest.title(list));
        View cid = FansActivityTest.row(list, 0);
        assertEquals("Cid", ((TextView) cid.findViewById(R.id.user_name)).getText().toString());
        cid.findViewById(R.id.fans_item).performClick();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("41", home.getStringExtra("userId"));
    }
}
