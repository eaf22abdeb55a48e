/*
 * Drives the signed-in user's info screen under Robolectric against a Site stub whose info path
 * returns one fixed user, covering a signed-in user and a guest. Each test opens the screen
 * through the app's URL scheme in open(), reads views with text(), follows taps with click(), and
 * counts info calls with infoRequests(). Every test instance gets its own Site, started in setUp
 * and stopped in tearDown. The signed-in test sets the token and user id on the UserPreference
 * from Ioc before open(), so the first info request already carries user_id 42.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.Site;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /**
     * Requests are matched by prefix, not by equality, because the recorded path also carries the
     * query string (the user_id checked below).
     */
    static final String INFO = "/mag/user/v1/user/userInfo";

    Site site = new Site();
    UserInfoActivity activity;

    @Before
    public void setUp() throws Exception {
        // The sign is empty so the screen's fallback text can be checked. fansCount 5 and
        // followCount 7 come back later as extras on the fans and follow list intents.
        site.reply(INFO, "{\"success\":true,\"data\":{\"name\":\"老陈\",\"head\":\"http://h/1.png\",\"coinName\":\"金币\",\"score\":\"120\","
                + "\"groupName\":\"县长\",\"fansCount\":5,\"followCount\":7,\"sign\":\"\"}}").start();
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    /** Opens "userInfo" as a link does. */
    void open() {
        // The screen is reached as a link would reach it: toUrl starts an activity from the
        // application, and the intent it started is then handed to buildActivity, so any extras
        // set by the link routing reach the screen.
        Application app = RuntimeEnvironment.getApplication();
        UrlScheme.toUrl(app, UrlScheme.appcode + "://userInfo");
        // setup() runs the create, start and resume steps, so the views exist and the first info
        // load has been started when open() returns.
        activity = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    String text(int id) {
        // The id must name a TextView in the activity's layout; any other view fails the cast and
        // a missing id gives a null.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    Intent click(int id) {
        // The main looper is drained before the tap so that work the screen posted earlier has
        // run; the result is the intent the tap started, or null if it started nothing.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Counts every recorded request on the info path. After the first load and one reload through
     * the editor this gives 2.
     */
    int infoRequests() {
        int n = 0;
        for (int i = 0; i < site.requests.size(); i++) {
            n += site.requests.get(i).getPath().startsWith(INFO) ? 1 : 0;
        }
        return n;
    }

    // Signed in: the header shows the user's info ("暂无签名" for no sign; the head is kept for
    // other screens), no login row; the counts open the fans and follow lists, the header the
    // profile editor, whose return reloads the info.
    @Test
    public void showsTheUserAndReloadsAfterTheEditor() throws Exception {
        // Token and user id go in before open(), because the screen decides between the signed-in
        // and guest layout as it is built.
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.token = "t";
        preference.userId = 42;
        open();
        // The info load answers asynchronously, so the test waits until the name from the stub
        // reply has reached the header.
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return "老陈".equals(text(R.id.user_name));
            }
        });
        assertEquals("42", site.last(INFO).getRequestUrl().queryParameter("user_id"));
        assertEquals("个人资料", text(R.id.navi_title));
        assertEquals("120", text(R.id.coin_number));
        assertEquals("县长", text(R.id.level_name));
        assertEquals("5", text(R.id.fans_count));
        assertEquals("暂无签名", text(R.id.signature));
        // The head address from the reply is written into the shared preference, not only shown.
        assertEquals("http://h/1.png", preference.getHead());
        assertEquals(View.GONE, activity.hintLoginDataView.getRootView().getVisibility());

        // The fans entry is tapped after the header is filled, so its extras carry the reply's
        // counts: fansCount 5 as "5" and the user id 42.
        Intent fans = click(R.id.fans_layout);
        assertEquals(UrlSchemeProxy.urlToActivity("fanslist").getName(), fans.getComponent().getClassName());
        assertEquals("5", fans.getStringExtra("fans_count"));
        assertEquals("42", fans.getStringExtra("user_id"));
        assertEquals("fans", fans.getStringExtra("action_name"));
        Intent follows = click(R.id.attention_layout);
        assertEquals(UrlSchemeProxy.urlToActivity("followlist").getName(), follows.getComponent().getClassName());
        // The follow list gets the follow count 7 under the same "fans_count" key; only
        // action_name tells the two lists apart.
        assertEquals("7", follows.getStringExtra("fans_count"));
        assertEquals("follow", follows.getStringExtra("action_name"));
        activity.findViewById(R.id.avatar_layout).performLongClick();
        assertEquals(UrlSchemeProxy.urlToActivity("accountManage").getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The looper is drained here as click() does, but this tap is read back as a start for a
        // result, so click() itself cannot be used.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.userlayout).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UserInformationActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(IntentUtils.code_start_userinfo, edit.requestCode);
        // A cancelled result is enough: the wait below only passes once a second info request, the
        // reload, has been sent, so the reload does not depend on RESULT_OK.
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_CANCELED, null);
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return infoRequests() == 2;
            }
        });
    }

    // A guest: a login prompt instead of the user's data and a tap on the counts signs in; the
    // "log in to see more" row signs in first, then loads the user's info.
    @Test
    public void aGuestIsAskedToLogIn() throws Exception {
        Site.openClickGuard();
        open();
        // With no token set, the header shows the login prompt in place of a name and sign.
        assertEquals("点击登录", text(R.id.user_name));
        assertEquals("登录后查看更多", text(R.id.signature));
        assertEquals(View.GONE, activity.findViewById(R.id.box1).getVisibility());
        assertEquals(LoginActivity.class.getName(), click(R.id.fans_layout).getComponent().getClassName());

        // For a guest the login row is shown, the reverse of the signed-in case above.
        assertEquals(View.VISIBLE, activity.hintLoginDataView.getRootView().getVisibility());
        assertEquals(LoginActivity.class.getName(), click(R.id.more).getComponent().getClassName());
        // Tapping the row while signed out must not have loaded any info; the count stays at 0.
        assertEquals(0, infoRequests());
        // Once a token is present, the same tap loads the info instead of opening the login
        // screen, and the wait ends when the stub's name appears.
        Ioc.get(UserPreference.class).token = "t";
        click(R.id.more);
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return "老陈".equals(text(R.id.user_name));
            }
        });
    }
}
