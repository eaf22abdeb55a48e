/*
 * Tests the dating card screen against a FriendsSite stub, calling settle() after each step that
 * sends a request. The first test lists two users with a finished profile and walks through a
 * greeting, a like that makes a pair, the chat from the pair box, a dislike that leaves the empty
 * page, and the two navigation buttons. The second test gives an unfinished profile and an empty
 * list, then checks the profile prompt and that "look again" sends the list request a second time.
 * Each test creates its own site, which tearDown stops.
 */
package net.duohuo.magappx.makefriends;

import static net.duohuo.magappx.FriendsSite.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.FriendsSite;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;
import net.duohuo.magappx.membermakefriends.MeetLikeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MakeFriendsActivityTest {

    /**
     * The list path, also counted by its last segment "datingList" below.
     */
    static final String LIST = "/mag/dating/v1/makefriends/datingList";

    FriendsSite site;

    @After
    public void tearDown() {
        site.stop();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    String started(MakeFriendsActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // The tap must start an activity, since the component is read without a null check; the
        // looper is drained first so the start has happened.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void cardsComeAfterTheRadarAndALikeMakesAPair() throws Exception {
        site = new FriendsSite();
        // is_perfect "1" hides the profile prompt; the operation reply with is_pair "1" makes the
        // first like a pair.
        site.reply(LIST, "{\"success\":true,\"data\":{\"is_perfect\":\"1\"},\"list\":["
                + "{\"user_id\":\"5\",\"nickname\":\"Ann\",\"birthday_age\":\"23\"},{\"user_id\":\"6\",\"nickname\":\"Bo\"}]}")
                .reply("/mag/dating/v1/makefriends/datingOperate", "{\"success\":true,\"data\":{\"is_pair\":\"1\"}}");
        MakeFriendsActivity activity = Robolectric.buildActivity(MakeFriendsActivity.class).setup().get();
        settle();
        // The title is checked once the list has loaded, together with the loading pager hidden
        // and the bottom bar shown.
        assertEquals("交友", activity.textView.getText().toString());
        assertEquals(View.GONE, activity.loadingPager.getVisibility());
        assertEquals(View.VISIBLE, activity.bottom.getVisibility());
        assertEquals(View.GONE, activity.perfectInfo.getVisibility());
        assertEquals(1, activity.recyclerV.getAdapter().getItemCount());

        // The greeting goes to the user of the card on top, Ann with user id "5".
        activity.findViewById(R.id.hi).performClick();
        idle();
        Intent hi = shadowOf(activity).getNextStartedActivity();
        assertEquals(SayHelloActivity.class.getName(), hi.getComponent().getClassName());
        assertEquals("5", hi.getStringExtra("userId"));

        // The like sends Ann's user_id "5", and the pair reply shows her name in the pair box
        // text.
        activity.findViewById(R.id.like).performClick();
        settle();
        assertEquals("5", site.requests("datingOperate").get(0).params.get("user_id"));
        assertEquals(View.VISIBLE, activity.pairSuccess.getVisibility());
        assertEquals("你和Ann互相喜欢了", ((TextView) activity.findViewById(R.id.pair_success_text)).getText().toString());
        // Starting the chat opens the letter chat for uid "5" and closes the pair box.
        activity.findViewById(R.id.start_chat).performClick();
        idle();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(LetterChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("5", chat.getStringExtra("uid"));
        assertEquals(View.GONE, activity.pairSuccess.getVisibility());

        // The reply is replaced so the next operation returns no pair.
        site.reply("/mag/dating/v1/makefriends/datingOperate", "{\"success\":true}");
        // The second recorded operation is the dislike; afterwards the empty page is shown and the
        // bottom bar hidden.
        activity.findViewById(R.id.dislike).performClick();
        settle();
        assertEquals("dislike", site.requests("datingOperate").get(1).params.get("type"));
        assertEquals(View.VISIBLE, activity.defaultPage.getVisibility());
        assertEquals(View.GONE, activity.bottom.getVisibility());

        assertEquals(MeetLikeActivity.class.getName(), started(activity, R.id.look_beckoning));
        assertEquals(MeetEditInfoActivity.class.getName(), started(activity, R.id.wode));
    }

    @Test
    public void anUnfinishedProfileIsAskedForAndLookAgainReloads() throws Exception {
        site = new FriendsSite();
        // is_perfect "0" with an empty list shows both the profile prompt and the empty page.
        site.reply(LIST, "{\"success\":true,\"data\":{\"is_perfect\":\"0\"},\"list\":[]}");
        MakeFriendsActivity activity = Robolectric.buildActivity(MakeFriendsActivity.class).setup().get();
        settle();
        assertEquals(View.VISIBLE, activity.perfectInfo.getVisibility());
        assertEquals(View.VISIBLE, activity.defaultPage.getVisibility());
        assertEquals(MeetEditInfoActivity.class.getName(), started(activity, R.id.perfect_info));
        // Looking again must send the list request once more: two requests in all.
        activity.findViewById(R.id.look_again).performClick();
        settle();
        assertEquals(2, site.requests("datingList").size());
    }
}
