package net.duohuo.magappx.circle.forum.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForumMemeberDataViewTest {

    @Test
    public void aMemberOpensTheirHome() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ForumMemeberDataView row = new ForumMemeberDataView(activity);
        activity.setContentView(row.getRootView());
        row.setData(JSON.parseObject("{\"userId\":\"12\",\"name\":\"阿明\"}", ForumMemberItem.class));
        assertEquals("阿明", ((TextView) activity.findViewById(R.id.name_box).findViewById(R.id.user_name)).getText().toString());
        activity.findViewById(R.id.item_member).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("12", opened.getStringExtra("userId"));
    }
}
