/*
 * Reaches the fans list through the app's URL scheme routing instead of by class, then waits for
 * the reply served by the Site rule to fill the list. The open, row and title helpers are static
 * so that the follows test can reuse them. The tests check the request parameters, the count in
 * the title, the badge on each row, the tap that opens a user's home, and the hint shown when the
 * list is empty.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class FansActivityTest {
    /**
     * Common path prefix of the notify endpoints.
     */
    static final String N = "/mag/user/v1/UserNotify/";

    /**
     * As a JUnit rule, Site is set up and torn down around each test; reply stages a response for
     * a path, and take hands back a request the screen sent.
     */
    @Rule
    public Site site = new Site();

    /** Opens the route's screen and waits for its list to load. */
    static ListView open(String route, int listId, final int rows) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // toUrl starts an activity on the application; the intent is taken back from the shadow
        // and built by hand so that the test holds the instance.
        UrlScheme.toUrl(app, UrlScheme.appcode + "://" + route);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The class is resolved from the intent's component name, so the route decides which
        // screen gets built.
        final ListView list = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get().findViewById(listId);
        // Loading is asynchronous, so this polls until the data rows (adapter count minus headers
        // and footers) equal rows and the last row has a laid-out child view; when rows is 0, only
        // the count is checked.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == rows
                        && (rows == 0 || row(list, rows - 1) != null);
            }
        }));
        return list;
    }

    static View row(ListView list, int position) {
        // Maps a data position to a visible child by adding the headers and subtracting the first
        // visible position; for example, one header, position 1 and first visible 0 give child 2.
        // The result is null if that row is not laid out.
        return list.getChildAt(list.getHeaderViewsCount() + position - list.getFirstVisiblePosition());
    }

    static String title(ListView list) {
        return ((TextView) list.getRootView().findViewById(R.id.navi_title)).getText().toString();
    }

    // the fans of the user the route names, counted in the title; a tap on a fan opens their home
    @Test
    public void listsTheUsersFansAndOpensAFansHome() throws Exception {
        // The reply's fans_count 12 differs from the route's fans_count 3, so the title shows
        // which of the two the screen uses.
        site.reply(N + "myFansList", "{\"success\":true,\"fans_count\":\"12\",\"list\":["
                + "{\"userId\":\"31\",\"name\":\"Ann\",\"certPicUrl\":\"http://p/c.png\"},{\"userId\":\"32\",\"name\":\"Bob\"}]}");
        ListView list = open("fanslist?user_id=9&action_name=fans&fans_count=3", R.id.fans_listView, 2);
        HttpUrl sent = site.take().getRequestUrl();
        assertEquals(N + "myFansList", sent.encodedPath());
        assertEquals("9", sent.queryParameter("user_id"));
        // step 20 is sent even though the route does not give it.
        assertEquals("20", sent.queryParameter("step"));
        assertEquals("粉丝(12)", title(list));
        View bob = row(list, 1);
        assertEquals("Bob", ((TextView) bob.findViewById(R.id.user_name)).getText().toString());
        // Bob's entry has no certPicUrl, so his badge is hidden; Ann's entry has one, so hers is
        // shown.
        assertEquals(View.GONE, bob.findViewById(R.id.head_tag).getVisibility());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.head_tag).getVisibility());

        bob.findViewById(R.id.fans_item).performClick();
        // The home screen is started on the application, so its intent is read from the
        // application's shadow.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("32", home.getStringExtra("userId"));
    }

    // without a user the signed-in user's fans are asked for; no fans shows the hint and the bare title
    @Test
    public void ownFansWhenNoUserIsGivenAndAHintWhenThereAreNone() throws Exception {
        // With no user_id in the route, the signed-in user's id from UserPreference is sent
        // instead.
        Ioc.get(UserPreference.class).userId = 5;
        site.reply(N + "myFansList", "{\"success\":true,\"list\":[]}");
        ListView list = open("fanslist", R.id.fans_listView, 0);
        assertEquals("5", site.take().getRequestUrl().queryParameter("user_id"));
        // The reply has no fans_count, which leaves the title without a count.
        assertEquals("粉丝", title(list));
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
        assertEquals("积极发布内容，更容易获得粉丝哦",
                ((TextView) list.getEmptyView().findViewById(R.id.list_empty_text)).getText().toString());
    }
}
