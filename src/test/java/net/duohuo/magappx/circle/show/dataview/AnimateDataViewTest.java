package net.duohuo.magappx.circle.show.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.AnimateListActivity;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AnimateDataViewTest {

    @Rule
    public Site site = new Site();

    @Test
    public void rankedUserIsFollowedThenOpened() throws Exception {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 8;
        preference.token = "t8";
        AnimateListActivity activity = Robolectric.buildActivity(AnimateListActivity.class).setup().get();
        AnimateDataView row = new AnimateDataView(activity);
        activity.setContentView(row.getRootView());
        row.setPosition(0);
        row.setData(JSON.parseObject("{\"userId\":5,\"name\":\"阿跑\",\"applaudCount\":12,\"replyCount\":3,\"isFans\":false}", AnimateItem.class));
        View root = row.getRootView();
        assertEquals("1", ((TextView) root.findViewById(R.id.ranking)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.head_tag).getVisibility());
        assertEquals("收到12个赞 · 3条回复", ((TextView) root.findViewById(R.id.des)).getText().toString());
        final TextView attention = (TextView) root.findViewById(R.id.attention);
        assertEquals("关注", attention.getText().toString());

        site.reply("/mag/user/v1/UserRelation/fansAdd", "{\"success\":true}");
        attention.performClick();
        assertEquals("/mag/user/v1/UserRelation/fansAdd?user_id=5", site.take().getPath());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "已关注".equals(attention.getText().toString());
            }
        }));
        // a followed user's button opens their home, as the row does
        attention.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("userId"));
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.item_view).performClick();
        assertEquals("5", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void loggedOutTapAsksForLoginAndOwnEntryHasNoButton() throws Exception {
        AnimateListActivity activity = Robolectric.buildActivity(AnimateListActivity.class).setup().get();
        AnimateDataView row = new AnimateDataView(activity);
        activity.setContentView(row.getRootView());
        row.setPosition(3);
        row.setData(JSON.parseObject("{\"userId\":8,\"isFans\":false}", AnimateItem.class));
        View root = row.getRootView();
        assertEquals("4", ((TextView) root.findViewById(R.id.ranking)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.head_tag).getVisibility());
        root.findViewById(R.id.attention).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(site.server.takeRequest(100, TimeUnit.MILLISECONDS));

        Ioc.get(UserPreference.class).userId = 8;
        Ioc.get(UserPreference.class).token = "t8";
        row.notifyChange();
        assertEquals(View.GONE, root.findViewById(R.id.attention).getVisibility());
    }
}
