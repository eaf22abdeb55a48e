package net.duohuo.magappx.specialcolumn.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColumnVideoTitleDataViewTest {

    @Test
    public void theAuthorsNameOpensTheirHome() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ColumnVideoTitleDataView dv = new ColumnVideoTitleDataView(activity);
        activity.setContentView(dv.getRootView());
        dv.setData(JSON.parseObject("{\"title\":\"第三讲\",\"user\":{\"name\":\"丙\",\"user_id\":\"21\"}}"));
        assertEquals("第三讲", ((TextView) dv.getRootView().findViewById(net.duohuo.core.R.id.title)).getText().toString());
        TextView name = dv.getRootView().findViewById(R.id.name);
        assertEquals("丙", name.getText().toString());
        name.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("21", opened.getStringExtra("userId"));
    }
}
