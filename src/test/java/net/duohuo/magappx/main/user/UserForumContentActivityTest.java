package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.main.Site;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class UserForumContentActivityTest {

    /**
     * The two paths differ in case ("user" against "User"); count() and site.last use them exactly
     * as written.
     */
    static final String POSTS = "/mag/user/v1/user/userContentList";
    static final String REPLIES = "/mag/user/v1/User/userReplyList";

    Site site = new Site();

    @Before
    public void setUp() throws Exception {
        site.reply(POSTS, "{\"success\":true,\"list\":[{\"id\":\"1\",\"type\":\"forum\",\"title\":\"春游帖\",\"user\":{\"name\":\"小周\"}}]}")
                .reply(REPLIES, "{\"success\":true,\"list\":[]}").start();
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    UserForumContentActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The scheme route builds the launch intent on the host, and each call makes a fresh host
        // and screen.
        UrlScheme.toUrl(host, "magapp://userForumPost");
        return Robolectric.buildActivity(UserForumContentActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    int count(String path) {
        int n = 0;
        for (int i = 0; i < site.requests.size(); i++) {
            // A case-sensitive prefix match, so a path followed by a query string still counts.
            n += site.requests.get(i).getPath().startsWith(path) ? 1 : 0;
        }
        return n;
    }

    void awaitCount(final String path, final int n) throws Exception {
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return count(path) == n;
            }
        });
    }

    // "userForumPost": the user's forum posts; the replies tab lists the replies (none: its empty
    // text, no post entry); a new post ("threadPost") reloads the posts.
    @Test
    public void listsPostsAndReplies() throws Exception {
        final UserForumContentActivity activity = open();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
            }
        });
        assertEquals("论坛帖子", activity.getTitle().toString());
        assertEquals("春游帖", ((TextView) Site.row(list, 0).findViewById(net.duohuo.core.R.id.title)).getText().toString());
        // The posts request is made with type=1.
        assertEquals("1", site.last(POSTS).getRequestUrl().queryParameter("type"));
        // The list header is hidden on the posts tab and shown once the replies tab is chosen.
        assertEquals(View.GONE, activity.listHeadView.getVisibility());

        // show_layout switches to the replies tab, which makes exactly one request to the replies
        // path.
        activity.findViewById(R.id.show_layout).performClick();
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return activity.listHeadView.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(1, count(REPLIES));
        // An empty replies list shows its own empty text, and the post entry box stays hidden on
        // this tab.
        assertEquals("暂无回复内容", activity.textView.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.user_post_box).getVisibility());

        Ioc.get(EventBus.class).fireEvent("threadPost");
        // The event causes a second posts request; the wait ends when the tally reaches two.
        awaitCount(POSTS, 2);
    }

    // A failed post list shows the empty text.
    @Test
    public void failedPostsShowTheEmptyText() throws Exception {
        // The posts reply is overridden before open(), so the very first load already fails.
        site.reply(POSTS, "{\"success\":false}");
        final UserForumContentActivity activity = open();
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return activity.textView.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("暂无发布内容", activity.textView.getText().toString());
    }

    // The header's post entry signs in first, then opens posting in the forum the site config
    // names.
    @Test
    public void postEntryOpensTheConfiguredForum() throws Exception {
        // jump_to_forum is a JSON string; its id, fid and name become the circleId, fid and name
        // extras of the post screen.
        Ioc.get(SiteConfig.class).jump_to_forum = "{\"id\":\"c3\",\"fid\":\"f8\",\"name\":\"灌水区\"}";
        UserForumContentActivity activity = open();
        View post = activity.findViewById(R.id.user_post_box);
        post.performClick();
        // Without a token, the tap leads to LoginActivity instead of the post screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The main looper is idled before the second tap, so work posted by the first tap has run.
        shadowOf(Looper.getMainLooper()).idle();
        Ioc.get(UserPreference.class).token = "t";
        post.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadPostActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("c3", started.getStringExtra("circleId"));
        assertEquals("f8", started.getStringExtra("fid"));
        assertEquals("灌水区", started.getStringExtra("name"));
    }
}
