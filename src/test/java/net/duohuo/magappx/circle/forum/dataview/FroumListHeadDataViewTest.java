package net.duohuo.magappx.circle.forum.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class FroumListHeadDataViewTest {

    @Rule
    public Site site = new Site();

    @Test
    public void leavesTheForumAndOpensItsMembers() throws Exception {
        final List<String> events = new ArrayList<String>();
        Ioc.get(EventBus.class).registerListener("circle_join_change", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event.getName());
                return super.doInUI(event);
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FroumListHeadDataView head = new FroumListHeadDataView(activity);
        activity.setContentView(head.getRootView());
        head.setData(JSON.parseObject("{\"id\":5,\"fid\":\"7\",\"name\":\"美食\",\"joined\":true,"
                + "\"member\":[{\"moderators\":[{},{},{},{},{}],\"fansList\":[{}]}]}", ThreadCircle.class));
        final TextView isAdd = (TextView) activity.findViewById(R.id.is_add);
        assertEquals("已加入", isAdd.getText().toString());
        assertEquals("5", ((TextView) activity.findViewById(R.id.moderators_count)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.head2).getVisibility());

        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 8;
        preference.token = "t8";
        preference.commit();
        site.reply("/mag/circle/v1/show/circleCancleAttention", "{\"success\":true}");
        isAdd.performClick();
        RecordedRequest leave = site.take();
        assertEquals("/mag/circle/v1/show/circleCancleAttention", leave.getPath());
        assertEquals("circle_id=5", leave.getBody().readUtf8());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "加入".equals(isAdd.getText().toString()) && events.size() == 1;
            }
        }));

        activity.findViewById(R.id.active_user).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadMemberActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("circle_id"));
        assertEquals("7", opened.getStringExtra("fid"));
    }
}
