package net.duohuo.magappx.circle.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import net.duohuo.magappx.common.Site;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ClockInContentDetailActivityTest {

    @Rule
    public Site site = new Site();

    @Test
    public void showsTheContentAndPagesItsComments() throws Exception {
        site.reply("/mag/circle/v1/PunchCard/contentView", "{\"success\":true,\"show\":{\"id\":5,\"content\":\"打卡\",\"comment_count\":2,"
                + "\"user\":{\"id\":3,\"name\":\"阿明\"},\"sharedata\":{\"title\":\"打卡\"}},\"circle\":{\"id\":1,\"name\":\"跑步圈\"}}")
                .reply("/mag/circle/v1/PunchCard/showComment", "{\"success\":true,\"list\":["
                + "{\"id\":1,\"content\":\"好\",\"user\":{\"id\":4,\"name\":\"小红\"}},"
                + "{\"id\":2,\"content\":\"棒\",\"user\":{\"id\":6,\"name\":\"小刚\"}}]}");
        final ClockInContentDetailActivity activity = Robolectric.buildActivity(ClockInContentDetailActivity.class,
                new Intent().putExtra("id", "5")).setup().get();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.share != null && activity.adapter.getCount() == 2;
            }
        }));
        Set<String> asked = new HashSet<String>();
        asked.add(site.take().getPath());
        asked.add(site.take().getPath());
        assertTrue(asked.toString(), asked.contains("/mag/circle/v1/PunchCard/contentView?content_id=5"));
        assertTrue(asked.toString(), asked.contains("/mag/circle/v1/PunchCard/showComment?content_id=5&p=1"));
        assertEquals("已有2条评论,参与互动", activity.commentInfo.commentText);
        assertEquals("checkin_5", activity.collect.getKey());
        assertNotNull(activity.adapter.getView(1, null, activity.listview));
    }
}
