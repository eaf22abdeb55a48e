package net.duohuo.magappx;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import imstub.ImServer;
import net.duohuo.core.net.Net;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import sitestub.SiteServer;

/**
 * The site-server stand-in for the friends tests: each path answers the JSON a test gives it, and
 * the requests are kept.
 */
public class FriendsSite {

    final File folder;
    final SiteServer server;

    public FriendsSite() throws Exception {
        folder = Files.createTempDirectory("site").toFile();
        server = new SiteServer(folder);
        System.setProperty("site.server", server.start());
    }

    public FriendsSite reply(String path, String json) throws Exception {
        File file = new File(folder, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        return this;
    }

    /** Ends the test's run; the main looper is idled first, so ButterKnife takes clicks again. */
    public void stop() {
        shadowOf(getMainLooper()).idle();
        server.stop();
        System.clearProperty("site.server");
    }

    /** The requests to paths ending in end, oldest first. */
    public List<SiteServer.Request> requests(String end) {
        List<SiteServer.Request> list = new ArrayList<>();
        for (SiteServer.Request r : server.requests()) {
            if (r.path.endsWith(end)) {
                list.add(r);
            }
        }
        return list;
    }

    /** Signs the chat client in to a new chat-server stand-in, whose received messages tests read. */
    public static void loginChat() {
        MagappChatCore.server = new ImServer();
        MagappChatCore.getInstance().getLoginService().login("user1", "t", new LoginStateCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        shadowOf(getMainLooper()).idle();
    }

    /** Lets every request under way get its reply and the screen handle it. */
    public static void settle() throws Exception {
        Field field = Net.class.getDeclaredField("client");
        field.setAccessible(true);
        Dispatcher dispatcher = ((OkHttpClient) field.get(null)).dispatcher();
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idle();
            if (dispatcher.runningCallsCount() == 0) {
                shadowOf(getMainLooper()).idle();
                if (dispatcher.runningCallsCount() == 0) {
                    return;
                }
            }
            Thread.sleep(10);
        }
        fail("a request got no reply");
    }
}
