/*
 * Checks that SiteConfig.refresh fetches the site config from the server named by the
 * "site.server" system property, copies the data fields onto the instance, and stores them so that
 * a newly built SiteConfig starts with the same values. A MockWebServer is started for each test,
 * and the property is cleared afterwards.
 */
package net.duohuo.magappx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import net.duohuo.core.ioc.Ioc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SiteConfigTest {

    MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The base URL ends in "/"; the request path checked below is joined onto it.
        System.setProperty("site.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("site.server");
        server.shutdown();
    }

    @Test
    public void refreshLoadsTheSiteConfigAndKeepsIt() throws Exception {
        // Enqueued before refresh so the single request gets this answer.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"isOpenMoreData\":1,"
                + "\"countryCode\":[{\"country\":\"中国\",\"code\":\"86\"}],\"open_invite_register\":true,\"pic_compress_ratio\":\"60\"}}"));
        SiteConfig config = Ioc.get(SiteConfig.class);
        config.refresh();
        // takeRequest blocks until the request arrives, so the path check does not race the call.
        assertEquals("/mag/common/v1/config/siteConfig", server.takeRequest().getPath());
        // The fields are filled in later; up to 250 rounds of 20 ms (about 5 s) idling the main
        // looper.
        for (int i = 0; i < 250 && config.isOpenMoreData != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, config.isOpenMoreData);
        // The country list is kept as JSON array text, not as parsed objects.
        assertEquals("[{\"country\":\"中国\",\"code\":\"86\"}]", config.countryCode);
        // The JSON boolean true is kept as the string "true".
        assertEquals("true", config.open_invite_register);
        // The string "60" is read back as the integer 60.
        assertEquals(60, config.getPicCompressRatio());

        // A fresh instance that never refreshed already has the values, so they were stored beyond
        // the first instance.
        SiteConfig next = new SiteConfig(Ioc.getApplicationContext());
        assertEquals(1, next.isOpenMoreData);
        assertEquals(60, next.getPicCompressRatio());
    }
}
