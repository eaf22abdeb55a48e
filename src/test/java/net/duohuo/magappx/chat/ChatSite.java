package net.duohuo.magappx.chat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import sitestub.SiteServer;

/**
 * The site-server stand-in for the chat tests: answers each path from the JSON a test gives.
 */
public class ChatSite {
    public final File folder;
    public final SiteServer server;

    public ChatSite() throws IOException {
        folder = Files.createTempDirectory("chat-site").toFile();
        server = new SiteServer(folder);
        System.setProperty("site.server", server.start());
    }

    /** Answers path (e.g. "/mag/x/y") with json from now on. */
    public ChatSite put(String path, String json) throws IOException {
        File file = new File(folder, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    public List<SiteServer.Request> requests(String path) {
        List<SiteServer.Request> list = new ArrayList<>();
        for (SiteServer.Request r : server.requests()) {
            if (r.path.equals(path)) {
                list.add(r);
            }
        }
        return list;
    }

    /** Idles the main looper until there are count requests to path (at most 5 s), then once more for the reply. */
    public List<SiteServer.Request> await(String path, int count) throws InterruptedException {
        for (int i = 0; i < 500 && requests(path).size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        settle();
        return requests(path);
    }

    /** Lets answers that are on their way reach the main looper. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public void stop() {
        server.stop();
        System.clearProperty("site.server");
    }
}
