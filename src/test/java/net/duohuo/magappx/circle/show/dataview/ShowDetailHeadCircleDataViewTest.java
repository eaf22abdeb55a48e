package net.duohuo.magappx.circle.show.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowDetailHeadCircleDataViewTest {

    @Test
    public void postsCircleIsShownAndOpened() {
        ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class).setup().get();
        ShowDetailHeadCircleDataView chip = new ShowDetailHeadCircleDataView(activity);
        View root = chip.getRootView();
        activity.setContentView(root);
        chip.setData(JSON.parseObject("{\"id\":7,\"name\":\"跑步圈\",\"des\":\"一起跑\",\"link\":\"magapp://showList?circleId=7\"}", CircleItem.class));
        assertEquals(View.VISIBLE, root.findViewById(R.id.circle_box).getVisibility());
        assertEquals("跑步圈", ShowCircleVideoDataViewTest.text(root, net.duohuo.core.R.id.title));
        assertEquals("一起跑", ShowCircleVideoDataViewTest.text(root, R.id.connect));
        root.findViewById(R.id.item).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("circleId"));

        // a post outside any circle shows no circle
        chip.setData(null);
        assertEquals(View.GONE, root.findViewById(R.id.circle_box).getVisibility());
    }
}
