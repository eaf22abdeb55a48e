package net.duohuo.magapp.chat;

import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.contact.ContactManager;
import net.duohuo.magapp.chat.conversation.ConversationService;

import imstub.ImServer;

/**
 * The app's chat client: login, conversations and contacts, kept in memory for this process.
 */
public class MagappChatCore {

    /** The IM server the client talks to; a run or test may put another one here. */
    public static ImServer server = new ImServer();

    static MagappChatCore instance;

    /** The logged-in user, null when logged out. */
    String uid;

    final LoginService loginService = new LoginService();
    final ConversationService conversationService = new ConversationService();
    final ContactManager contactManager = new ContactManager();

    public static synchronized MagappChatCore getInstance() {
        if (instance == null) {
            instance = new MagappChatCore();
        }
        return instance;
    }

    public LoginService getLoginService() {
        return loginService;
    }

    public ConversationService getConversationService() {
        return conversationService;
    }

    public ContactManager getContactManager() {
        return contactManager;
    }

    /** The logged-in user, null when logged out. */
    public String getUid() {
        return uid;
    }

    public void logout() {
        if (uid != null) {
            server.logout(uid);
        }
        uid = null;
        contactManager.load(null);
    }

    /** Tells the server the session is still there. */
    public void sendPing() {
        if (uid != null) {
            server.ping(uid);
        }
    }

    /** Login answers come later on the main looper. */
    public class LoginService {

        public void login(final String uid, String token, final LoginStateCallback callback) {
            server.login(uid, token, new ImServer.Reply() {
                @Override
                public void onReply(int code, String message) {
                    if (code != 0) {
                        callback.onError(code, message);
                        return;
                    }
                    MagappChatCore.this.uid = uid;
                    contactManager.load(server.names(uid));
                    callback.onSuccess();
                }
            });
        }
    }
}
