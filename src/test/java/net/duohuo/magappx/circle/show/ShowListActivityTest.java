package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import net.duohuo.magappx.common.Site;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ShowListActivityTest {

    @Rule
    public Site site = new Site();

    @Test
    public void showsTheCirclesTabsFromItsIndex() throws Exception {
        site.reply("/mag/circle/v1/show/circleIndex", "{\"success\":true,\"data\":{\"circle\":{\"name\":\"跑步圈\",\"isjoined\":false},"
                + "\"circle_top_forum\":[1],\"tabs\":[{\"name\":\"最新\",\"link\":\"app://showList?type=new\"},"
                + "{\"name\":\"无\",\"link\":\"app://nowhere\"},"
                + "{\"name\":\"视频\",\"link\":\"app://showStaggeredVideoListFragment?type=video\"}]}}");
        final ShowListActivity activity = Robolectric.buildActivity(ShowListActivity.class,
                new Intent().putExtra("circleId", "7")).setup().get();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.circle != null;
            }
        }));
        assertEquals("/mag/circle/v1/show/circleIndex?circle_id=7", site.take().getPath());
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertEquals("7", activity.fragments.get(1).getArguments().getString("circle_id"));
        assertEquals("video", activity.fragments.get(1).getArguments().getString("type"));
        assertEquals("[1]", activity.fragments.get(0).getArguments().getString("circle_top_forum"));
        assertEquals(View.VISIBLE, activity.tabsBox.getVisibility());
        assertEquals(View.VISIBLE, activity.joinV.getVisibility());
    }
}
