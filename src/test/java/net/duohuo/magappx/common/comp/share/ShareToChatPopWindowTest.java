/*
 * Runs ShareToChatPopWindow against the ImServer held in MagappChatCore.server. The test logs in,
 * creates a conversation with user7 and opens the popup for a card share, then checks the hint,
 * the card preview and the clear button of the note field. Confirm sends two messages in order:
 * the typed note as text, then the card, whose JSON carries toChatUrl. It also posts a shareChat
 * event on the EventBus, shows a toast and closes the popup. The listener and the login live in
 * shared singletons, so the test removes both at the end.
 */
package net.duohuo.magappx.common.comp.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.common.base.MagBaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import imstub.ImServer;

@RunWith(RobolectricTestRunner.class)
public class ShareToChatPopWindowTest {

    /**
     * Runs every task queued on the main looper, so that posted work finishes before the next
     * assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // lets running animations end (their state outlives the test)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void sendsTheNoteAndTheCardToTheConversation() {
        ImServer server = MagappChatCore.server = new ImServer();
        // The key joins conversation type 1 and user id user7, matching the conversation created
        // below. Its name gives the hint "发送给Ann...".
        server.names.put("1:user7", "Ann");
        // Both login callbacks are empty; the idle call that follows lets login finish before the
        // conversation is created.
        MagappChatCore.getInstance().getLoginService().login("user1", "t", new LoginStateCallback() {
            public void onSuccess() {
            }

            public void onError(int code, String message) {
            }
        });
        idle();
        final List<String> heard = new ArrayList<>();
        Ioc.get(EventBus.class).registerListener("shareChat", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Records the event, then calls super.doInUI so the listener keeps the base return
                // value.
                heard.add("shareChat");
                return super.doInUI(event);
            }
        });
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user7", 1);
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        Share share = new Share();
        // With shareType 1, the card preview view2 is visible and title1 shows share.title.
        share.shareType = 1;
        share.title = "春游";
        share.description = "周六出发";
        share.toChatUrl = "magapp://showView?id=3";
        ShareToChatPopWindow popup = new ShareToChatPopWindow(activity, share, conversation);
        popup.show(activity);
        View root = popup.getContentView();
        EditText note = root.findViewById(R.id.des);
        assertEquals("发送给Ann...", note.getHint().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.view2).getVisibility());
        assertEquals("春游", ((TextView) root.findViewById(R.id.title1)).getText().toString());

        // a tap in the note keeps it; the clear button empties it
        note.setText("看看");
        // A click inside the note must leave its text unchanged; only clear_text empties it.
        note.performClick();
        idle();
        assertEquals("看看", note.getText().toString());
        root.findViewById(R.id.clear_text).performClick();
        idle();
        assertEquals("", note.getText().toString());

        note.setText("一起吗");
        // Confirm sends whatever is in the note at that moment, here "一起吗".
        root.findViewById(R.id.confirm).performClick();
        idle();
        // Index 0 is the note, sent as kind text; index 1 is the card, whose body is JSON holding
        // share.toChatUrl.
        assertEquals(2, server.received.size());
        assertEquals("text 一起吗", server.received.get(0).kind + " " + server.received.get(0).body);
        assertEquals("magapp://showView?id=3", JSON.parseObject(server.received.get(1).body).getString("toChatUrl"));
        assertEquals("[shareChat]", heard.toString());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
        Ioc.get(EventBus.class).unregisterListener("shareChat", "test");
        MagappChatCore.getInstance().logout();
    }
}
