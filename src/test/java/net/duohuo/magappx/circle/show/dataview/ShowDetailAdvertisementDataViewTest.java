package net.duohuo.magappx.circle.show.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.model.ShowDetailAdvertisementItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShowDetailAdvertisementDataViewTest {

    @Test
    public void advertsTurnEveryThreeSecondsAndOpenTheirLink() {
        ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class).setup().get();
        ShowDetailAdvertisementDataView ads = new ShowDetailAdvertisementDataView(activity);
        View root = ads.getRootView();
        activity.setContentView(root);
        ads.setData(JSON.parseArray("[{\"link\":\"magapp://showList?circleId=7\",\"um_event\":\"ad7\",\"pic_arr\":[{\"url\":\"http://p/7.jpg\"}]},"
                + "{\"link\":\"\",\"um_event\":\"ad8\",\"pic_arr\":[{\"url\":\"http://p/8.jpg\"}]}]", ShowDetailAdvertisementItem.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ads_item).getVisibility());
        assertTrue(logged("event ad7 show") && logged("event ad8 show"));
        ViewPager pager = (ViewPager) root.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, pager.getCurrentItem());

        // pages are the item views in the order built
        ((ViewGroup) pager).getChildAt(1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((ViewGroup) pager).getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("circleId"));
        assertTrue(logged("event ad7 click"));
        assertTrue(!logged("event ad8 click"));
        ads.release();

        ShowDetailAdvertisementDataView none = new ShowDetailAdvertisementDataView(activity);
        none.setData(null);
        assertEquals(View.GONE, none.getRootView().findViewById(R.id.ads_item).getVisibility());
    }

    static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            if (message.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }
}
