/*
 * Tests the card-swiping meet screen against canned dating replies. The meetList reply picks which
 * box is shown: cards, the profile prompt, the tip box or no cards. A like on a pairing card opens
 * the pair box, whose message goes through the chat core. The bottom bars open the rank list and
 * the like list, or close the screen. FriendsSite is created fresh for each test and stopped
 * afterwards.
 */
package net.duohuo.magappx.membermakefriends;

import static net.duohuo.magappx.FriendsSite.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.FriendsSite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IndexRunIntoSbActivityTest {

    static final String LIST = "/mag/dating/v1/dating/meetList";
    /**
     * Two cards: user 5 with a picture and user 6 with an empty one; "is_perfect":"1" lets the
     * card box show instead of the profile prompt.
     */
    static final String CARDS = "{\"success\":true,\"data\":{\"is_perfect\":\"1\"},\"list\":["
            + "{\"user_id\":\"5\",\"nickname\":\"Ann\",\"birthday_age\":\"23\",\"pic\":\"a.png\"},"
            + "{\"user_id\":\"6\",\"nickname\":\"Bo\",\"birthday_age\":\"25\",\"pic\":\"\"}]}";

    FriendsSite site;

    @Before
    public void setUp() throws Exception {
        site = new FriendsSite();
    }

    @After
    public void tearDown() {
        site.stop();
    }

    /**
     * Reads a TextView's text by id, for asserts on what a card or tip shows.
     */
    static String text(IndexRunIntoSbActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the view's visibility constant, so the tests compare against View.VISIBLE or
     * View.GONE.
     */
    static int shown(IndexRunIntoSbActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void likeOfTheFirstCardMakesAPairThatSendsAFirstMessage() throws Exception {
        // The pair box sends its message over chat, so a logged-in chat session must exist before
        // the activity starts.
        FriendsSite.loginChat();
        // reply() chains, so both endpoints are set before the screen's first request.
        site.reply(LIST, CARDS).reply("/mag/dating/v1/dating/meetOperate", "{\"success\":true,\"data\":{\"is_pair\":\"1\"}}");
        IndexRunIntoSbActivity activity = Robolectric.buildActivity(IndexRunIntoSbActivity.class).setup().get();
        // Lets the pending list request and its UI update finish before any view is checked.
        settle();
        assertEquals(View.VISIBLE, shown(activity, R.id.card_box));
        assertEquals(View.GONE, shown(activity, R.id.lookup_box));
        assertEquals(View.GONE, shown(activity, R.id.navigator_bar2));
        assertEquals(View.VISIBLE, shown(activity, R.id.navigator_bar));
        // The RecyclerView has no children until it is measured and laid out; the 600×800 bounds
        // make room for the top card.
        activity.recyclerV.measure(0, 0);
        activity.recyclerV.layout(0, 0, 600, 800);
        // The card title joins the nickname and birthday_age with a full-width comma, as in
        // "Ann，23".
        assertEquals("Ann，23", text(activity, R.id.name));

        activity.findViewById(R.id.like).performClick();
        settle();
        // The operate request carries the top card's user_id and the action name, so "like" on
        // Ann's card sends user_id 5.
        assertEquals("5", site.requests("meetOperate").get(0).params.get("user_id"));
        assertEquals("like", site.requests("meetOperate").get(0).params.get("type"));
        assertEquals(View.VISIBLE, activity.pairBoxV.getVisibility());

        activity.findViewById(R.id.pair_send_msg).performClick();
        // An empty edit is refused with a toast and nothing is sent; idling the looper then clears
        // pending UI work before the text is typed.
        assertEquals("消息不可为空", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.pair_edit_text)).setText("hi Ann");
        activity.findViewById(R.id.pair_send_msg).performClick();
        settle();
        // The chat recipient is "user" plus the card's user_id, so user 5 becomes "user5".
        assertEquals("user5", MagappChatCore.server.received.get(0).to);
        assertEquals("hi Ann", MagappChatCore.server.received.get(0).body);
        assertEquals(View.GONE, activity.pairBoxV.getVisibility());

        // the next card is up; its tap opens that person's meet home
        activity.recyclerV.measure(0, 0);
        activity.recyclerV.layout(0, 0, 600, 800);
        assertEquals("Bo，25", text(activity, R.id.name));
        // After the pair closes, Bo's card is on top; tapping it starts FriendIndexActivity with
        // the card's user_id as "userId".
        activity.recyclerV.getChildAt(0).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendIndexActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("6", home.getStringExtra("userId"));
    }

    @Test
    public void theReplyChoosesTheBoxAndTheBarsOpenTheirScreens() throws Exception {
        // "is_perfect":"0" shows the fill-in-profile box instead of cards, even with an empty
        // list.
        site.reply(LIST, "{\"success\":true,\"data\":{\"is_perfect\":\"0\"},\"list\":[]}");
        IndexRunIntoSbActivity activity = Robolectric.buildActivity(IndexRunIntoSbActivity.class).setup().get();
        settle();
        assertEquals(View.VISIBLE, shown(activity, R.id.perfect_info_box));
        activity.findViewById(R.id.perfect_info_textview).performClick();
        assertEquals(MeetEditInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A tips object in data switches the screen to the tip box, which shows its title and
        // button text; the reply is swapped before the look-up click fetches again.
        site.reply(LIST, "{\"success\":true,\"data\":{\"is_perfect\":\"1\",\"tips\":{\"title\":\"今日次数已用完\",\"des\":\"开通会员\",\"btn_text\":\"去开通\"}},\"list\":[]}");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.look_up_textview).performClick();
        settle();
        assertEquals(View.VISIBLE, shown(activity, R.id.tip_box));
        assertEquals("今日次数已用完", text(activity, R.id.tip_title));
        assertEquals("去开通", text(activity, R.id.tip_text));

        site.reply(LIST, "{\"success\":true,\"data\":{\"is_perfect\":\"1\"},\"list\":[]}");
        // Calling the handler directly refetches; with no tips and an empty list the no-cards box
        // shows.
        activity.lookUpTextviewClick();
        settle();
        assertEquals(View.VISIBLE, shown(activity, R.id.no_card_box));

        activity.findViewById(R.id.navi_action_second2).performClick();
        assertEquals(MeetRankListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Idling between clicks lets the first start settle before the second is checked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.navi_action).performClick();
        assertEquals(MeetLikeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.navi_back_2).performClick();
        // navi_back_2 finishes the screen instead of starting another.
        assertTrue(activity.isFinishing());
    }
}
