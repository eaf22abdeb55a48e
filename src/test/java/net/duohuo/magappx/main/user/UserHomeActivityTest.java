/*
 * Covers UserHomeActivity opened through the "userHome" scheme from the application context, with
 * canned replies for the home data and for one forum post, and the logged-in user fixed as id 9.
 * open() waits for the first post row and returns it, and postRequests() counts requests to the
 * posts path so that reloads can be awaited. One test views another user's home and checks the
 * title, the follow state, the missing edit row and the missing pin entry. The others open and
 * applaud one's own post, and pin it through the action sheet and the confirmation, which leads to
 * two further post loads.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.Site;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class UserHomeActivityTest {

    static final String POSTS = "/mag/user/v1/User/userActivityPage";

    Site site = new Site();
    UserHomeActivity activity;
    ListView list;

    @Before
    public void setUp() throws Exception {
        site.reply("/mag/user/v1/User/userHome", "{\"success\":true,\"data\":{\"name\":\"阿花花\",\"is_follow\":1,\"gift\":{}}}")
                .reply(POSTS, "{\"success\":true,\"list\":[{\"id\":\"31\",\"tid\":\"t31\",\"type\":\"forum\",\"title\":\"老街\","
                        + "\"link\":\"magapp://sendApply?title=post\",\"forumName\":\"本地\",\"applaudCount\":2,\"pics\":[]}]}").start();
        // userId 9 is the logged-in user, so opening with userId=9 shows one's own home, while
        // userId=3 shows another user's.
        Ioc.get(UserPreference.class).userId = 9;
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    /** Opens "userHome" with the link's params, as a user row does, and waits for the posts. */
    View open(String params) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The link uses UrlScheme.appcode as its scheme; the application's next started intent is
        // the one built for userHome.
        UrlScheme.toUrl(app, UrlScheme.appcode + "://userHome?" + params);
        activity = Robolectric.buildActivity(UserHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The post list is taken as the first child of content_frame, not found by its own id.
        list = (ListView) ((ViewGroup) activity.findViewById(R.id.content_frame)).getChildAt(0);
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
            }
        });
        return Site.row(list, 0);
    }

    /**
     * Counts requests whose path starts with POSTS, query string included, to follow reloads.
     */
    int postRequests() {
        int n = 0;
        for (int i = 0; i < site.requests.size(); i++) {
            n += site.requests.get(i).getPath().startsWith(POSTS) ? 1 : 0;
        }
        return n;
    }

    // "userHome" of another user: titled by the site's name for that user, followed, no edit row;
    // the user's posts under the gift box, not to be pinned by a visitor.
    @Test
    public void showsTheUsersInfoAndPosts() throws Exception {
        View row = open("userId=3&username=阿花");
        final TextView title = (TextView) activity.findViewById(R.id.navi_title);
        assertEquals(View.GONE, activity.findViewById(R.id.edit_layout).getVisibility());
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                // The title changes from the passed username "阿花" to the site's name "阿花花" once
                // the home reply arrives.
                return "阿花花".equals(title.getText().toString());
            }
        });
        assertEquals("已关注", activity.attentionTextV.getText().toString());
        // The userId link parameter is sent as user_id to both the home request and the posts
        // request.
        assertEquals("3", site.last("/mag/user/v1/User/userHome").getRequestUrl().queryParameter("user_id"));
        assertEquals("3", site.last(POSTS).getRequestUrl().queryParameter("user_id"));
        assertEquals("1", site.last(POSTS).getRequestUrl().queryParameter("type"));
        assertEquals("本地", ((TextView) row.findViewById(R.id.theme)).getText().toString());
        // digest is the pin entry, and it is hidden for a visitor.
        assertEquals(View.GONE, row.findViewById(R.id.digest).getVisibility());
    }

    // One's own post: a tap opens it and keeps it in the browse records; applauding a forum post
    // sends its tid and counts one more.
    @Test
    public void opensAndApplaudsThePost() throws Exception {
        View row = open("userId=9");
        row.findViewById(R.id.friend_dynamic_box).performClick();
        // The link's title parameter "post" arrives as the opened screen's "title" extra, which
        // shows the tap followed the link.
        assertEquals("post", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
        // The same tap records the post in BrowseRecords.
        assertTrue(BrowseRecords.list().toString().contains("老街"));

        final TextView applauds = (TextView) row.findViewById(R.id.applauds_count);
        assertEquals("2", applauds.getText().toString());
        // openClickGuard is called before the applaud tap, and the count is then awaited to go
        // from 2 to 3.
        Site.openClickGuard();
        row.findViewById(R.id.applaudbox).performClick();
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return "3".equals(applauds.getText().toString());
            }
        });
        // The applaud body carries the post's tid "t31", not its id "31".
        assertEquals("content_id=t31", site.last("/mag/circle/v1/Forum/contentAddApplaud").getBody().readUtf8());
    }

    // Pinning one's post: the sheet's choice, then the confirmation, pins it; the row reloads its
    // list and the home, told by "refresh_dynamic_userhome", reloads the posts again.
    @Test
    public void pinsThePost() throws Exception {
        // The pin reply is set before open, so it is in place when the confirmation is accepted.
        site.reply("/mag/user/v2/User/userTopRecord", "{\"success\":true}");
        View row = open("userId=9");
        assertEquals(View.VISIBLE, row.findViewById(R.id.digest).getVisibility());
        row.findViewById(R.id.digest).performClick();
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.action_items);
        // The action sheet's items are scanned, and only the one named "置顶" is tapped.
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView name = (TextView) items.getChildAt(i).findViewById(R.id.name);
            if (name != null && "置顶".equals(name.getText().toString())) {
                items.getChildAt(i).performClick();
            }
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                // Three posts requests are awaited: the first load, the row's reload after
                // pinning, and the reload on "refresh_dynamic_userhome".
                return postRequests() == 3;
            }
        });
        // The pin request sends the post's tid as type_value and its type as type.
        assertEquals("t31", site.last("/mag/user/v2/User/userTopRecord").getRequestUrl().queryParameter("type_value"));
        assertEquals("forum", site.last("/mag/user/v2/User/userTopRecord").getRequestUrl().queryParameter("type"));
    }
}
