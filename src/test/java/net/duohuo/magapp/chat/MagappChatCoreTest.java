/*
 * Drives the MagappChatCore singleton against an ImServer placed in its static server field. It
 * covers login results, contact names loaded at login, conversation lookup by id and type, message
 * sending, and the top and notice flags. Login and send results reach their callbacks only through
 * the main looper, so each test calls idle() before reading got; the checks made before idle()
 * show that nothing answers synchronously. The core is shared across tests, so setUp logs out,
 * deletes conversations and installs a fresh server before each test.
 */
package net.duohuo.magapp.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.conversation.ConversationService;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import imstub.ImServer;

@RunWith(RobolectricTestRunner.class)
public class MagappChatCoreTest {
    ImServer server;
    List<String> got = new ArrayList<>();

    @Before
    public void setUp() {
        // Logging out first keeps a login left by an earlier test from letting early sends
        // succeed.
        MagappChatCore.getInstance().logout();
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
        // Kept in the field as well, so tests can set server.names and read server.received.
        server = MagappChatCore.server = new ImServer();
    }

    /**
     * Runs the queued main-looper messages, where login and send callbacks arrive.
     */
    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void login(String uid, String token) {
        MagappChatCore.getInstance().getLoginService().login(uid, token, new LoginStateCallback() {
            @Override
            public void onSuccess() {
                got.add("ok");
            }

            @Override
            public void onError(int code, String message) {
                got.add("error " + code);
            }
        });
    }

    /**
     * Each send reports as "<name> sent" or "<name> failed", so the order of results can be
     * compared as one string.
     */
    MagappChatConversation.OnSendCallback record(final String name) {
        return new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                got.add(name + " sent");
            }

            @Override
            public void onFail() {
                got.add(name + " failed");
            }
        };
    }

    @Test
    public void loginAnswersLaterThroughTheCallbackAndLoadsContacts() {
        // As read back below, the key "1:user7" names contact user7 of type 1; type 2 stays
        // unknown (169).
        server.names.put("1:user7", "Ann");
        // An empty token is answered with error 401, and no contacts are loaded.
        login("user1", "");
        assertTrue(got.isEmpty());
        idle();
        assertEquals("[error 401]", got.toString());
        assertNull(MagappChatCore.getInstance().getContactManager().getContact("user7", 1));

        // A login with a token succeeds and loads the names, so user7 of type 1 shows as "Ann".
        login("user1", "t");
        idle();
        assertEquals("[error 401, ok]", got.toString());
        assertEquals("Ann", MagappChatCore.getInstance().getContactManager().getContact("user7", 1).showName);
        assertNull(MagappChatCore.getInstance().getContactManager().getContact("user7", 2));
    }

    @Test
    public void sameIdAndTypeGiveTheSameConversation() {
        ConversationService service = MagappChatCore.getInstance().getConversationService();
        // The same id and type return the very same object; the same id with type 2 is a separate
        // conversation, so the list holds 2.
        MagappChatConversation single = service.createConversatinIfNotExist("user5", 1);
        assertSame(single, service.createConversatinIfNotExist("user5", 1));
        MagappChatConversation group = service.createConversatinIfNotExist("user5", 2);
        assertNotSame(single, group);
        assertEquals(2, group.getConversationType());
        assertEquals("user5", group.getConversation().conversationId);
        assertEquals(2, service.getConversationList().size());
    }

    @Test
    public void sendReachesTheServerAndAnswersLaterOnlyWhenLoggedIn() {
        MagappChatConversation c = MagappChatCore.getInstance().getConversationService()
                .createConversatinIfNotExist(MagappChatAccount.user_prefix + "9", 1);
        // A send before login fails through its callback and never reaches the server.
        c.sendMessage(c.getMessageCreater().createTextMessage("hi"), record("early"));
        idle();
        assertEquals("[early failed]", got.toString());
        assertTrue(server.received.isEmpty());

        login("user1", "t");
        idle();
        // Clears the login result so that only send results are compared.
        got.clear();
        c.sendMessage(c.getMessageCreater().createTextMessage("hello"), record("text"));
        c.sendMessage(c.getMessageCreater().createShareMessage("1", "Title", "Desc", "p.jpg", "c.jpg", "帖子", "app://t"), record("share"));
        // Both sends report later, not during sendMessage.
        assertTrue(got.isEmpty());
        idle();
        // Results come back in send order.
        assertEquals("[text sent, share sent]", got.toString());
        assertEquals(2, server.received.size());
        ImServer.Received text = server.received.get(0);
        // The server records sender, receiver, conversation type, message kind and body; a text
        // message's body is its plain text.
        assertEquals("user1 user9 1 text hello", text.from + " " + text.to + " " + text.type + " " + text.kind + " " + text.body);
        ImServer.Received share = server.received.get(1);
        assertEquals("share", share.kind);
        // A share message's body is JSON carrying the fields given to createShareMessage, such as
        // title and toChatUrl.
        assertEquals("Title", JSON.parseObject(share.body).getString("title"));
        assertEquals("app://t", JSON.parseObject(share.body).getString("toChatUrl"));

        // After logout a send fails again and the server still holds only the two earlier
        // messages.
        MagappChatCore.getInstance().logout();
        c.sendMessage(c.getMessageCreater().createTextMessage("late"), record("late"));
        idle();
        assertEquals("[text sent, share sent, late failed]", got.toString());
        assertEquals(2, server.received.size());
    }

    @Test
    public void topAndNoticeFollowTheService() {
        ConversationService service = MagappChatCore.getInstance().getConversationService();
        MagappChatConversation c = service.createConversatinIfNotExist("1001", 2);
        // A new conversation starts neither top nor notice; both flags then follow the service's
        // add/set and remove/clear calls.
        assertFalse(c.isTop() || c.isNotice());
        service.addTop(c);
        service.setNotice(c);
        assertTrue(c.isTop() && c.isNotice());
        service.removeTop(c);
        service.clearNotice(c);
        assertFalse(c.isTop() || c.isNotice());
    }
}
