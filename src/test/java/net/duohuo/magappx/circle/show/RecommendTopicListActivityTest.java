/*
 * A test that opens the recommended topics of circle 7 through the topicrecommendlist route, waits
 * for the first topic card, and checks how the reply's fields bind to it. Tapping the card opens
 * the topic list for the id named in the card's link.
 */
package net.duohuo.magappx.circle.show;

import static net.duohuo.magappx.circle.show.ShowRoute.opened;
import static net.duohuo.magappx.circle.show.ShowRoute.tap;
import static net.duohuo.magappx.circle.show.ShowRoute.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class RecommendTopicListActivityTest {

    @Rule
    public Site site = new Site();

    // a circle's recommended topics show their pictures (videos marked) and open the topic
    @Test
    public void topicCardsShowTheirPicturesAndOpenTheTopic() throws Exception {
        // One topic with two pictures, where only the second has a video_url. is_open_activity is
        // the string "1".
        site.reply("/mag/circle/v1/show/topicRecommendList", "{\"success\":true,\"list\":[{\"name\":\"#晨跑#\",\"participation_count\":12,"
                + "\"post_pic_count\":30,\"is_open_activity\":\"1\",\"link\":\"magapp://topicContentList?topicId=3\",\"new_content_pics\":"
                + "[{\"pic\":\"http://p/1.jpg\"},{\"pic\":\"http://p/2.jpg\",\"video_url\":\"http://v/2.mp4\"}]}]}");
        final RecommendTopicListActivity activity = ShowRoute.open(RecommendTopicListActivity.class, "topicrecommendlist?circleId=7").get();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return activity.findViewById(R.id.item_view) != null;
            }
        }));
        // The route's circleId becomes circle_id=7 on page 1.
        assertEquals("/mag/circle/v1/show/topicRecommendList?circle_id=7&p=1", site.take().getPath());
        View root = activity.findViewById(R.id.item_view);
        assertEquals("#晨跑#", text(root, R.id.name));
        assertEquals("12", text(root, R.id.participation_count));
        assertEquals("30", text(root, R.id.pic_count));
        // openParticipation shows for is_open_activity "1".
        assertEquals(View.VISIBLE, root.findViewById(R.id.openParticipation).getVisibility());
        // the second picture is a video, the third slot is empty
        assertEquals(View.GONE, root.findViewById(R.id.pic_layout_single_play1).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.pic_layout_single_play2).getVisibility());
        // Only two pictures came, so the third icon is INVISIBLE; it keeps its place and is not
        // GONE.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.icon_topic3).getVisibility());
        tap(root, R.id.item_view);
        assertEquals("3", opened(activity, ShowTopicContentListActivity.class).getStringExtra("topicId"));
    }
}
