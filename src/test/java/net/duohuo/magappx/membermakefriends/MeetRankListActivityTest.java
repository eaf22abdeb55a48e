/*
 * Tests the meet rank list. Rows come from a canned rankList reply, and a row's heart sends like
 * or unlike based on its is_like flag. A pairing like starts MeetPairSuccessActivity, which sends
 * a first chat message or lets the user carry on. Tapping a row opens that user's home with the
 * row's picture. site is created inside the test and stopped in tearDown.
 */
package net.duohuo.magappx.membermakefriends;

import static net.duohuo.magappx.FriendsSite.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.FriendsSite;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeetRankListActivityTest {

    FriendsSite site;

    @After
    public void tearDown() {
        site.stop();
    }

    @Test
    public void rowsLikeTheirUserAndAPairOpensThePairScreen() throws Exception {
        site = new FriendsSite();
        site.reply("/mag/dating/v1/dating/rankList", "{\"success\":true,\"list\":["
                + "{\"user_id\":\"5\",\"nickname\":\"Ann\",\"birthday_age\":\"23\",\"des\":\"99人喜欢\",\"is_member\":\"1\",\"is_like\":\"-1\",\"pic\":\"a.png\"},"
                + "{\"user_id\":\"6\",\"nickname\":\"Bo\",\"birthday_age\":\"25\",\"is_like\":\"1\"}]}")
                .reply("/mag/dating/v1/dating/meetOperate", "{\"success\":true,\"data\":{\"is_pair\":\"1\"}}");
        FriendsSite.loginChat();
        MeetRankListActivity activity = Robolectric.buildActivity(MeetRankListActivity.class).setup().get();
        settle();
        assertEquals("排行榜", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        // The list is the root view's second child; measuring and laying it out makes it build its
        // rows.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.getRootView()).getChildAt(1);
        list.measure(0, 0);
        list.layout(0, 0, 600, 1000);
        assertEquals(2, list.getChildCount());
        View ann = list.getChildAt(0);
        assertEquals("Ann，23", ((TextView) ann.findViewById(R.id.tv_nickname_age)).getText().toString());
        assertEquals("99人喜欢", ((TextView) ann.findViewById(R.id.tv_information)).getText().toString());
        // The member badge shows only for the row with "is_member":"1".
        assertEquals(View.VISIBLE, ann.findViewById(R.id.ll_member_group).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.ll_member_group).getVisibility());

        // Bo's is_like is "1", so the heart sends "unlike" and then shows the meet_icon_like
        // drawable.
        list.getChildAt(1).findViewById(R.id.iv_love_option).performClick();
        settle();
        assertEquals("unlike", site.requests("meetOperate").get(0).params.get("type"));
        assertEquals(R.drawable.meet_icon_like, shadowOf(((ImageView) list.getChildAt(1).findViewById(R.id.iv_love_option)).getDrawable()).getCreatedFromResId());

        // Ann's is_like is "-1", so her heart sends "like"; the reply's "is_pair":"1" starts the
        // pair screen.
        ann.findViewById(R.id.iv_love_option).performClick();
        settle();
        assertEquals("like", site.requests("meetOperate").get(1).params.get("type"));
        Intent pair = shadowOf(activity).getNextStartedActivity();
        assertEquals("5", pair.getStringExtra("userId"));
        // The pair screen is built from the started intent, which carries the liked user's id.
        MeetPairSuccessActivity success = Robolectric.buildActivity(MeetPairSuccessActivity.class, pair).setup().get();
        assertEquals(View.VISIBLE, success.findViewById(R.id.pair_box).getVisibility());
        success.findViewById(R.id.pair_send_msg).performClick();
        assertEquals("消息不可为空", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) success.findViewById(R.id.pair_edit_text)).setText("hi");
        success.findViewById(R.id.pair_send_msg).performClick();
        settle();
        assertEquals("user5", MagappChatCore.server.received.get(0).to);
        // Sending a non-empty message to "user5" also closes the pair screen.
        assertTrue(success.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        MeetPairSuccessActivity again = Robolectric.buildActivity(MeetPairSuccessActivity.class, pair).setup().get();
        // A second pair screen from the same intent checks that this button just closes it without
        // sending.
        again.findViewById(R.id.ontinue_pair).performClick();
        assertTrue(again.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();

        ann.findViewById(R.id.layout).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendIndexActivity.class.getName(), home.getComponent().getClassName());
        // The home intent carries the row's pic as "picUrl".
        assertEquals("a.png", home.getStringExtra("picUrl"));
    }
}
