package net.duohuo.magappx.circle.show.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.model.ShowInterestedItem;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ShowInterestedDataViewTest {

    @Rule
    public Site site = new Site();

    @Test
    public void likedCardsOpenThePostAndAuthorAndTakeApplause() throws Exception {
        Ioc.get(UserPreference.class).userId = 8;
        Ioc.get(UserPreference.class).token = "t8";
        ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class).setup().get();
        ShowInterestedDataView cards = new ShowInterestedDataView(activity);
        View root = cards.getRootView();
        activity.setContentView(root);
        cards.setData(JSON.parseArray("[{\"id\":\"31\",\"linkurl\":\"magapp://showView?id=31\",\"content\":\"\",\"video\":true,"
                + "\"user\":{\"id\":5,\"name\":\"阿跑\"},\"pics\":[{\"tburl\":\"http://p/1.jpg\"}],\"picsCount\":3,\"applaud_count\":0},"
                + "{\"id\":\"32\",\"linkurl\":\"\",\"content\":\"无链接\",\"user\":{\"id\":6,\"name\":\"阿走\"},"
                + "\"pics\":[{\"tburl\":\"http://p/2.jpg\"}],\"picsCount\":1,\"applaud_count\":2,\"applaud\":true}]", ShowInterestedItem.class));
        ViewGroup line = (ViewGroup) root.findViewById(R.id.recomments);
        assertEquals(2, line.getChildCount());
        View first = line.getChildAt(0);
        View second = line.getChildAt(1);
        assertEquals("3图", ShowCircleVideoDataViewTest.text(first, R.id.pic_number));
        assertEquals(View.VISIBLE, first.findViewById(R.id.video_play).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.pic_number).getVisibility());

        first.findViewById(net.duohuo.core.R.id.title).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("31", opened.getStringExtra("id"));
        JSONObject record = BrowseRecords.list().getJSONObject(0);
        assertEquals("[视频]", record.getString("title"));
        // a card without a link opens nothing
        second.findViewById(R.id.recommend_item).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        first.findViewById(R.id.headView).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("userId"));
        assertEquals("阿跑", opened.getStringExtra("username"));

        first.findViewById(R.id.applaudbox).performClick();
        assertEquals("1", ShowCircleVideoDataViewTest.text(first, R.id.applauds_count));
        RecordedRequest add = site.take();
        assertEquals("/mag/circle/v1/show/contentAddApplaud", add.getPath());
        assertEquals("content_id=31", add.getBody().readUtf8());
        second.findViewById(R.id.applaudbox).performClick();
        assertEquals("1", ShowCircleVideoDataViewTest.text(second, R.id.applauds_count));
        RecordedRequest cancel = site.take();
        assertEquals("/mag/circle/v1/show/contentCancelApplaud", cancel.getPath());
        assertEquals("content_id=32", cancel.getBody().readUtf8());

        cards.setData(null);
        assertEquals(View.GONE, root.getVisibility());
    }
}
