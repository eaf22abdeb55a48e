/*
 * Checks the merchant list that a business circle opens through the allBusiness route. The rule
 * stubs merchantList with two merchants: the first has tags and a click count but no
 * openBusinessHome flag, and the second has the flag set to 1. The test launches the route from a
 * plain host activity and builds the started intent. It then checks the request path, the tag
 * colours, the like text, and that only the flagged merchant opens UserHomeActivity.
 */
package net.duohuo.magappx.circle.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AllBusinessActivityTest {

    /**
     * The stub is registered when the rule is constructed, so it is in place before the activity
     * makes its first request.
     */
    @Rule
    public Site site = new Site().reply("/mag/circle/v1/business/merchantList", "{\"success\":true,\"list\":["
            + "{\"userId\":\"21\",\"name\":\"面馆\",\"click\":\"12\",\"tags\":[{\"name\":\"外卖\",\"color\":\"#00ff00\"},{\"name\":\"堂食\"}]},"
            + "{\"userId\":\"22\",\"name\":\"茶馆\",\"openBusinessHome\":1}]}");

    // a business circle's merchants show their tags and likes; one opens its home only with the
    // open flag
    @Test
    public void aMerchantOpensItsHomeWhenItHasOne() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Going through UrlSchemeProxy from a throwaway host activity means the extras the route
        // puts on the intent, such as circle id 3, are what the activity receives.
        UrlSchemeProxy.allBusiness(host).circleId(3).go();
        Activity activity = Robolectric.buildActivity(AllBusinessActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        // More than two children are needed because rows are read at indexes 1 and 2, with child 0
        // not being a merchant row.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() > 2;
            }
        }));
        // The first page request carries the circle id from the route and page 1.
        assertEquals("/mag/circle/v1/business/merchantList?circle_id=3&p=1", site.take().getPath());
        ViewGroup tags = (ViewGroup) list.getChildAt(1).findViewById(R.id.topic_flow_layout);
        assertEquals(2, tags.getChildCount());
        // The tag colour "#00ff00" comes out as the opaque ARGB value 0xff00ff00; the second tag
        // has no colour and is only counted.
        assertEquals(0xff00ff00, ((TextView) tags.getChildAt(0)).getCurrentTextColor());
        // The click count "12" is shown followed by the suffix 喜欢.
        assertEquals("12喜欢", ((TextView) list.getChildAt(1).findViewById(R.id.like)).getText().toString());
        list.getChildAt(1).findViewById(R.id.merchantLayout).performClick();
        // Without openBusinessHome the click starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Drains work queued by the first click before the next one.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(2).findViewById(R.id.merchantLayout).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("22", opened.getStringExtra("userId"));
        // The flag reaches UserHomeActivity as the string "1", not as an int extra.
        assertEquals("1", opened.getStringExtra("openBusinessHome"));
    }
}
