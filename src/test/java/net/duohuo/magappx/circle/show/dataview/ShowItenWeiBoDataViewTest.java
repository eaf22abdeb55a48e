package net.duohuo.magappx.circle.show.dataview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ShowItenWeiBoDataViewTest {

    @Rule
    public Site site = new Site();

    @Test
    public void postRowOpensPostAuthorPicturesVideoAndShareAndTakesApplause() throws Exception {
        Ioc.get(UserPreference.class).userId = 8;
        Ioc.get(UserPreference.class).token = "t8";
        ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class).setup().get();
        ShowItenWeiBoDataView row = new ShowItenWeiBoDataView(activity);
        View root = row.getRootView();
        activity.setContentView(root);
        row.setData(JSON.parseObject("{\"id\":\"41\",\"user\":{\"id\":5,\"name\":\"阿跑\"},\"content\":\"晨跑\",\"createTimeStr\":\"刚刚\","
                + "\"videoUrl\":\"http://v/2.mp4\",\"pics\":[{\"url\":\"http://p/1.jpg\"},{\"url\":\"http://p/2.jpg\",\"videoUrl\":\"http://v/2.mp4\"},"
                + "{\"url\":\"http://p/3.jpg\"}],\"applaudCount\":0,\"commentList\":[{\"content\":\"好\"}],"
                + "\"sharedata\":[{\"title\":\"晨跑\",\"linkurl\":\"http://site.example/show/41\"}]}", ShowItem.class));
        assertEquals("晨跑", ShowCircleVideoDataViewTest.text(root, R.id.title));
        assertEquals("刚刚", ShowCircleVideoDataViewTest.text(root, R.id.time));
        assertEquals("1", ShowCircleVideoDataViewTest.text(root, R.id.click_number));
        assertEquals("赞", ShowCircleVideoDataViewTest.text(root, R.id.pic_zan));
        assertEquals(View.VISIBLE, root.findViewById(R.id.pic_layout_single_play_2).getVisibility());

        site.reply("/mag/circle/v1/show/contentAddApplaud", "{\"success\":true}");
        root.findViewById(R.id.thumbs_up).performClick();
        RecordedRequest add = site.take();
        assertEquals("/mag/circle/v1/show/contentAddApplaud", add.getPath());
        assertEquals("content_id=41", add.getBody().readUtf8());
        ShowCircleVideoDataViewTest.waitFor(root, R.id.pic_zan, "1");

        root.findViewById(R.id.top).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("41", opened.getStringExtra("id"));
        assertEquals("晨跑", BrowseRecords.list().getJSONObject(0).getString("title"));
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.head).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("userId"));

        // a picture opens the pager at it, the video's picture the player
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.pic3).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), opened.getComponent().getClassName());
        assertArrayEquals(new String[]{"http://p/1.jpg", "http://p/2.jpg", "http://p/3.jpg"}, opened.getStringArrayExtra("pics"));
        assertEquals(2, opened.getIntExtra("index", -1));
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.pic2).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPicActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://v/2.mp4", opened.getStringExtra("url"));
        assertEquals("http://p/1.jpg", opened.getStringExtra("urlPic"));

        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.share).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof SharePopWindow && popup.isShowing());
    }
}
