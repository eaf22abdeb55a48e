/*
 * Tests for the topic ranking screen, opened through ShowRoute's animateList route for topic 3.
 * open() puts an optional initiator field into the reply and waits until the header children and
 * all four ranked rows are laid out. The tall h2400dp screen lets the ListView create every row at
 * once. ShowRoute's tap, text, opened and waitFor helpers carry out the clicks and checks.
 */
package net.duohuo.magappx.circle.show;

import static net.duohuo.magappx.circle.show.ShowRoute.opened;
import static net.duohuo.magappx.circle.show.ShowRoute.tap;
import static net.duohuo.magappx.circle.show.ShowRoute.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class AnimateListActivityTest {

    @Rule
    public Site site = new Site();

    AnimateListActivity activity;

    /** The ranking of topic 3 with the initiator given, the rows listed. */
    void open(String initiator) throws Exception {
        // initiator is either empty or a complete field ending in a comma, placed before "list".
        // Only the first user, 6, has counts and a name.
        site.reply("/mag/circle/v1/show/topicActiveList", "{\"success\":true," + initiator + "\"list\":[{\"userId\":6,\"name\":\"阿跑\","
                + "\"applaudCount\":12,\"replyCount\":3,\"isFans\":false},{\"userId\":7},{\"userId\":9},{\"userId\":8}]}");
        activity = ShowRoute.open(AnimateListActivity.class, "animateList?topicId=3").get();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The ranked rows start at child 2, so four rows end at child 5, and more than
                // five children means every row is present.
                return activity.listView.getChildCount() > 5;
            }
        }));
        assertEquals("/mag/circle/v1/show/topicActiveList?topic_id=3&p=1", site.take().getPath());
    }

    // the initiator and the ranked users (medals for the first three) are followed, then opened
    @Test
    public void initiatorAndRankedUsersAreFollowedThenOpened() throws Exception {
        ShowRoute.login();
        open("\"initiator\":{\"userId\":5,\"name\":\"发起人\",\"isFans\":false},");
        site.reply("/mag/user/v1/UserRelation/fansAdd", "{\"success\":true}");
        View head = activity.headDataView.getRootView();
        tap(head, R.id.attention);
        // This follow request carries only user_id, the initiator's id 5.
        assertEquals("/mag/user/v1/UserRelation/fansAdd?user_id=5", site.take().getPath());
        ShowRoute.waitFor(head, R.id.attention, "已关注");
        tap(head, R.id.item_view);
        assertEquals("5", opened(activity, UserHomeActivity.class).getStringExtra("userId"));

        // Child 2 is the first ranked row. Its ranking text is "1", and it shows a medal.
        View first = activity.listView.getChildAt(2);
        assertEquals("1", text(first, R.id.ranking));
        assertEquals(View.VISIBLE, first.findViewById(R.id.head_tag).getVisibility());
        // The des line is built from the first user's applaudCount 12 and replyCount 3.
        assertEquals("收到12个赞 · 3条回复", text(first, R.id.des));
        assertEquals("关注", text(first, R.id.attention));
        tap(first, R.id.attention);
        assertEquals("/mag/user/v1/UserRelation/fansAdd?user_id=6", site.take().getPath());
        ShowRoute.waitFor(first, R.id.attention, "已关注");
        // a followed user's button opens their home, as the row does
        tap(first, R.id.attention);
        assertEquals("6", opened(activity, UserHomeActivity.class).getStringExtra("userId"));
        tap(first, R.id.item_view);
        assertEquals("6", opened(activity, UserHomeActivity.class).getStringExtra("userId"));
        // the fourth has no medal; it is the user, who gets no button
        View own = activity.listView.getChildAt(5);
        // Child 5 is user 8 in the reply and ranks 4th.
        assertEquals("4", text(own, R.id.ranking));
        assertEquals(View.GONE, own.findViewById(R.id.head_tag).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.attention).getVisibility());
    }

    // without an initiator its header hides; logged out, a follow asks for the login first
    @Test
    public void noInitiatorHidesTheHeadAndFollowingAsksForLogin() throws Exception {
        // Logged out, with no initiator field in the reply.
        open("");
        View head = activity.headDataView.getRootView();
        assertEquals(View.GONE, head.findViewById(R.id.label).getVisibility());
        assertEquals(View.GONE, head.findViewById(R.id.item_view).getVisibility());
        assertEquals(View.GONE, head.findViewById(R.id.line).getVisibility());
        // Following the first ranked user while logged out opens the login screen.
        tap(activity.listView.getChildAt(2), R.id.attention);
        opened(activity, LoginActivity.class);
        // open() has already taken the list request, so nothing arriving within 100 ms means the
        // follow sent no request.
        assertNull(site.server.takeRequest(100, TimeUnit.MILLISECONDS));
    }
}
