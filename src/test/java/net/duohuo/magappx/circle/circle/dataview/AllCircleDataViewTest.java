package net.duohuo.magappx.circle.circle.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.CircleItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AllCircleDataViewTest {

    // a picked circle goes back to the caller from its link; one without a link is not picked
    @Test
    public void aPickedCircleIsHandedBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AllCircleDataView row = new AllCircleDataView(activity);
        activity.setContentView(row.getRootView());
        row.setData(JSON.parseObject("{\"id\":5,\"name\":\"跑步\"}", CircleItem.class));
        row.getRootView().findViewById(R.id.item_view).performClick();
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idle();
        row.setData(JSON.parseObject("{\"id\":5,\"name\":\"跑步\",\"link\":\"magapp://showList?circleId=5&fid=7\"}", CircleItem.class));
        row.getRootView().findViewById(R.id.item_view).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("5", result.getStringExtra("circleId"));
        assertEquals("7", result.getStringExtra("fid"));
        assertEquals("跑步", result.getStringExtra("title"));
    }
}
