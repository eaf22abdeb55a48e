/*
 * Follows the login that starts from UserApi.afterLogin. The host's started intent opens
 * LoginActivity, where the name and password are entered, iv_check is ticked and login is clicked.
 * The test then checks, in turn, the callback that ran, the stored token and the chat client's
 * user. Site replies to the login path with user 5 and token tk5.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.common.view.DhCheckBox;
import net.duohuo.magappx.main.Site;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    Site site = new Site();

    @Before
    public void setUp() throws Exception {
        site.reply("/mag/user/v1/user/login", "{\"success\":true,\"data\":{\"user_id\":5,\"name\":\"小明\",\"token\":\"tk5\"}}").start();
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    // afterLogin opens the login screen; a name/password login the site accepts stores the user,
    // signs the chat client in as that user and reaches the callback.
    @Test
    public void logsInByNameAndReachesTheCallback() throws Exception {
        // Signing the chat client out first ensures that a uid left over from an earlier test
        // cannot satisfy the later wait for user5.
        MagappChatCore.getInstance().logout();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Records which callback ran. Comparing the result with exactly "login" also catches a
        // case where both callbacks fire.
        final StringBuilder got = new StringBuilder();
        UserApi.afterLogin(host, new UserApi.LoginCallBack() {
            public void onLogin() {
                got.append("login");
            }

            public void onLoginFail() {
                got.append("fail");
            }
        });
        Intent intent = shadowOf(host).getNextStartedActivity();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.name)).setText("xm");
        ((TextView) activity.findViewById(R.id.password)).setText("pw1");
        ((DhCheckBox) activity.findViewById(R.id.iv_check)).setChecked(true);
        activity.findViewById(R.id.login).performClick();
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return got.length() > 0;
            }
        });
        assertEquals("login", got.toString());
        assertEquals("tk5", Ioc.get(UserPreference.class).token);
        // The chat sign-in completes separately from the callback, so it gets its own wait;
        // user_id 5 becomes the uid "user5".
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return "user5".equals(MagappChatCore.getInstance().getUid());
            }
        });
        // The name login sends account_type=loginAccount after the account and password.
        assertEquals("account=xm&password=pw1&account_type=loginAccount",
                site.last("/mag/user/v1/user/login").getBody().readUtf8());
    }
}
