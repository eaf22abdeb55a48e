/*
 * Tests the meet tab inside the main screen for a user with no app login. The tab config and the
 * mainIndex link start IndexTabActivity, whose index_content fragment first shows a login box and
 * makes no list request. Choosing to visit loads cards. A superlike that pairs opens a popup whose
 * message goes out over chat; after a delay the popup closes and the empty-card box shows.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import static net.duohuo.magappx.FriendsSite.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.FriendsSite;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IndexRunIntoSbFragmentTest {

    FriendsSite site;

    @After
    public void tearDown() {
        site.stop();
    }

    @Test
    public void aGuestLooksAroundAndAPairShowsTheMatchPopup() throws Exception {
        site = new FriendsSite();
        site.reply("/mag/dating/v1/dating/meetList", "{\"success\":true,\"data\":{\"is_perfect\":\"1\"},\"list\":[{\"user_id\":\"8\",\"nickname\":\"Cy\",\"pic\":\"c.png\"}]}")
                .reply("/mag/dating/v1/dating/meetOperate", "{\"success\":true,\"data\":{\"is_pair\":\"1\"}}");
        FriendsSite.loginChat();
        // Clearing the saved user makes the fragment treat the viewer as a guest, even though chat
        // is logged in.
        Ioc.get(UserPreference.class).clear();
        // the main screen's "meet" tab
        TabConfig.update("{\"tabs\":[{\"name\":\"遇见\",\"link\":\"magapp://meet\"}]}");
        UrlScheme.toUrl(RuntimeEnvironment.getApplication(), UrlScheme.appcode + "://mainIndex");
        // UrlScheme starts the activity from the application context, so the intent is taken from
        // the application's shadow.
        FragmentActivity host = Robolectric.buildActivity(IndexTabActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = ((IndexRunIntoSbFragment) host.getSupportFragmentManager().findFragmentById(R.id.index_content)).getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.login_box).getVisibility());
        // While the login box shows, no meetList request has been made.
        assertTrue(site.requests("meetList").isEmpty());
        root.findViewById(R.id.login).performClick();
        assertEquals("net.duohuo.magappx.main.login.LoginActivity", shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();

        // Visiting hides the login box and fetches the list, which gives one card for user 8.
        root.findViewById(R.id.visit).performClick();
        settle();
        assertEquals(View.GONE, root.findViewById(R.id.login_box).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.card_box).getVisibility());
        root.findViewById(R.id.superlike).performClick();
        settle();
        assertEquals("superlike", site.requests("meetOperate").get(0).params.get("type"));
        // A pairing superlike shows the match popup instead of opening a new screen.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.pair_send_msg).performClick();
        assertEquals("消息不可为空", ShadowToast.getTextOfLatestToast());
        // An empty message is refused with a toast and leaves the popup open.
        assertTrue(popup.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) popup.getContentView().findViewById(R.id.pair_edit_text)).setText("hello Cy");
        popup.getContentView().findViewById(R.id.pair_send_msg).performClick();
        settle();
        // The popup closes only after a delay, so the looper is run one second ahead before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("user8", MagappChatCore.server.received.get(0).to);
        assertFalse(popup.isShowing());
        // The only card was used, so the empty-card box shows.
        assertEquals(View.VISIBLE, root.findViewById(R.id.no_card_box).getVisibility());
    }
}
