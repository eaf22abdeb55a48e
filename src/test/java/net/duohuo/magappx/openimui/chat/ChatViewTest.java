/*
 * Sends a text from a group chat screen and toggles between voice and keyboard input.
 * MagappChatCore is switched to an ImServer stub whose received list records each outgoing
 * message. The stub login and the clearing of old conversations run before the activity is built.
 */
package net.duohuo.magappx.openimui.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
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
public class ChatViewTest {

    @Test
    public void sendsTypedTextToTheGroupAndListsIt() {
        // Swaps in the stub server before logging in, so the message sent later lands in its
        // received list.
        MagappChatCore.server = new ImServer();
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
        // The callbacks are empty; the test goes on without checking the login result.
        MagappChatCore.getInstance().getLoginService().login("user1", "t", new LoginStateCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // group=true opens the chat for group 1001 and name sets the title.
        Intent intent = new Intent().putExtra("id", "1001").putExtra("group", true).putExtra("name", "Hikers");
        ChatView activity = Robolectric.buildActivity(ChatView.class, intent).setup().get();
        assertEquals("Hikers", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        View send = activity.findViewById(R.id.chat_bottom_send);
        EditText input = activity.findViewById(R.id.chat_input_frame);

        input.setText("hello");
        // Typed text shows the send button and hides the more button.
        assertEquals(View.VISIBLE, send.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.chat_more).getVisibility());
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, MagappChatCore.server.received.size());
        assertEquals("1001", MagappChatCore.server.received.get(0).to);
        // A message sent from a screen opened with group=true carries type 2.
        assertEquals(2, MagappChatCore.server.received.get(0).type);
        assertEquals("hello", MagappChatCore.server.received.get(0).body);
        // A sent message clears the input and adds one item to the message list.
        assertEquals("", input.getText().toString());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.chat_main_recyclerView)).getAdapter().getItemCount());

        // voice mode swaps the input for the talk button, the keyboard button swaps it back
        activity.findViewById(R.id.chat_bottom_voice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, input.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chat_btn_recorder).getVisibility());
        activity.findViewById(R.id.chat_bottom_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, input.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.chat_btn_recorder).getVisibility());
    }
}
