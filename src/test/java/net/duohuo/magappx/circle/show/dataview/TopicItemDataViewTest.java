/*
 * Tests a topic row that has no listener, placed in ShowAllTopicActivity. The row shows its name,
 * info and open-activity mark, and a tap follows its link. The row's root is made the activity's
 * content, so the click's started activity is recorded on that activity's shadow.
 */
package net.duohuo.magappx.circle.show.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShowAllTopicActivity;
import net.duohuo.magappx.circle.show.ShowRoute;
import net.duohuo.magappx.circle.show.ShowTopicContentListActivity;
import net.duohuo.magappx.common.dataview.model.IconName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The row in a list that picks (SearchTopicActivityTest); here a row nobody listens to. */
@RunWith(RobolectricTestRunner.class)
public class TopicItemDataViewTest {

    @Test
    public void unlistenedRowOpensItsTopicAndFallsBackToInfo() {
        ShowAllTopicActivity activity = Robolectric.buildActivity(ShowAllTopicActivity.class).setup().get();
        TopicItemDataView row = new TopicItemDataView(activity);
        View root = row.getRootView();
        activity.setContentView(root);
        // des is given empty while info carries text, and the info view shows that text.
        row.setData(JSON.parseObject("{\"name\":\"#晨跑#\",\"info\":\"12人参与\",\"des\":\"\",\"is_open_activity\":\"1\","
                + "\"link\":\"magapp://topicContentList?topic_id=3\"}", IconName.class));
        assertEquals("#晨跑#", ShowRoute.text(root, R.id.name));
        assertEquals("12人参与", ShowRoute.text(root, net.duohuo.core.R.id.info));
        // is_open_activity "1" makes the openParticipation mark visible.
        assertEquals(View.VISIBLE, root.findViewById(R.id.openParticipation).getVisibility());
        root.findViewById(net.duohuo.core.R.id.dataview).performClick();
        // The row's magapp link starts ShowTopicContentListActivity with topic_id passed as the
        // string "3".
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowTopicContentListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("topic_id"));
    }
}
