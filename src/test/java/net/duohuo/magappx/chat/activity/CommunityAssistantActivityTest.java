/*
 * Checks the community assistant chat screen. After a login through the stub server, a screen
 * opened with no extras shows the default title and sends typed text to the default assistant id.
 * A screen opened with an id and a JSON menu toggles between its input bar and its menu bar when
 * they are clicked.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import imstub.ImServer;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommunityAssistantActivityTest {

    @Test
    public void sendsToTheDefaultAssistantAndSwapsToItsMenu() {
        // A new stub server starts with an empty received list, so index 0 below is this test's
        // message.
        MagappChatCore.server = new ImServer();
        // The callbacks are empty; the login result is checked only through the send that follows.
        MagappChatCore.getInstance().getLoginService().login("user1", "t", new LoginStateCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        // The login completes on the main looper, so the looper must be idled before the screen is
        // built.
        shadowOf(Looper.getMainLooper()).idle();
        CommunityAssistantActivity activity = Robolectric.buildActivity(CommunityAssistantActivity.class).setup().get();
        assertEquals("社区助手", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        // Without a menu extra the left list stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.leftlist).getVisibility());
        ((EditText) activity.findViewById(R.id.mail_chat_et)).setText("hi");
        activity.findViewById(R.id.chat_bottom_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The message goes to id 1, which is used when no id extra is given.
        assertEquals("1", MagappChatCore.server.received.get(0).to);
        assertEquals("hi", MagappChatCore.server.received.get(0).body);

        // with a menu the input bar gives way to the menu bar and back
        activity = Robolectric.buildActivity(CommunityAssistantActivity.class,
                new Intent().putExtra("id", "9").putExtra("menu", "[{\"name\":\"m\"}]")).setup().get();
        View input = activity.findViewById(R.id.chat_ll_bottom);
        View menu = activity.findViewById(R.id.bottom_menu_layout);
        // Tapping the input bar hides it and shows the menu bar; tapping the menu bar reverses
        // this.
        input.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, input.getVisibility());
        assertEquals(View.VISIBLE, menu.getVisibility());
        menu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, input.getVisibility());
        assertEquals(View.GONE, menu.getVisibility());
    }
}
