package net.duohuo.magappx.circle.circle.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.CircleGroupItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircleGroupDataViewTest {

    @Test
    public void eachHalfOpensItsCircle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CircleGroupDataView row = new CircleGroupDataView(activity);
        activity.setContentView(row.getRootView());
        row.setData(JSON.parseObject("{\"title\":\"推荐\",\"item\":[{\"name\":\"跑步\",\"post_today\":0,\"link\":\"magapp://praiseMember?circle_id=1\"},"
                + "{\"name\":\"美食\",\"post_today\":3,\"link\":\"magapp://praiseMember?circle_id=2\"}]}", CircleGroupItem.class));
        assertEquals(View.INVISIBLE, row.getRootView().findViewById(R.id.number).getVisibility());
        row.getRootView().findViewById(R.id.item_left).performClick();
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("circle_id"));
        shadowOf(Looper.getMainLooper()).idle();
        row.getRootView().findViewById(R.id.item_right).performClick();
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("circle_id"));
    }
}
