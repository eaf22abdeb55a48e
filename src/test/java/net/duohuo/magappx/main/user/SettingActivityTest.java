/*
 * Exercises SettingActivity's logout and cache-clearing flows through their confirmation dialogs,
 * with a local Site answering network calls. The logout test first gives the user a token and a
 * chat login, so the logout row is shown. It then confirms the dialog and waits for "sign_out",
 * after which the screen must be finishing, the login check fails, the chat uid is gone and the
 * logout POST was sent. The cache test seeds the "red_packet_ticket" preferences, confirms
 * clearing, waits for the success toast, then checks the shown size and that the seeded key is
 * gone.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.main.Site;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    Site site = new Site();

    @Before
    public void setUp() throws Exception {
        site.start();
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    // "setting": a logged-in user confirms logout; the site is told, the user is cleared, the chat
    // client signed out and "sign_out" fires once the site agrees.
    @Test
    public void logsOut() throws Exception {
        // Setting a token logs the user in for this test, so the logout row is visible; after
        // logout, checkLogin must report false.
        Ioc.get(UserPreference.class).token = "t";
        UserApi.chatLogin();
        // Idling the main looper lets the chat login complete before its uid is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(MagappChatCore.getInstance().getUid());
        // A one-element array lets the anonymous listener set a flag, since captured locals must
        // be effectively final.
        final boolean[] signedOut = {false};
        Ioc.get(EventBus.class).registerListener("sign_out", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                signedOut[0] = true;
                return false;
            }
        });
        final SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logout).getVisibility());
        activity.findViewById(R.id.logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Completion is watched through the "sign_out" event rather than the request, so the later
        // checks run only after the app has reacted to the site's answer.
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return signedOut[0];
            }
        });
        assertTrue(activity.isFinishing());
        assertFalse(UserApi.checkLogin());
        assertNull(MagappChatCore.getInstance().getUid());
        assertEquals("POST", site.last("/mag/user/v1/User/logout").getMethod());
    }

    // Clearing the cache empties the lucky-packet record and shows 0.0M.
    @Test
    public void clearsTheCache() throws Exception {
        final SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The key is written with commit after the activity is built, so it exists before clearing
        // starts.
        activity.getSharedPreferences("red_packet_ticket", 0).edit().putString("k", "v").commit();
        activity.findViewById(R.id.clear_cache).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return "清除成功!".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // cacheSizeV is read from the activity directly; after clearing, the shown size must be
        // exactly "0.0M".
        assertEquals("0.0M", activity.cacheSizeV.getText().toString());
        assertFalse(activity.getSharedPreferences("red_packet_ticket", 0).contains("k"));
    }
}
