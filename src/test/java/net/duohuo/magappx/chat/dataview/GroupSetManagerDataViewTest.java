package net.duohuo.magappx.chat.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.base.MagBaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class GroupSetManagerDataViewTest {

    @Rule
    public Site site = new Site();

    // no screen of the checkout lists managers: the rows are built as a list of a group's managers
    // would build them; a tap opens the manager's home, "取消管理" drops the manager from the list
    @Test
    public void cancelDropsTheManager() throws Exception {
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        final BeanAdapter adapter = new BeanAdapter(activity, GroupSetManagerDataView.class);
        adapter.set("group_id", "55");
        adapter.getValues().addAll(JSON.parseArray("[{\"userId\":\"3\",\"name\":\"Ann\"},{\"userId\":\"4\",\"name\":\"Bob\"}]", GroupMemberBean.class));
        ListView list = new ListView(activity);
        activity.addContentView(list, new ViewGroup.LayoutParams(-1, -1));
        list.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        View bob = list.getChildAt(1);
        assertEquals("Bob", ((TextView) bob.findViewById(R.id.name)).getText().toString());

        bob.findViewById(R.id.memberlayout).performClick();
        assertEquals("4", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
        shadowOf(Looper.getMainLooper()).idle();
        site.reply("/mag/easemob/ChatGroups/removeGroupsManager", "{\"success\":true}");
        bob.findViewById(R.id.cancel).performClick();
        RecordedRequest r = site.take();
        assertEquals("/mag/easemob/ChatGroups/removeGroupsManager", r.getPath());
        assertEquals("id=55&user_id=4", r.getBody().readUtf8());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return adapter.getCount() == 1;
            }
        }));
        assertEquals("Ann", ((GroupMemberBean) adapter.getItem(0)).getName());
    }
}
