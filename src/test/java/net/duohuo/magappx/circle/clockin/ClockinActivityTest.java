/*
 * Opens a circle's punch-card list through its route, as the detail screen's circle line does. It
 * then checks what a card shows and what it opens. The Site rule answers contentList with a single
 * card whose text is long enough to fold, with two applauses and one comment. The route intent
 * started from a plain host activity is what builds the list screen.
 */
package net.duohuo.magappx.circle.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.Site;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ClockinActivityTest {

    /**
     * new char[101] is filled with '\0', so replacing it gives 101 跑 characters, enough text for
     * the card to fold.
     */
    static final String LONG = new String(new char[101]).replace('\0', '跑');

    /**
     * The contentList reply is registered when the rule is built, before the route opens the list.
     */
    @Rule
    public Site site = new Site().reply("/mag/circle/v1/PunchCard/contentList", "{\"success\":true,\"list\":[{\"id\":\"41\",\"content\":\"" + LONG
            + "\",\"applaud_count\":2,\"comment_count\":6,\"comment_list\":[{\"user_name\":\"小周\",\"content\":\"加油\"}]}]}");

    // a circle's punch cards (the link the detail's circle line opens): long text folds, a card
    // shows its likes and first comments and opens its content
    @Test
    public void aCircleShowsItsPunchCards() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(host, UrlScheme.appcode + "://punchCardList?circle_id=6");
        // The list screen is started from the intent the route produced, so it receives circle_id
        // 6.
        Activity activity = Robolectric.buildActivity(ClockinActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        // Waits until the first card has been laid out in the list.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.findViewById(R.id.item_view) != null;
            }
        }));
        // The list asks for page 1 of circle 6's cards.
        assertEquals("/mag/circle/v1/PunchCard/contentList?circle_id=6&p=1", site.take().getPath());
        // applaud_count 2 is shown as 2人赞.
        assertEquals("2人赞", ((TextView) list.findViewById(R.id.applauds_count)).getText().toString());
        // The first comment reads user_name, a full-width colon, then content.
        assertEquals("小周：加油", ((TextView) list.findViewById(R.id.first_comment)).getText().toString());
        // With one comment, the second comment line is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.second_comment).getVisibility());
        TextView more = (TextView) list.findViewById(R.id.content_more);
        // The folded text offers 全文, and a tap toggles it to 收起.
        assertEquals("全文", more.getText().toString());
        more.performClick();
        assertEquals("收起", more.getText().toString());

        // Drains the looper after the fold toggle before tapping the comments.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.comment_more).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClockInContentDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The detail screen receives the card's id, 41, as its id extra.
        assertEquals("41", opened.getStringExtra("id"));
    }
}
