package net.duohuo.magappx.circle.show.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowTopicContentListActivity;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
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
public class TopicApplaudDataViewTest {

    @Rule
    public Site site = new Site();

    @Test
    public void topicPostsOpenTheirDetailAndAuthorAndTakeApplause() throws Exception {
        Ioc.get(UserPreference.class).userId = 8;
        Ioc.get(UserPreference.class).token = "t8";
        ShowTopicContentListActivity activity = Robolectric.buildActivity(ShowTopicContentListActivity.class).setup().get();
        TopicApplaudDataView row = new TopicApplaudDataView(activity);
        View root = row.getRootView();
        activity.setContentView(root);
        row.setData(JSON.parseObject("{\"flowItem\":[{\"id\":\"21\",\"user\":{\"id\":5,\"name\":\"阿跑\"},\"content\":\"晨跑\",\"picsCount\":3,"
                + "\"videoUrl\":\"http://v/1.mp4\",\"applaudCount\":1,\"isApplaud\":true,\"picsArr\":[{\"tburl\":\"http://p/1.jpg\"}]}]}", TopicApplaudItem.class));
        assertEquals("阿跑", ShowCircleVideoDataViewTest.text(root, R.id.user_name));
        assertEquals("3图", ShowCircleVideoDataViewTest.text(root, R.id.pic_number));
        assertEquals(View.VISIBLE, root.findViewById(R.id.icon_play1).getVisibility());
        // one post leaves the second column empty
        assertEquals(View.INVISIBLE, root.findViewById(R.id.big_pic_list_two).getVisibility());

        root.findViewById(R.id.big_pic_list).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("21", opened.getStringExtra("id"));
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.user_name).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("userId"));

        site.reply("/mag/circle/v1/show/contentCancelApplaud", "{\"success\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.applaudbox).performClick();
        RecordedRequest cancel = site.take();
        assertEquals("/mag/circle/v1/show/contentCancelApplaud", cancel.getPath());
        assertEquals("content_id=21", cancel.getBody().readUtf8());
        ShowCircleVideoDataViewTest.waitFor(root, R.id.applauds_count, "赞");
    }
}
