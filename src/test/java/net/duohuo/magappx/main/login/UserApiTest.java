/*
 * Tests UserApi.afterLogin, which runs a LoginCallBack either at once or after the user signs in,
 * and also checks app start with a stored user. The callback appends "login" or "fail" to got, so
 * its string form shows the calls in order. With a token already committed, the callback runs
 * immediately and no screen starts. Without one, LoginActivity opens and the callback waits for a
 * later loginSuccess, then runs only once. StoredUserApp writes a stored user before the
 * application starts so the chat client's uid can be checked.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserApiTest {

    final List<String> got = new ArrayList<>();

    UserApi.LoginCallBack callBack() {
        return new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                got.add("login");
            }

            @Override
            public void onLoginFail() {
                got.add("fail");
            }
        };
    }

    @Test
    public void signedInRunsAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.token = "t1";
        preference.commit();
        UserApi.afterLogin(activity, callBack());
        assertEquals("[login]", got.toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signedOutOpensLoginAndRunsAfterIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus bus = Ioc.get(EventBus.class);
        bus.fireEvent("loginSuccess"); // a stale event from before must not count
        // Before the sign-in, the callback must not have run even after the looper is idled.
        UserApi.afterLogin(activity, callBack());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("net.duohuo.magappx.main.login.LoginActivity", intent.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, got.size());

        // The token is set as a real sign-in would leave it before the event fires.
        Ioc.get(UserPreference.class).token = "t2";
        bus.fireEvent("loginSuccess");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[login]", got.toString());
        // A second loginSuccess leaves got unchanged, so the callback is tied to a single sign-in.
        bus.fireEvent("loginSuccess");
        assertEquals("[login]", got.toString());
    }

    /** A start with a user signed in at an earlier run. */
    public static class StoredUserApp extends TestApplication {
        @Override
        public void onCreate() {
            // The user is written to user_preference before super.onCreate so the application's
            // own start reads userId 8 and token t8.
            getSharedPreferences("user_preference", MODE_PRIVATE).edit().putInt("userId", 8).putString("token", "t8").commit();
            // Logging the chat client out first means any uid it has afterwards was set by this
            // start.
            MagappChatCore.getInstance().logout();
            super.onCreate();
        }
    }

    @Test
    @Config(application = StoredUserApp.class)
    public void startSignsTheChatClientInAsTheStoredUser() {
        shadowOf(Looper.getMainLooper()).idle();
        // The expected uid "user8" is built from the stored userId 8.
        assertEquals("user8", MagappChatCore.getInstance().getUid());
    }
}
