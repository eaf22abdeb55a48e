package net.duohuo.magappx.circle.show.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.AnimateListActivity;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AnimateHeadDataViewTest {

    @Rule
    public Site site = new Site();

    @Test
    public void initiatorIsFollowedAndOpenedOrHiddenWhenNone() throws Exception {
        Ioc.get(UserPreference.class).userId = 8;
        Ioc.get(UserPreference.class).token = "t8";
        AnimateListActivity activity = Robolectric.buildActivity(AnimateListActivity.class).setup().get();
        AnimateHeadDataView head = new AnimateHeadDataView(activity);
        View root = head.getRootView();
        activity.setContentView(root);
        head.setData(null);
        assertEquals(View.GONE, root.findViewById(R.id.label).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.item_view).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.line).getVisibility());

        head.setData(JSON.parseObject("{\"userId\":5,\"name\":\"发起人\",\"isFans\":false}", InitiatorItem.class));
        assertEquals(View.VISIBLE, root.findViewById(R.id.item_view).getVisibility());
        final TextView attention = (TextView) root.findViewById(R.id.attention);
        site.reply("/mag/user/v1/UserRelation/fansAdd", "{\"success\":true}");
        attention.performClick();
        assertEquals("/mag/user/v1/UserRelation/fansAdd?user_id=5", site.take().getPath());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "已关注".equals(attention.getText().toString());
            }
        }));
        root.findViewById(R.id.item_view).performClick();
        assertEquals("5", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }
}
