/*
 * Stands in for the chat (IM) server that the app's chat client (net.duohuo.magapp.chat) talks to.
 * An in-process object: it accepts a login whose uid and token are non-empty, takes messages from a
 * logged-in user, answers every call later on the main looper (never synchronously), and records
 * what it got so a run or a test can read it.
 */
package imstub;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImServer {

    /** The server's answer to a call: code 0 is success. */
    public interface Reply {
        void onReply(int code, String message);
    }

    /** One message the server took. */
    public static class Received {
        public final String from;
        public final String to;
        public final int type;
        public final String kind;
        public final String body;

        Received(String from, String to, int type, String kind, String body) {
            this.from = from;
            this.to = to;
            this.type = type;
            this.kind = kind;
            this.body = body;
        }
    }

    /** Display names the server keeps, keyed "type:id" (e.g. "1:user42", "2:1001"); a run or test fills it. */
    public final Map<String, String> names = new HashMap<>();
    public final List<Received> received = new ArrayList<>();
    public final List<String> pings = new ArrayList<>();
    final Set<String> online = new HashSet<>();

    public void login(String uid, String token, Reply reply) {
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)) {
            answer(reply, 401, "uid or token is empty");
            return;
        }
        online.add(uid);
        answer(reply, 0, "ok");
    }

    public void logout(String uid) {
        online.remove(uid);
    }

    public void ping(String uid) {
        pings.add(uid);
    }

    /** The names this user may see, or none when not logged in. */
    public Map<String, String> names(String uid) {
        return online.contains(uid) ? new HashMap<>(names) : new HashMap<String, String>();
    }

    public void send(String from, String to, int type, String kind, String body, Reply reply) {
        if (from == null || !online.contains(from)) {
            answer(reply, 403, "not logged in");
            return;
        }
        received.add(new Received(from, to, type, kind, body));
        answer(reply, 0, "ok");
    }

    void answer(final Reply reply, final int code, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                reply.onReply(code, message);
            }
        });
    }
}
