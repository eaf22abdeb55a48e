package net.duohuo.magappx.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.PushRecordBean;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.main.user.fragment.FriendDynamicFragment;
import net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/**
 * The launch path.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelPushActivityTest {

    static final String PAGE = "/mag/common/v1/config/pageConfig";

    Site site = new Site();

    @Before
    public void setUp() throws Exception {
        // no guide: the config of an earlier start is forgotten
        TabConfig.update("{}");
        site.reply(PAGE, "{\"success\":true,\"data\":{\"tabs\":[{\"name\":\"动态\",\"link\":\"magapp://friendTimeline\"},"
                + "{\"name\":\"相册\",\"link\":\"magapp://userPhotoAlbum?user_id=3\"}]}}");
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    Intent awaitNext(final ChannelPushActivity activity) throws Exception {
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IndexTabActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    // Without an advert the default picture shows 2 s; then the main screen shows the tabs of the
    // loaded config, each its route's page. The app's requests carry the web view's user agent.
    @Test
    public void countdownLeadsToTheTabsOfTheConfig() throws Exception {
        site.reply("/mag/common/v1/advert/advertList", "{\"success\":true,\"list\":[]}").start();
        ChannelPushActivity activity = Robolectric.buildActivity(ChannelPushActivity.class).setup().get();
        Intent next = awaitNext(activity);
        assertEquals(activity.webView.getSettings().getUserAgentString(), site.last("/mag/common/v1/advert/advertList").getHeader("User-Agent"));

        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout tabs = (LinearLayout) index.findViewById(R.id.index_tabs);
        assertEquals(2, tabs.getChildCount());
        assertEquals("相册", ((TextView) tabs.getChildAt(1)).getText().toString());
        Fragment page = index.getSupportFragmentManager().findFragmentById(R.id.index_content);
        assertTrue(page instanceof FriendDynamicFragment);
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page = index.getSupportFragmentManager().findFragmentById(R.id.index_content);
        assertTrue(page instanceof UserPhotoAlbumFragment);
        assertEquals("3", page.getArguments().getString("user_id"));
        assertEquals("相册", ((TextView) index.findViewById(R.id.navi_title)).getText().toString());
    }

    // A push opens the launch screen: a like push becomes the likes list, kept in the history.
    // The countdown ending before the config came asks to wait; the config's arrival goes on.
    @Test
    public void pushLinkWaitsForTheConfigThenOpensOnTheMainScreen() throws Exception {
        site.hold(PAGE).start();
        String body = "{\"body\":{\"title\":\"新的赞\",\"text\":\"小李赞了你\",\"extra\":{\"link\":\"\",\"code\":\"applaud\",\"addToHistory\":1}}}";
        Intent push = new Intent().putExtra("body", body);
        ChannelPushActivity activity = Robolectric.buildActivity(ChannelPushActivity.class, push).setup().get();
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        // the screen takes no second tap within 0.5 s, the replay neither
        Thread.sleep(600);
        site.release(PAGE);
        Intent next = awaitNext(activity);
        assertEquals("magapp://NotifyActivity?code=applaud&title=点赞", next.getStringExtra("toUrl"));
        PushRecordBean record = Ioc.get(DhDB.class).queryFrist(PushRecordBean.class, null);
        assertEquals("新的赞", record.getTitle());
        assertEquals("magapp://NotifyActivity?code=applaud&title=点赞", record.getLink());

        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class, next).setup().get();
        assertEquals("net.duohuo.magappx.chat.activity.NotifyActivity", shadowOf(index).getNextStartedActivity().getComponent().getClassName());
    }

    // An advert loaded at an earlier start shows with its countdown; a tap on it opens its link
    // on the main screen.
    @Test
    public void tapOnTheAdvertOpensItsLink() throws Exception {
        site.reply("/mag/common/v1/advert/advertList", "{\"success\":true,\"list\":[{\"link\":\"magapp://friendTimeline?userId=5\","
                + "\"endTime\":4102444800,\"showStyle\":2,\"duration\":5,\"pics\":[{\"url\":\"/a.png\"}]}]}").start();
        final ConfigService service = Ioc.get(ConfigService.class);
        service.loadAd("first_page", null);
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return service.listAdFromCache("first_page").size() == 1;
            }
        });
        final ChannelPushActivity activity = Robolectric.buildActivity(ChannelPushActivity.class).setup().get();
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return "5s跳过".equals(((TextView) activity.findViewById(R.id.close)).getText().toString());
            }
        });
        // the main screen's config is in (a tap before it waits for it, and the replay within
        // 0.5 s of the tap is taken for a double tap)
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return !service.loadPage("index_fragment").isEmpty();
            }
        });
        Thread.sleep(500);
        activity.findViewById(R.id.bg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("magapp://friendTimeline?userId=5", awaitNext(activity).getStringExtra("toUrl"));
    }
}
