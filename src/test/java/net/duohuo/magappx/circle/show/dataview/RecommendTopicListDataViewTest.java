package net.duohuo.magappx.circle.show.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.RecommendTopicListActivity;
import net.duohuo.magappx.circle.show.ShowTopicContentListActivity;
import net.duohuo.magappx.common.dataview.model.IconName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecommendTopicListDataViewTest {

    @Test
    public void topicCardShowsItsPicturesAndOpensTheTopic() {
        RecommendTopicListActivity activity = Robolectric.buildActivity(RecommendTopicListActivity.class).setup().get();
        RecommendTopicListDataView card = new RecommendTopicListDataView(activity);
        View root = card.getRootView();
        activity.setContentView(root);
        card.setData(JSON.parseObject("{\"name\":\"#晨跑#\",\"participation_count\":12,\"post_pic_count\":30,\"is_open_activity\":\"1\","
                + "\"link\":\"magapp://topicContentList?topic_id=3\",\"new_content_pics\":[{\"pic\":\"http://p/1.jpg\"},"
                + "{\"pic\":\"http://p/2.jpg\",\"video_url\":\"http://v/2.mp4\"}]}", IconName.class));
        assertEquals("#晨跑#", ((TextView) root.findViewById(R.id.name)).getText().toString());
        assertEquals("12", ((TextView) root.findViewById(R.id.participation_count)).getText().toString());
        assertEquals("30", ((TextView) root.findViewById(R.id.pic_count)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.openParticipation).getVisibility());
        // the second picture is a video, the third slot is empty
        assertEquals(View.GONE, root.findViewById(R.id.pic_layout_single_play1).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.pic_layout_single_play2).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.icon_topic3).getVisibility());

        root.findViewById(R.id.item_view).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowTopicContentListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("topic_id"));

        // a list that listens gets the tap instead
        final List<Object> picked = new ArrayList<Object>();
        card.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                picked.add(item);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.item_view).performClick();
        assertEquals(card.getData(), picked.get(0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
