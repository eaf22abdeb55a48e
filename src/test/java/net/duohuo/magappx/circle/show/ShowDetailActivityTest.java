/*
 * Exercises ShowDetailActivity, opened through ShowRoute by its "showView" link, against canned
 * replies set on the Site rule. The replies are the post (POST, carrying gifts, adverts, "you may
 * like" cards, red-packet and share data) and one comment. open() waits until the head view has
 * data and the comment list has its single row. It then takes exactly the two startup requests and
 * checks both paths in either order. Each test taps parts of the screen with ShowRoute's tap, text
 * and opened helpers, then checks the started intent, the analytics lines in ShowLog, or the next
 * request taken from Site. The @Config qualifier gives a 2400dp-tall screen.
 */
package net.duohuo.magappx.circle.show;

import static net.duohuo.magappx.circle.show.ShowRoute.opened;
import static net.duohuo.magappx.circle.show.ShowRoute.tap;
import static net.duohuo.magappx.circle.show.ShowRoute.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ViewFlipper;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.common.view.RedPacketPopupWindow;
import net.duohuo.magappx.main.user.UserHomeActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

// a tall screen lays out every part of the list
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class ShowDetailActivityTest {

    @Rule
    public Site site = new Site();

    /**
     * Comment requests are this path plus a query; the tests append the expected query.
     */
    static final String COMMENTS = "/mag/circle/v1/show/showComment";
    /**
     * Kept separate so the gift test can swap it out of POST for an empty gift list on reload.
     * gift_giving_num "2" becomes the "2人送礼物" line, and the two gift_info entries become two
     * flipper lines.
     */
    static final String GIFT = "\"gift\":{\"gift_giving_num\":\"2\",\"link\":\"http://site.example/gifts\",\"to_user_id\":\"5\",\"id\":\"11\","
            + "\"gift_info\":[{\"from_user_name\":\"阿走\",\"name\":\"花\",\"sum_num\":\"3\"},{\"from_user_name\":\"小李\",\"name\":\"车\",\"sum_num\":\"1\"}]}";
    /**
     * Holds two adverts, the second with an empty link, and two cards. Card 31 has a link, a
     * video, picsCount 3, empty content and no applause. Card 32 has no link, picsCount 1, and is
     * already applauded with a count of 2.
     */
    static final String POST = "{\"success\":true,\"show\":{\"id\":11,\"user\":{\"id\":5,\"name\":\"阿跑\"},\"content\":\"爬山\","
            + "\"applaudCount\":2,\"commentCount\":1,\"isOpenShare\":true,\"red_packet\":{\"title\":\"红包记录\",\"has_red_packet\":true,"
            + "\"link\":\"http://site.example/packets\"},\"sharedata\":{\"title\":\"爬山\",\"des\":\"五公里\",\"linkurl\":\"http://site.example/show/11\"}},"
            + "\"circle\":{\"id\":7,\"name\":\"户外圈\",\"des\":\"一起走\",\"link\":\"magapp://showList?circleId=7\"}," + GIFT + ","
            + "\"advertisement\":[{\"link\":\"magapp://showList?circleId=7\",\"um_event\":\"ad7\",\"pic_arr\":[{\"url\":\"http://p/7.jpg\"}]},"
            + "{\"link\":\"\",\"um_event\":\"ad8\",\"pic_arr\":[{\"url\":\"http://p/8.jpg\"}]}],"
            + "\"interested\":[{\"id\":\"31\",\"linkurl\":\"magapp://showView?id=31\",\"content\":\"\",\"video\":true,\"user\":{\"id\":5,\"name\":\"阿跑\"},"
            + "\"pics\":[{\"tburl\":\"http://p/1.jpg\"}],\"picsCount\":3,\"applaud_count\":0},{\"id\":\"32\",\"linkurl\":\"\",\"content\":\"无链接\","
            + "\"user\":{\"id\":6,\"name\":\"阿走\"},\"pics\":[{\"tburl\":\"http://p/2.jpg\"}],\"picsCount\":1,\"applaud_count\":2,\"applaud\":true}]}";

    /**
     * Kept so the advert test can drive the screen through pause, stop and destroy.
     */
    ActivityController<ShowDetailActivity> controller;
    ShowDetailActivity activity;

    /** Opens the post through its route; the post and the first page of comments (asked so) come. */
    void open(String extras, String comments) throws Exception {
        // The replies are registered before opening, so they are ready when the screen asks at
        // startup.
        site.reply("/mag/circle/v1/show/contentView", POST)
                .reply(COMMENTS, "{\"success\":true,\"list\":[{\"id\":\"101\",\"content_id\":\"11\",\"user\":{\"id\":6,\"name\":\"阿走\"},\"content\":\"好\"}]}");
        // extras is appended to the route link, e.g. "&comment_id=101"; comments is the expected
        // query of the comment request.
        controller = ShowRoute.open(ShowDetailActivity.class, "showView?id=11" + extras);
        activity = controller.get();
        // Waits on the views' data rather than on requests, since the views fill only after the
        // replies are handled.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return activity.headDataView.getData() != null && activity.adapter.getCount() == 1;
            }
        }));
        // A set, because the two startup requests can arrive in either order; its toString lists
        // what came if an assertion fails.
        Set<String> asked = new HashSet<String>();
        asked.add(site.take().getPath());
        asked.add(site.take().getPath());
        assertTrue(asked.toString(), asked.contains("/mag/circle/v1/show/contentView?content_id=11"));
        assertTrue(asked.toString(), asked.contains(COMMENTS + comments));
    }

    // the head, the circle chip and the "you may like" cards show the post's data and open their links
    @Test
    public void showsThePostItsCircleAndCards() throws Exception {
        ShowRoute.login();
        open("", "?content_id=11&p=1");
        assertEquals("爬山", text(activity.headDataView.getRootView(), net.duohuo.core.R.id.content));
        // The first child after the list's headers is the one comment row.
        View comment = activity.listview.getChildAt(activity.listview.getHeaderViewsCount());
        assertEquals("好", text(comment, net.duohuo.core.R.id.content));
        // it answers no comment
        assertEquals(View.GONE, comment.findViewById(R.id.reply_box).getVisibility());
        // comments came: no "no comments yet" line, and all of them are shown
        assertNull(activity.showDetailSecondEmptyDataView.getRootView().getParent());
        // Opened without a comment_id, the "see all" footer stays hidden; the last test opens on a
        // comment and sees it shown.
        assertEquals(View.GONE, activity.lookAllCommentDataView.getRootView().findViewById(R.id.allCommentLayout).getVisibility());

        View circle = activity.circleDataView.getRootView();
        assertEquals(View.VISIBLE, circle.findViewById(R.id.circle_box).getVisibility());
        assertEquals("户外圈", text(circle, net.duohuo.core.R.id.title));
        assertEquals("一起走", text(circle, R.id.connect));
        tap(circle, R.id.item);
        assertEquals("7", opened(activity, ShowListActivity.class).getStringExtra("circleId"));

        ViewGroup cards = (ViewGroup) activity.interestedDataView.getRootView().findViewById(R.id.recomments);
        View first = cards.getChildAt(0);
        View second = cards.getChildAt(1);
        // picsCount 3 gives "3图"; card 32, with picsCount 1, hides its count.
        assertEquals("3图", text(first, R.id.pic_number));
        assertEquals(View.VISIBLE, first.findViewById(R.id.video_play).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.pic_number).getVisibility());
        tap(first, net.duohuo.core.R.id.title);
        assertEquals("31", opened(activity, ShowDetailActivity.class).getStringExtra("id"));
        // Card 31 has empty content and is a video, so the browse record just written, read at
        // index 0, is titled "[视频]".
        assertEquals("[视频]", BrowseRecords.list().getJSONObject(0).getString("title"));
        // a card without a link opens nothing
        tap(second, R.id.recommend_item);
        // A card with an empty linkurl starts nothing, so no intent is queued.
        assertNull(shadowOf(activity).getNextStartedActivity());
        tap(first, R.id.headView);
        Intent home = opened(activity, UserHomeActivity.class);
        assertEquals("5", home.getStringExtra("userId"));
        assertEquals("阿跑", home.getStringExtra("username"));
        tap(first, R.id.applaudbox);
        // Card 31 starts unapplauded at 0, so a tap shows 1 and posts contentAddApplaud with
        // content_id=31.
        assertEquals("1", text(first, R.id.applauds_count));
        RecordedRequest add = site.take();
        assertEquals("/mag/circle/v1/show/contentAddApplaud", add.getPath());
        assertEquals("content_id=31", add.getBody().readUtf8());
        tap(second, R.id.applaudbox);
        // Card 32 is already applauded with 2, so a tap takes it to 1.
        assertEquals("1", text(second, R.id.applauds_count));
        assertEquals("content_id=32", site.take().getBody().readUtf8());
    }

    // the gifts strip lists the givers; its gift window gives the gift picked (none picked, none
    // sent), then closes, and the post reloads, its strip showing its givers anew (here none)
    @Test
    public void givingAGiftReloadsTheGivers() throws Exception {
        ShowRoute.login();
        open("", "?content_id=11&p=1");
        // final so the anonymous Callable below can read it.
        final View gifts = activity.giftDataView.getRootView();
        assertEquals("2人送礼物", text(gifts, net.duohuo.core.R.id.text));
        ViewFlipper flipper = (ViewFlipper) gifts.findViewById(R.id.flipper);
        assertEquals(2, flipper.getChildCount());
        // Each giver line is built from from_user_name, name and sum_num: "小李送出 车 x1".
        assertEquals("小李送出 车 x1", ((android.widget.TextView) flipper.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, gifts.findViewById(R.id.gift_head2).getVisibility());
        // Two givers show two head images; the third stays hidden.
        assertEquals(View.GONE, gifts.findViewById(R.id.gift_head3).getVisibility());
        tap(gifts, R.id.gift_head_all);
        assertEquals("http://site.example/gifts", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        // Registered before the tap. The gift list, the giving call and a reloaded post whose
        // gift_info is empty are then all ready.
        site.reply("/mag/gift/v1/gift/giftList", "{\"success\":true,\"list\":[{\"id\":\"1\",\"name\":\"花\",\"price\":\"1\"},"
                + "{\"id\":\"2\",\"name\":\"车\",\"price\":\"9\"}]}")
                .reply("/mag/gift/v1/gift/giving", "{\"success\":true,\"data\":{}}")
                .reply("/mag/circle/v1/show/contentView", POST.replace(GIFT, "\"gift\":{\"gift_info\":[]}"));
        tap(gifts, net.duohuo.core.R.id.icon);
        // The gift window is found as the latest popup the application shadow saw.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof GiftPopWindow && popup.isShowing());
        final ViewGroup list = (ViewGroup) popup.getContentView().findViewById(R.id.gift_list);
        // The gift list loads asynchronously; the test waits until both gifts are in it.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() == 2;
            }
        }));
        assertEquals("/mag/gift/v1/gift/giftList", site.take().getPath());
        // Each gift item shows its name and price on two lines.
        assertEquals("车\n9", ((android.widget.TextView) list.getChildAt(1)).getText().toString());
        // nothing picked yet: nothing is sent
        popup.getContentView().findViewById(R.id.give).performClick();
        assertEquals("请选择礼物", ShadowToast.getTextOfLatestToast());
        // With nothing picked, the window toasts and sends no request within 100 ms.
        assertNull(site.server.takeRequest(100, TimeUnit.MILLISECONDS));
        list.getChildAt(1).performClick();
        popup.getContentView().findViewById(R.id.give).performClick();
        // The body carries to_user_id 5 from the gift data, the post's content_id 11, type 3, and
        // gift_id 2 for the picked "车".
        assertEquals("to_user_id=5&content_id=11&type=3&gift_id=2", site.take().getBody().readUtf8());
        // After giving, the post reloads; with no givers left, the empty-gift view shows.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return gifts.findViewById(R.id.gift_empty).getVisibility() == View.VISIBLE;
            }
        }));
        assertEquals("/mag/circle/v1/show/contentView?content_id=11", site.take().getPath());
        assertEquals(View.GONE, gifts.findViewById(R.id.gift_view).getVisibility());
        // The gift window has closed by the time the reload lands.
        assertTrue(!popup.isShowing());
    }

    // the adverts turn every 3 s and count their shows and taps; closing the screen stops them
    @Test
    public void advertsTurnUntilTheScreenCloses() throws Exception {
        open("", "?content_id=11&p=1");
        View ads = activity.advertisementDataView.getRootView();
        assertEquals(View.VISIBLE, ads.findViewById(R.id.ads_item).getVisibility());
        // Each advert's um_event is logged as shown when the adverts are laid out.
        assertTrue(logged("event ad7 show") && logged("event ad8 show"));
        ViewPager pager = (ViewPager) ads.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        // Each 3000 ms of looper time turns one page; with two pages, the second turn wraps back
        // to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, pager.getCurrentItem());
        // pages are the item views in the order built; one without a link opens nothing
        ((ViewGroup) pager).getChildAt(1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((ViewGroup) pager).getChildAt(0).performClick();
        assertEquals("7", opened(activity, ShowListActivity.class).getStringExtra("circleId"));
        // Only the tapped advert with a link logs a click.
        assertTrue(logged("event ad7 click") && !logged("event ad8 click"));

        controller.pause().stop().destroy();
        // After destroy, another 3000 ms leaves the pager where it was.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, pager.getCurrentItem());
    }

    /**
     * Scans Robolectric's captured log lines for the tag MobclickAgent; the analytics calls show
     * there as "event <um_event> <show|click>".
     */
    static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            if (message.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }

    // sharing to moments reports it and opens the post's red packet; with the share task on
    // its award line takes the title's place
    @Test
    public void sharingToMomentsReportsItAndOpensTheRedPacket() throws Exception {
        ShowRoute.login();
        // The share settings are set before opening, so the share view reads them when it is
        // built.
        SiteConfig config = Ioc.get(SiteConfig.class);
        config.is_open_share_task = "1";
        config.share_task_rule_link = "http://site.example/rule";
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Only this package is installed, and the moments button shows while the QQ one stays
        // hidden.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        open("", "?content_id=11&p=1");
        View share = activity.shareDataView.getRootView();
        assertEquals(View.VISIBLE, share.findViewById(R.id.circle_friend).getVisibility());
        assertEquals(View.GONE, share.findViewById(R.id.qq).getVisibility());
        assertEquals(View.VISIBLE, share.findViewById(R.id.award_box).getVisibility());
        // With the share task on, the award box takes the share title's place.
        assertEquals(View.GONE, share.findViewById(R.id.share_titlt_view).getVisibility());
        assertEquals("分享后可完成分享任务，详细规则>", text(share, R.id.award_rule));
        assertEquals("红包记录", text(share, R.id.red_packet_record));

        // The share callback reply is registered before the tap that triggers it.
        site.reply("/mag/user/v1/share/successCallBack", "{\"success\":true}");
        tap(share, R.id.circle_friend);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // The share goes to that package as text: the share des, a newline, then the linkurl.
        assertEquals("五公里\nhttp://site.example/show/11", sent.getStringExtra(Intent.EXTRA_TEXT));
        // The callback sends the share title and url percent-encoded in the query.
        assertEquals("/mag/user/v1/share/successCallBack?title=%E7%88%AC%E5%B1%B1&url=http%3A%2F%2Fsite.example%2Fshow%2F11",
                site.take().getPath());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // With has_red_packet true, a red packet window follows the share.
        assertTrue(popup instanceof RedPacketPopupWindow && popup.isShowing());
        popup.dismiss();
        tap(share, R.id.red_packet_record);
        // The red packet record line opens the red_packet link in the "url" extra.
        assertEquals("http://site.example/packets", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        tap(share, R.id.award_rule);
        assertEquals("http://site.example/rule", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    // the comment bar asks the comments again for the poster only, newest or oldest first, or hot
    @Test
    public void commentBarAsksTheCommentsAgain() throws Exception {
        open("", "?content_id=11&p=1");
        View bar = activity.findViewById(R.id.choicelayout);
        assertEquals(View.VISIBLE, bar.getVisibility());
        tap(bar, R.id.poster);
        // "poster" narrows the comments to the poster's own.
        assertEquals(COMMENTS + "?content_id=11&poster_only=1&p=1", site.take().getPath());
        tap(bar, R.id.orderlayout);
        assertEquals("最新", text(bar, R.id.order));
        // The first order tap shows "最新" and asks desc, keeping poster_only; the second asks asc.
        assertEquals(COMMENTS + "?content_id=11&poster_only=1&order=desc&p=1", site.take().getPath());
        tap(bar, R.id.orderlayout);
        assertEquals(COMMENTS + "?content_id=11&poster_only=1&order=asc&p=1", site.take().getPath());
        tap(bar, R.id.hotlayout);
        assertEquals(View.VISIBLE, bar.findViewById(R.id.hotline).getVisibility());
        // hot=1 replaces the order, keeps poster_only, and shows the hot underline.
        assertEquals(COMMENTS + "?content_id=11&poster_only=1&hot=1&p=1", site.take().getPath());
    }

    // opened on a comment, the first page is asked around it under the replies' order bar, with
    // the "see all" footer; the order and the footer ask again without the comment
    @Test
    public void openedOnACommentOrdersItsReplies() throws Exception {
        // The comment_id from the route reaches the comment request only; the post request checked
        // in open() has just content_id.
        open("&comment_id=101", "?content_id=11&comment_id=101&p=1");
        assertEquals(View.VISIBLE, activity.lookAllCommentDataView.getRootView().findViewById(R.id.allCommentLayout).getVisibility());
        View bar = activity.findViewById(R.id.choicelayout);
        assertEquals("I 全部回复", text(bar, R.id.comment_hint));
        // The poster and hot choices become INVISIBLE, not GONE, so they still hold their space in
        // the bar.
        assertEquals(View.INVISIBLE, bar.findViewById(R.id.poster).getVisibility());
        assertEquals(View.INVISIBLE, bar.findViewById(R.id.hot).getVisibility());
        tap(bar, R.id.orderlayout);
        // The order tap asks again without comment_id.
        assertEquals(COMMENTS + "?content_id=11&order=desc&p=1", site.take().getPath());
        tap(activity.lookAllCommentDataView.getRootView(), R.id.allCommentLayout);
        // The footer's request also lacks comment_id, and here it carries order=desc.
        assertEquals(COMMENTS + "?content_id=11&order=desc&p=1", site.take().getPath());
    }
}
