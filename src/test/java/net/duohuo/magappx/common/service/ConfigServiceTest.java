/*
 * Robolectric test of ConfigService against a local Site stub. It first checks that nothing is
 * stored. It then loads the main screen's page config and the "first_page" launch adverts, and
 * confirms that the config, the tab settings, the advert list and the advert video's file all end
 * up on the device. The stub's replies are registered in setUp before start(), and the stub is
 * stopped after each test.
 */
package net.duohuo.magappx.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.VideoBean;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.main.Site;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ConfigServiceTest {

    Site site = new Site();

    @Before
    public void setUp() throws Exception {
        // The page config carries font size 3 and two tabs. The advert list holds one picture
        // advert and one video advert. The video's path is answered with the body "VIDEO", so the
        // downloaded file can be checked byte for byte.
        site.reply("/mag/common/v1/config/pageConfig", "{\"success\":true,\"data\":{\"font_size\":3,"
                + "\"tabs\":[{\"name\":\"首页\",\"link\":\"magapp://infoIndex\"},{\"name\":\"我的\",\"link\":\"\"}]}}")
                .reply("/mag/common/v1/advert/advertList", "{\"success\":true,\"list\":[{\"link\":\"magapp://a\",\"pics\":[{\"url\":\"/p.png\"}]},"
                        + "{\"link\":\"\",\"videos\":[\"http://app.example/ad/v1.mp4\"]}]}")
                .reply("/ad/v1.mp4", "VIDEO").start();
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    // What the launch screen rests on: the main screen's config and the launch adverts come from
    // the site and stay on the device, a video advert's video with them.
    @Test
    public void loadsAndKeepsPageConfigAndAdverts() throws Exception {
        final ConfigService service = Ioc.get(ConfigService.class);
        assertEquals("", service.loadPage("index_fragment"));
        assertEquals(0, service.listAdFromCache("first_page").size());
        final List<Event> events = new ArrayList<>();
        // Registered before loadPage() so the single event fired under "index_fragment" cannot be
        // missed.
        Ioc.get(EventBus.class).registerListener("index_fragment", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event);
                return false;
            }
        });
        service.loadPage();
        service.loadAd("first_page", null);
        // Loading and the video download finish off the test's own flow, so this polls until both
        // the event and a stored VideoBean exist; without it the asserts below would race them.
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return events.size() == 1 && Ioc.get(DhDB.class).queryFrist(VideoBean.class, null) != null;
            }
        });
        assertEquals("/mag/common/v1/config/pageConfig?name=index_fragment", site.last("/mag/common/v1/config/pageConfig").getPath());
        assertTrue(service.loadPage("index_fragment").contains("首页"));
        // The TabConfig singleton is filled from the same reply: two tabs and font size 3.
        assertEquals(2, TabConfig.getInstance().getTabs().size());
        assertEquals(3, TabConfig.getInstance().getFont_size());

        List<PicAd> ads = Ioc.get(ConfigService.class).listAdFromCache("first_page");
        assertEquals("magapp://a", ads.get(0).link);
        assertTrue(ads.get(1).isVideAd());
        // The stored row maps the advert's remote URL to a local file, looked up here by that URL.
        VideoBean video = Ioc.get(DhDB.class).queryFrist(VideoBean.class, "remotePath=?", "http://app.example/ad/v1.mp4");
        assertEquals("VIDEO", new String(java.nio.file.Files.readAllBytes(new File(video.localPath).toPath()), "UTF-8"));
    }
}
