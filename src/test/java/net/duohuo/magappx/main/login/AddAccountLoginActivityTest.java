/*
 * Drives the screen for logging in a sub-account, which is opened through the addAccountLogin
 * scheme link. The open helper routes that link from a bare host activity and builds the screen
 * from the intent it started. The login helper fills in the name and password, clicks login and
 * runs the main looper. Site starts in setUp, and the first test sets no reply, so the POST to
 * addChildrenAccount gets Site's default success; the second test makes the site refuse it. Before
 * each further click the tests idle the main looper, because ButterKnife's click guard reopens
 * only there.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.Site;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AddAccountLoginActivityTest {

    Site site = new Site();

    @Before
    public void setUp() throws Exception {
        site.start();
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    AddAccountLoginActivity open() {
        // UrlScheme.toUrl needs a context to start from. A plain activity is used, so its shadow
        // records only the routed intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(host, "magapp://addAccountLogin");
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(AddAccountLoginActivity.class, intent).setup().get();
    }

    void login(Activity activity, String name, String password) {
        ((TextView) activity.findViewById(R.id.name)).setText(name);
        ((TextView) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login).performClick();
        // Runs the posted work, such as validation toasts and the reopening of the click guard,
        // before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // "addAccountLogin": the name and password the site accepts add a sub-account; the screen
    // closes with RESULT_OK. "forget" opens the password change for a forgotten password.
    @Test
    public void addsTheAccountAndCloses() throws Exception {
        final AddAccountLoginActivity activity = open();
        assertEquals("登录", activity.getTitle().toString());
        // The forgotten-password link must open ChangePasswordActivity with fromWhere set to
        // "forget".
        activity.findViewById(R.id.forget).performClick();
        Intent forget = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), forget.getComponent().getClassName());
        assertEquals("forget", forget.getStringExtra("fromWhere"));

        // The forget click closed the click guard, so without this idle the login click would be
        // ignored.
        shadowOf(Looper.getMainLooper()).idle();
        login(activity, "zhang", "pw9");
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        // With no reply set for this path, Site's default POST success is what the screen treats
        // as an accepted account.
        assertEquals("account=zhang&password=pw9", site.last("/mag/user/v1/user/addChildrenAccount").getBody().readUtf8());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    // An empty field sends nothing; each clear button shows only with text and empties its field;
    // a refused account keeps the screen open and a new try is sent.
    @Test
    public void checksFieldsAndStaysOnRefusal() throws Exception {
        site.reply("/mag/user/v1/user/addChildrenAccount", "{\"success\":false,\"msg\":\"密码错误\"}");
        final AddAccountLoginActivity activity = open();
        View nameClear = activity.findViewById(R.id.name_clear);
        // The clear button stays hidden while the name field is empty.
        assertEquals(View.GONE, nameClear.getVisibility());
        login(activity, "", "pw");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        login(activity, "li", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Site is running and records every request, so a count of 0 proves that neither
        // empty-field attempt reached the network.
        assertEquals(0, site.requests.size());
        // The second attempt left "li" in the name field, which is what makes its clear button
        // show.
        assertEquals(View.VISIBLE, nameClear.getVisibility());
        nameClear.performClick();
        assertEquals("", ((TextView) activity.findViewById(R.id.name)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        login(activity, "li", "pw");
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                // Waiting for the loading icon to stop, and not just for the request, ensures the
                // refusal has been handled before the test checks that the screen stayed open.
                return site.requests.size() == 1 && !activity.loadingIcon.isLoading();
            }
        });
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        login(activity, "li", "pw2");
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return site.requests.size() == 2 && !activity.loadingIcon.isLoading();
            }
        });
        // The body ending in pw2 shows that the new attempt sent the edited password, not a copy
        // of the first request.
        assertTrue(site.last("/mag/user/v1/user/addChildrenAccount").getBody().readUtf8().endsWith("pw2"));
    }
}
