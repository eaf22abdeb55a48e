/*
 * A test that opens the forum member list through its route and taps a member. The rule answers
 * with one member, user "12". The route's circle_id 5 and fid 7 must reach the request, and the
 * member's id must reach the home screen intent.
 */
package net.duohuo.magappx.circle.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
public class ThreadMemberActivityTest {

    @Rule
    public Site site = new Site().reply("/mag/circle/v1/forum/threadMember", "{\"success\":true,\"list\":[{\"userId\":\"12\",\"name\":\"阿明\"}]}");

    // a forum's members (as its head's member strip opens them); a member opens their home
    @Test
    public void aMemberOpensTheirHome() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The numbers 5 and 7 are passed to the route builder and come back as circle_id=5&fid=7
        // on page 1.
        UrlSchemeProxy.threadMember(host).circle_id(5).fid(7).go();
        Activity activity = Robolectric.buildActivity(ThreadMemberActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The list is loaded once a row's item_member view exists inside it.
                return list.findViewById(R.id.item_member) != null;
            }
        }));
        assertEquals("/mag/circle/v1/forum/threadMember?circle_id=5&fid=7&p=1", site.take().getPath());
        assertEquals("阿明", ((TextView) list.findViewById(R.id.name_box).findViewById(R.id.user_name)).getText().toString());
        list.findViewById(R.id.item_member).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        // The member's userId from the reply, "12", is passed on unchanged as the string extra.
        assertEquals("12", opened.getStringExtra("userId"));
    }
}
