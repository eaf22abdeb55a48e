/*
 * Tests the tag group rows of the interest search screen. The stub answers the tag list path with
 * one group "运动" of four tags. firstRow() opens the "findtaglist" link with a query from a host
 * activity, builds InterestSearchUserActivity from the intent it started, waits until the list
 * holds data and returns its first row. The first test checks the row's tags and a tap replayed
 * after login; the second checks that a given group id is sent and hides the group title.
 */
package net.duohuo.magappx.main.user.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.Site;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.InterestSearchUserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class InterestSearchUserDataViewTest {

    Site site = new Site();

    @Before
    public void setUp() throws Exception {
        // 篮球 is highlighted with #FF0000, which is Color.RED; 足球's link has title=zq; 排球 and 网球
        // have no link, and 网球, the fourth tag, is not expected in the row.
        site.reply("/mag/user/v1/User/interestTagList", "{\"success\":true,\"list\":[{\"title\":\"运动\",\"item\":["
                + "{\"name\":\"篮球\",\"link\":\"magapp://sendApply?title=lq\",\"is_highlight\":\"1\",\"color\":\"#FF0000\"},"
                + "{\"name\":\"足球\",\"link\":\"magapp://sendApply?title=zq\"},{\"name\":\"排球\"},{\"name\":\"网球\"}]}]}").start();
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    /** The first tag group row of "findtaglist" opened with the given query. */
    View firstRow(String query) throws Exception {
        // A started host activity is needed to fire the link; the target activity is then built
        // from the intent the link started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(host, "magapp://findtaglist" + query);
        Activity activity = Robolectric.buildActivity(InterestSearchUserActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                // The list's adapter is a HeaderViewListAdapter, so the item count is read from
                // the wrapped adapter; the cast fails if the list has no header or footer.
                return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() > 0;
            }
        });
        return Site.row(list, 0);
    }

    // A tag group: its title and its first three tags (a highlighted one in its colour); a tag
    // opens its link once the user has signed in.
    @Test
    public void showsTagsAndOpensOneAfterLogin() throws Exception {
        View row = firstRow("");
        // The group title sits in the core library's text view.
        assertEquals("运动", ((TextView) row.findViewById(net.duohuo.core.R.id.text)).getText().toString());
        TextView first = (TextView) row.findViewById(R.id.label_1);
        assertEquals("篮球", first.getText().toString());
        assertEquals(Color.RED, first.getCurrentTextColor());
        assertEquals("排球", ((TextView) row.findViewById(R.id.label_3)).getText().toString());

        // The row's context is the activity it was inflated in, so started intents are read from
        // that activity.
        Activity activity = (Activity) row.getContext();
        // Tapping 足球 while signed out starts the login screen rather than the tag's link.
        row.findViewById(R.id.label_2).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the login screen signs in and tells so
        Ioc.get(UserPreference.class).token = "t";
        // The screen waits for this event; draining the looper lets its handler run and start the
        // tag's link, whose title query is "zq".
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("zq", started.getStringExtra("title"));
    }

    // Within one tag group (tag_group_id given) the group's title gives way to the padding.
    @Test
    public void oneGroupHidesItsTitle() throws Exception {
        // The query gives a group id "g2" and type 1.
        View row = firstRow("?tag_group_id=g2&type=1");
        assertEquals(View.GONE, row.findViewById(net.duohuo.core.R.id.text).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.padding_view).getVisibility());
        // The group id is forwarded as the tag list request's tag_group_id parameter.
        assertEquals("g2", site.last("/mag/user/v1/User/interestTagList").getRequestUrl().queryParameter("tag_group_id"));
    }
}
