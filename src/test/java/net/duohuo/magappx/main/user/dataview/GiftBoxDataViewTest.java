/*
 * Checks the gift box on another user's home screen. open() gives the stub a userHome reply that
 * wraps the gift JSON passed in, starts it, opens UserHomeActivity for user "21" and waits until
 * the title shows the reply's name. There is no setUp: each test starts the site through open(),
 * so open() is called once per test, and tearDown stops it.
 */
package net.duohuo.magappx.main.user.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.main.Site;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class GiftBoxDataViewTest {

    Site site = new Site();

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    /** Another user's home with the gift box the site gives. */
    UserHomeActivity open(String gift) throws Exception {
        // The stub is only started here, after its reply is set.
        site.reply("/mag/user/v1/User/userHome", "{\"success\":true,\"data\":{\"name\":\"阿梅\",\"gift\":" + gift + "}}").start();
        final UserHomeActivity activity = Robolectric.buildActivity(UserHomeActivity.class, new Intent().putExtra("userId", "21")).setup().get();
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                // The title is set from the reply's name, so it shows that the home reply has been
                // handled.
                return "阿梅".equals(activity.getTitle().toString());
            }
        });
        return activity;
    }

    // The gift box of a user's home: the gifts with their givers' counts (over 99 as "99+"), the
    // fans entry opening the rank page, a gift opening the gift page.
    @Test
    public void showsGiftsAndOpensTheirPages() throws Exception {
        // 150 givers is over 99 and shows as "99+"; 0 givers hides the number; one rank entry
        // makes the fans entry visible; each link's title query is what the opened page receives.
        UserHomeActivity activity = open("{\"giftList\":[{\"pic_url\":\"p1\",\"count_gift_user\":150},{\"pic_url\":\"p2\",\"count_gift_user\":0}],"
                + "\"rankList\":[{\"user_id\":1}],\"rank_link\":\"magapp://sendApply?title=rank\",\"gift_link\":\"magapp://sendApply?title=gift\"}");
        TextView fans = (TextView) activity.findViewById(R.id.fans);
        assertEquals(View.VISIBLE, fans.getVisibility());
        assertEquals("TA的真爱粉", fans.getText().toString());
        RecyclerView gifts = (RecyclerView) activity.findViewById(R.id.recyclerview);
        // The RecyclerView has no children until it is measured and laid out; without this
        // getChildAt would return null.
        gifts.measure(0, 0);
        gifts.layout(0, 0, 1000, 200);
        TextView first = (TextView) gifts.getChildAt(0).findViewById(R.id.number);
        assertEquals("99+", first.getText().toString());
        assertEquals(View.GONE, gifts.getChildAt(1).findViewById(R.id.number).getVisibility());

        activity.findViewById(net.duohuo.core.R.id.top).performClick();
        // The rank link's query title=rank arrives as the "title" extra of the started page.
        assertEquals("rank", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
        // Tapping the second gift, the one with no count shown, opens the gift link.
        gifts.getChildAt(1).findViewById(R.id.item).performClick();
        assertEquals("gift", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
    }

    // No gifts: the empty view; no rank list: no fans entry and its tap opens nothing.
    @Test
    public void emptyBox() throws Exception {
        // Only rank_link is given: no giftList and no rankList.
        UserHomeActivity activity = open("{\"rank_link\":\"magapp://sendApply?title=rank\"}");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerview).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fans).getVisibility());
        // A rank link alone is not enough: with no rank list the tap starts no activity.
        activity.findViewById(net.duohuo.core.R.id.top).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
