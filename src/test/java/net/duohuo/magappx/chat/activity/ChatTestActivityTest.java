/*
 * Drives the chat test screen under Robolectric: typed ids and button clicks create single and
 * group conversations, open the conversation list, and log in, ping and log out against an
 * in-process ImServer. Each click idles the main looper so that posted work has run before the
 * assertions read the shared MagappChatCore singleton. Both tests reset that shared state first so
 * that leftovers from earlier runs cannot change the counts.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.test.ConversationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import imstub.ImServer;

@RunWith(RobolectricTestRunner.class)
public class ChatTestActivityTest {

    /**
     * Listeners run during the click, but work they post to the main looper runs only once the
     * looper is idled; without the idle, assertions could see the state from before the click.
     */
    void click(ChatTestActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a fresh row view from the adapter instead of reading an on-screen child, so it works
     * even when the list has not been laid out; textId picks one of the two lines of the standard
     * two-line row.
     */
    String row(ListView list, int position, int textId) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(textId)).getText().toString();
    }

    @Test
    public void conversationsMadeHereShowInTheConversationList() {
        // Clears conversations left by other tests so the row count below starts from zero.
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
        ChatTestActivity activity = Robolectric.buildActivity(ChatTestActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.touserid)).setText("user3");
        click(activity, R.id.extablish);
        // Clicking establish twice for the same id must not add a second entry: the list below
        // still holds only two rows, user3 and 1001.
        click(activity, R.id.extablish);
        ((EditText) activity.findViewById(R.id.touserid)).setText("1001");
        click(activity, R.id.extablish_group);
        // With user3 already present, the count of two rows below shows that this lookup adds no
        // new entry; the 1 is passed as given.
        MagappChatConversation user3 = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user3", 1);
        // Pinning user3 and sending it a text gives it a last message, which appears as the second
        // line of row 0.
        MagappChatCore.getInstance().getConversationService().addTop(user3);
        user3.sendMessage(user3.getMessageCreater().createTextMessage("hi"), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
            }

            @Override
            public void onFail() {
            }
        });

        click(activity, R.id.conversation_list);
        // The click only records the start intent, so the list screen is built from that intent by
        // hand.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConversationListActivity.class.getName(), started.getComponent().getClassName());
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class, started).setup().get();
        // The list view is found by position, as the first child under android.R.id.content.
        ListView listView = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, listView.getAdapter().getCount());
        assertEquals("user3", row(listView, 0, android.R.id.text1));
        assertEquals("hi", row(listView, 0, android.R.id.text2));
        assertEquals("1001", row(listView, 1, android.R.id.text1));
        // The group conversation has no message, so its second line is empty text.
        assertEquals("", row(listView, 1, android.R.id.text2));

        // Deleting from the first screen clears the same shared service that the list screen read
        // from.
        click(activity, R.id.delete_all_conversation);
        assertEquals(0, MagappChatCore.getInstance().getConversationService().getConversationList().size());
    }

    // login tells its outcome: the server's reason when refused, success otherwise; then a ping
    // reaches the server for the user and logout ends the session
    @Test
    public void loginTellsHowItWentThenPingsAndLogsOut() {
        // Installs a fresh stub server on the static field and keeps a reference to it for reading
        // the pings it records.
        ImServer server = MagappChatCore.server = new ImServer();
        // Logging out first means no uid is left from an earlier test, so the null check after the
        // refused login proves something.
        MagappChatCore.getInstance().logout();
        ChatTestActivity activity = Robolectric.buildActivity(ChatTestActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.userid)).setText("user1");
        click(activity, R.id.login);
        // With only a uid typed, the login is refused with the server's reason and no uid is
        // stored.
        assertEquals("uid or token is empty", ShadowToast.getTextOfLatestToast());
        assertNull(MagappChatCore.getInstance().getUid());

        ((EditText) activity.findViewById(R.id.token)).setText("t");
        click(activity, R.id.login);
        // On success the toast shows this literal exactly as the screen produces it.
        assertEquals("dengluchengong", ShadowToast.getTextOfLatestToast());
        // The reconnect button sends the ping; the stub records one entry per ping, so the list
        // holds only user1.
        click(activity, R.id.reconnect);
        assertEquals("[user1]", server.pings.toString());
        click(activity, R.id.loginout);
        assertNull(MagappChatCore.getInstance().getUid());
    }
}
