/*
 * Checks the show list tabs inside ShowListActivity. open() serves a circle index with two tabs
 * whose links carry the given styles, and a contentList reply holding the one given post. It then
 * waits until both fragments exist and each adapter has one row. The style given to a tab decides
 * the row layout: plain, "weibo", "video" and "waterfall" rows each have their own views, found by
 * id. The tests tap those views and check the started intent, the browse record written, the
 * applaud request sent, and the count shown once the reply lands.
 */
package net.duohuo.magappx.circle.show;

import static net.duohuo.magappx.circle.show.ShowRoute.opened;
import static net.duohuo.magappx.circle.show.ShowRoute.tap;
import static net.duohuo.magappx.circle.show.ShowRoute.text;
import static net.duohuo.magappx.circle.show.ShowRoute.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ShowFragmentTest {

    @Rule
    public Site site = new Site();

    ShowListActivity activity;

    /** Opens the circle whose two show tabs have the styles, each listing the one post given. */
    View[] open(String style1, String style2, String post) throws Exception {
        ShowRoute.login();
        // style1 is appended to the first link as it stands (empty or "?style=video"), while
        // style2 goes after "?style=" in the second.
        site.reply("/mag/circle/v1/show/circleIndex", "{\"success\":true,\"data\":{\"circle\":{\"name\":\"跑步圈\"},\"tabs\":["
                + "{\"name\":\"一\",\"link\":\"magapp://showList" + style1 + "\"},{\"name\":\"二\",\"link\":\"magapp://showList?style=" + style2 + "\"}]}}")
                .reply("/mag/circle/v1/show/contentList", "{\"success\":true,\"list\":[" + post + "]}");
        activity = ShowRoute.open(ShowListActivity.class, "showList?circleId=7").get();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return activity.fragments.size() == 2 && rows(0) == 1 && rows(1) == 1;
            }
        }));
        // The index comes first, since the tabs are built from it, and each tab then asks for its
        // list; only the second request is checked.
        site.take();
        assertEquals("/mag/circle/v1/show/contentList?circle_id=7&p=1", site.take().getPath());
        site.take();
        return new View[]{activity.fragments.get(0).getView(), activity.fragments.get(1).getView()};
    }

    int rows(int tab) {
        ShowFragment fragment = (ShowFragment) activity.fragments.get(tab);
        // Returns -1 while the fragment has no adapter yet, so the wait keeps polling instead of
        // throwing.
        return fragment.adapter == null ? -1 : fragment.adapter.getCount();
    }

    // a plain tab shows the show rows, a weibo one the weibo rows: these applaud, open the post,
    // its author, its pictures, its video and its share sheet
    @Test
    public void weiboTabRowsOpenPostAuthorPicturesVideoAndShare() throws Exception {
        // The post has three pictures, the second carrying a videoUrl, one comment, no applause
        // and a sharedata array.
        View[] tabs = open("", "weibo", "{\"id\":\"41\",\"user\":{\"id\":5,\"name\":\"阿跑\"},\"content\":\"晨跑\",\"createTimeStr\":\"刚刚\","
                + "\"videoUrl\":\"http://v/2.mp4\",\"pics\":[{\"url\":\"http://p/1.jpg\"},{\"url\":\"http://p/2.jpg\",\"videoUrl\":\"http://v/2.mp4\"},"
                + "{\"url\":\"http://p/3.jpg\"}],\"applaudCount\":0,\"commentList\":[{\"content\":\"好\"}],"
                + "\"sharedata\":[{\"title\":\"晨跑\",\"linkurl\":\"http://site.example/show/41\"}]}");
        assertNotNull(tabs[0].findViewById(R.id.thumbs_view));
        // The plain tab has thumbs_view and no pic_zan, so its rows use a different layout from
        // the weibo tab's.
        assertNull(tabs[0].findViewById(R.id.pic_zan));
        View root = tabs[1];
        assertEquals("晨跑", text(root, R.id.title));
        assertEquals("刚刚", text(root, R.id.time));
        assertEquals("1", text(root, R.id.click_number));
        // With applaudCount 0, the applaud label reads "赞" rather than a number.
        assertEquals("赞", text(root, R.id.pic_zan));
        // The play mark shows on picture 2, the one carrying a videoUrl.
        assertEquals(View.VISIBLE, root.findViewById(R.id.pic_layout_single_play_2).getVisibility());

        site.reply("/mag/circle/v1/show/contentAddApplaud", "{\"success\":true}");
        tap(root, R.id.thumbs_up);
        RecordedRequest add = site.take();
        assertEquals("/mag/circle/v1/show/contentAddApplaud", add.getPath());
        assertEquals("content_id=41", add.getBody().readUtf8());
        // waitFor polls until the label reads "1", since the count changes only after the reply.
        waitFor(root, R.id.pic_zan, "1");

        tap(root, R.id.top);
        assertEquals("41", opened(activity, ShowDetailActivity.class).getStringExtra("id"));
        assertEquals("晨跑", BrowseRecords.list().getJSONObject(0).getString("title"));
        tap(root, R.id.head);
        assertEquals("5", opened(activity, UserHomeActivity.class).getStringExtra("userId"));
        // a picture opens the pager at it, the video's picture the player
        tap(root, R.id.pic3);
        Intent pager = opened(activity, PhotoPagerActivity.class);
        // Picture 3 opens the pager at index 2 with all three picture urls.
        assertArrayEquals(new String[]{"http://p/1.jpg", "http://p/2.jpg", "http://p/3.jpg"}, pager.getStringArrayExtra("pics"));
        assertEquals(2, pager.getIntExtra("index", -1));
        tap(root, R.id.pic2);
        Intent video = opened(activity, VideoPicActivity.class);
        assertEquals("http://v/2.mp4", video.getStringExtra("url"));
        // Picture 2 has a videoUrl, so it opens the player; urlPic here is the first picture's
        // url.
        assertEquals("http://p/1.jpg", video.getStringExtra("urlPic"));
        tap(root, R.id.share);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // With share data present, the share button opens the share window.
        assertTrue(popup instanceof SharePopWindow && popup.isShowing());
    }

    // a weibo row with neither text, pictures nor share data still opens its post, and its share
    // button does nothing
    @Test
    public void aWeiboRowWithoutTextPicturesOrShareData() throws Exception {
        View[] tabs = open("", "weibo", "{\"id\":\"42\",\"user\":{\"id\":5,\"name\":\"阿跑\"},\"content\":\"\",\"commentList\":[],\"sharedata\":[]}");
        tap(tabs[1], R.id.top);
        assertEquals("42", opened(activity, ShowDetailActivity.class).getStringExtra("id"));
        // With empty content, the browse record falls back to the post's link as its title.
        assertEquals("magapp://showView?id=42", BrowseRecords.list().getJSONObject(0).getString("title"));
        tap(tabs[1], R.id.share);
        // Empty sharedata means the share button opens no popup.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    // the video and waterfall tabs show two posts a row: each opens its post and author, and
    // the video rows take applause
    @Test
    public void videoAndWaterfallTabsShowTwoPostsARow() throws Exception {
        // The reply groups posts in a flowItem pair; one row shows both posts, the second in the
        // "_two" views.
        View[] tabs = open("?style=video", "waterfall", "{\"flowItem\":["
                + "{\"id\":\"11\",\"user\":{\"id\":5,\"name\":\"阿跑\"},\"content\":\"晨跑\",\"applaudCount\":0,\"picsCount\":2,"
                + "\"picsArrs\":[{\"url\":\"http://p/1.jpg\"},{\"url\":\"http://p/2.jpg\"}],\"picsArr\":[{\"tburl\":\"http://p/1.jpg\"}]},"
                + "{\"id\":\"12\",\"user\":{\"id\":6,\"name\":\"阿走\"},\"content\":\"\",\"applaudCount\":3,\"applaud\":true,\"picsCount\":1,"
                + "\"picsArrs\":[{\"url\":\"http://p/3.jpg\"}],\"picsArr\":[{\"tburl\":\"http://p/3.jpg\"}]}]}");
        View root = tabs[0];
        assertEquals("阿走", text(root, R.id.user_name_two));
        assertEquals("赞", text(root, R.id.applauds_count));
        // Post 11 has picsCount 2, giving "2图"; post 12 has picsCount 1, so its count is hidden.
        assertEquals("2图", text(root, R.id.pic_number));
        assertEquals(View.GONE, root.findViewById(R.id.pic_number_two).getVisibility());
        tap(root, R.id.covermap_two);
        assertEquals("12", opened(activity, ShowDetailActivity.class).getStringExtra("id"));
        // In the video tab, the record for post 12 is titled "视频" and holds its showView link.
        assertEquals("视频", BrowseRecords.list().getJSONObject(0).getString("title"));
        assertEquals("magapp://showView?id=12", BrowseRecords.list().getJSONObject(0).getString("link"));
        tap(root, R.id.headView);
        assertEquals("5", opened(activity, UserHomeActivity.class).getStringExtra("userId"));

        site.reply("/mag/circle/v1/show/contentAddApplaud", "{\"success\":true}")
                .reply("/mag/circle/v1/show/contentCancelApplaud", "{\"success\":true}");
        // Post 11 is not applauded, so the tap posts contentAddApplaud and the count goes from 0
        // to 1.
        tap(root, R.id.applaudbox);
        RecordedRequest add = site.take();
        assertEquals("/mag/circle/v1/show/contentAddApplaud", add.getPath());
        assertEquals("content_id=11", add.getBody().readUtf8());
        waitFor(root, R.id.applauds_count, "1");
        // Post 12 is applauded, so the tap posts contentCancelApplaud and the count goes from 3 to
        // 2.
        tap(root, R.id.applaudbox_two);
        RecordedRequest cancel = site.take();
        assertEquals("/mag/circle/v1/show/contentCancelApplaud", cancel.getPath());
        assertEquals("content_id=12", cancel.getBody().readUtf8());
        waitFor(root, R.id.applauds_count_two, "2");

        // the waterfall's whole author line opens the author
        tap(tabs[1], R.id.headView_two);
        assertEquals("6", opened(activity, UserHomeActivity.class).getStringExtra("userId"));
        tap(tabs[1], R.id.big_pic_list);
        // The waterfall's big picture opens the first post.
        assertEquals("11", opened(activity, ShowDetailActivity.class).getStringExtra("id"));
    }
}
