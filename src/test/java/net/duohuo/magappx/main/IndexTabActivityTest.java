/*
 * Checks that the main screen turns each tab of the page config into its own page. Each test
 * writes a tab list into TabConfig and routes the mainIndex scheme link through UrlScheme. It then
 * builds IndexTabActivity from the intent that the routing started and inspects the fragment held
 * in index_content. Site answers the network calls for the page, and tearDown stops it so the next
 * test starts without the site.server property or any held replies. The friend-timeline test has
 * to poll the list's adapter, because rows appear only after the reply has been handled on the
 * main looper.
 */
package net.duohuo.magappx.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BaseWebFragment;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.WebFragment;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.web.WebObj;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.Callable;

/**
 * The main screen's pages, one per tab of the page config.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexTabActivityTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own server and
     * request log.
     */
    Site site = new Site();

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    /**
     * Wraps the given array as the whole config, so for example open("[{...}]") stores
     * {"tabs":[{...}]} and any earlier tab list is replaced.
     */
    IndexTabActivity open(String tabs) {
        TabConfig.update("{\"tabs\":" + tabs + "}");
        Application app = RuntimeEnvironment.getApplication();
        UrlScheme.toUrl(app, UrlScheme.appcode + "://mainIndex");
        // The routed intent is read from the application's shadow, so it carries whatever the
        // routing put in it, as a real launch would.
        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Runs the queued main-thread work, such as the first tab's fragment transaction, so that
        // findFragmentById finds the page.
        shadowOf(Looper.getMainLooper()).idle();
        return index;
    }

    // a "friendTimeline" tab: the activity of the user's friends, one row each
    @Test
    public void friendsTimelineTabListsTheFriendsActivity() throws Exception {
        site.reply("/mag/user/v1/User/userActivityPage", "{\"success\":true,\"list\":["
                + "{\"id\":\"1\",\"type\":\"forum\",\"title\":\"周末爬山\",\"user\":{\"name\":\"小李\"}}]}").start();
        // A known user id lets the request's user_id query parameter be checked as "12" below.
        Ioc.get(UserPreference.class).userId = 12;
        IndexTabActivity index = open("[{\"name\":\"动态\",\"link\":\"magapp://friendTimeline\"}]");
        final ListView list = (ListView) index.findViewById(R.id.listview);
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                // The list adapter also counts header and footer rows. With one header and one
                // footer, for example, a count of 3 means exactly one row came from the reply.
                return list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
            }
        });
        assertEquals("12", site.last("/mag/user/v1/User/userActivityPage").getRequestUrl().queryParameter("user_id"));
        assertEquals("2", site.last("/mag/user/v1/User/userActivityPage").getRequestUrl().queryParameter("type"));
        // Site.row builds row 0 from the wrapped adapter, so header rows do not shift the index.
        assertEquals("周末爬山", ((TextView) Site.row(list, 0).findViewById(R.id.title)).getText().toString());
    }

    // a web link's tab shows the page with its script object, pull-to-refresh only when the link
    // asks for it
    @Test
    public void aWebTabShowsThePage() throws Exception {
        // No replies are set, so only Site's defaults answer any requests the web page makes. The
        // test inspects only the WebView shadow.
        site.start();
        // The mag_need_refresh=1 query parameter is what enables pull-to-refresh. The second tab's
        // link lacks it, and its swipe_refresh is checked to be disabled.
        String url = "http://app.example/mag/task/list?mag_need_refresh=1";
        IndexTabActivity index = open("[{\"name\":\"任务\",\"link\":\"" + url + "\"},{\"name\":\"关于\",\"link\":\"https://app.example/about\"}]");
        WebFragment fragment = (WebFragment) index.getSupportFragmentManager().findFragmentById(R.id.index_content);
        ShadowWebView web = shadowOf((WebView) fragment.getView().findViewById(com.umeng.R.id.webView));
        assertEquals(url, web.getLastLoadedUrl());
        WebObj obj = (WebObj) web.getJavascriptInterface(BaseWebFragment.JS_NAME);
        // The script object registered under JS_NAME must point at the activity and fragment that
        // host it, and both are compared by identity.
        assertSame(index, obj.activity);
        assertSame(fragment, obj.fragment);
        assertTrue(fragment.getView().findViewById(R.id.swipe_refresh).isEnabled());
        fragment.refresh();
        // refresh must reload the WebView, not load the URL again, so exactly one reload is
        // counted.
        assertEquals(1, web.getReloadInvocations());

        ((LinearLayout) index.findViewById(R.id.index_tabs)).getChildAt(1).performClick();
        // The tab click replaces the fragment through a posted transaction, which only this idle
        // applies.
        shadowOf(Looper.getMainLooper()).idle();
        WebFragment about = (WebFragment) index.getSupportFragmentManager().findFragmentById(R.id.index_content);
        assertEquals("https://app.example/about", shadowOf((WebView) about.getView().findViewById(com.umeng.R.id.webView)).getLastLoadedUrl());
        assertFalse(about.getView().findViewById(R.id.swipe_refresh).isEnabled());
    }
}
