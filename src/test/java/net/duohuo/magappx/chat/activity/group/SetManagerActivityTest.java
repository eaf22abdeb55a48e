package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatSite;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sitestub.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class SetManagerActivityTest {
    static final String G = "/mag/easemob/ChatGroups/";
    ChatSite site;

    @After
    public void tearDown() {
        site.stop();
    }

    @Test
    public void aTappedMemberBecomesManager() throws Exception {
        site = new ChatSite().put(G + "pageChatGroupUserv2", "{\"success\":true,\"list\":["
                + "{\"userId\":\"3\",\"name\":\"Ann\",\"certPicUrl\":\"\"},"
                + "{\"userId\":\"4\",\"name\":\"Bob\",\"certPicUrl\":\"http://pic/c.png\"}]}");
        final int[] fired = {0};
        Ioc.get(EventBus.class).registerListener("add_group_manager", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired[0]++;
                return super.doInUI(event);
            }
        });
        SetManagerActivity activity = Robolectric.buildActivity(SetManagerActivity.class,
                new Intent().putExtra("groupId", "55").putExtra("longGroupId", "1001")).setup().get();
        assertEquals("1001", site.await(G + "pageChatGroupUserv2", 1).get(0).params.get("groupid"));
        ListView list = activity.findViewById(R.id.listview);
        int h = list.getHeaderViewsCount();
        View ann = list.getChildAt(h - list.getFirstVisiblePosition());
        assertEquals(View.GONE, ann.findViewById(R.id.head_tag).getVisibility());
        assertEquals(View.GONE, ann.findViewById(R.id.remove).getVisibility());
        // the same row shown again for a member with a cert shows the badge again
        View bob = list.getAdapter().getView(h + 1, ann, list);
        assertEquals(View.VISIBLE, bob.findViewById(R.id.head_tag).getVisibility());

        bob.findViewById(R.id.item).performClick();
        SiteServer.Request r = site.await(G + "addGroupsManager", 1).get(0);
        assertEquals("4", r.params.get("user_id"));
        assertEquals("55", r.params.get("id"));
        assertEquals(1, fired[0]);
        assertTrue(activity.isFinishing());
    }
}
