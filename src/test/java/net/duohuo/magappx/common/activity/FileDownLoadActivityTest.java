/*
 * Tests the file download screen against the local HTTP server the Site rule holds. A download
 * that a web page starts is routed to this screen. A file is fetched once into the cache directory
 * and then opened through a content URI. A failed download asks for a retry, and a file whose
 * length changed is fetched again. Each case builds the screen from an intent with url, filename
 * and encrypt_aid, then polls until the open button is visible, which marks a finished download;
 * requests are read back in arrival order with site.take().
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.web.BaseWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class FileDownLoadActivityTest {

    @Rule
    public Site site = new Site();

    /**
     * Builds and starts the screen. The filename has a directory part: it is shown in full, but
     * the cached file is named after its last segment only.
     */
    FileDownLoadActivity start(String url) {
        Intent intent = new Intent().putExtra("url", url).putExtra("filename", "docs/合同.pdf").putExtra("encrypt_aid", "e1");
        return Robolectric.buildActivity(FileDownLoadActivity.class, intent).setup().get();
    }

    /**
     * Polls until the open button is visible and returns what Site.waitUntil reports, so the
     * caller asserts on it.
     */
    static boolean opened(final FileDownLoadActivity activity) throws Exception {
        return Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return activity.findViewById(R.id.open).getVisibility() == View.VISIBLE;
            }
        });
    }

    // a file a web page downloads opens the download screen with its address and name
    @Test
    public void aPagesDownloadOpensTheDownloadScreen() throws Exception {
        site.reply("/files/c.pdf", "%PDF-1.4 c");
        Application app = RuntimeEnvironment.getApplication();
        // Routes an app link through UrlScheme, which starts the web page screen; that started
        // intent is taken from the application to build the page.
        UrlScheme.toUrl(app, "http://app.example/mag/forum/thread/9");
        Activity page = Robolectric.buildActivity(BaseWebActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        String url = site.server.url("/files/c.pdf").toString();
        // Fires the WebView's download listener as a page download would; the next screen must
        // show the filename from the Content-Disposition header, not the last part of the URL.
        shadowOf((WebView) page.findViewById(com.umeng.R.id.webView)).getDownloadListener()
                .onDownloadStart(url, "", "attachment; filename=\"报价.pdf\"", "application/pdf", 10);
        FileDownLoadActivity activity = Robolectric.buildActivity(FileDownLoadActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("报价.pdf", ((TextView) activity.findViewById(R.id.file_name)).getText().toString());
        assertTrue(opened(activity));
        // The first request the server saw is the file itself.
        assertEquals("/files/c.pdf", site.take().getPath());
    }

    @Test
    public void downloadsOnceThenOpensTheCachedFile() throws Exception {
        site.reply("/files/a.pdf", "%PDF-1.4 contract");
        String url = site.server.url("/files/a.pdf").toString();
        FileDownLoadActivity activity = start(url);
        assertEquals("docs/合同.pdf", ((TextView) activity.findViewById(R.id.file_name)).getText().toString());
        assertTrue(opened(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.down_progress).getVisibility());
        assertEquals("/files/a.pdf", site.take().getPath());
        // After the file arrives, the screen posts an attachment delete whose form body starts
        // with encryptAid=e1 and then the url.
        RecordedRequest delete = site.take();
        assertEquals("/mag/common/v1/attachment/delAttachment", delete.getPath());
        assertTrue(delete.getBody().readUtf8().startsWith("encryptAid=e1&url="));

        activity.findViewById(R.id.open).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The first 46 characters are the file provider prefix; the cached file is then found by
        // the URI's last segment.
        assertEquals("content://net.duohuo.magapp.bzsh.fileprovider/", view.getData().toString().substring(0, 46));
        File file = new File(FileUtil.getCacheDir(), view.getData().getLastPathSegment());
        assertTrue(file.getName(), file.getName().endsWith("合同.pdf"));
        assertEquals("%PDF-1.4 contract", new String(Files.readAllBytes(file.toPath()), "UTF-8"));

        // the same file again: its length matches the server's, so it isn't fetched again
        FileDownLoadActivity again = start(url);
        assertTrue(opened(again));
        assertEquals("/files/a.pdf", site.take().getPath());
        // The short sleep leaves time for any extra request to arrive. Three in all means the
        // second opening sent one request and no second delete.
        Thread.sleep(200);
        assertEquals(3, site.server.getRequestCount());
    }

    @Test
    public void aFailedDownloadAsksToRetryAndAChangedFileIsFetchedAgain() throws Exception {
        final String url = site.server.url("/files/b.pdf").toString();
        // No reply is registered for b.pdf yet, so the download fails and the screen shows the
        // retry toast.
        start(url);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "稍后请重试！".equals(ShadowToast.getTextOfLatestToast());
            }
        }));

        site.reply("/files/b.pdf", "v1");
        assertTrue(opened(start(url)));
        // the server's copy changed length: the cached one is replaced
        site.reply("/files/b.pdf", "version 2");
        FileDownLoadActivity again = start(url);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Waits for the sixth request so that the second download and the requests after
                // it have all arrived before the cached file is read.
                return site.server.getRequestCount() == 6;
            }
        }));
        assertTrue(opened(again));
        // The cache name is the MD5 of the url followed by the filename's last segment, for
        // example that hash followed by 合同.pdf; it must now hold the new content.
        File file = new File(FileUtil.getCacheDir(), MD5Encoder.encode(url) + "合同.pdf");
        assertEquals("version 2", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }
}
