package net.duohuo.magappx.main.user.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.main.Site;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class UserForumDataViewTest {

    static final String LIST = "/mag/user/v1/user/posts";

    Site site = new Site();
    Activity activity;
    DataPageAdapter adapter;

    @Before
    public void setUp() throws Exception {
        site.reply(LIST, "{\"success\":true,\"list\":[{\"id\":\"31\",\"tid\":\"t31\",\"type\":\"forum\",\"title\":\"老街\","
                + "\"link\":\"magapp://sendApply?title=post\",\"forumName\":\"本地\",\"applaudCount\":2,\"pics\":[]}]}").start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    /** Row 0 of a post list made of these rows (no screen in the app lists them yet). */
    View row() throws Exception {
        adapter = new DataPageAdapter(activity, "http://app.example" + LIST, FriendDynamicBean.class, UserForumDataView.class);
        adapter.set("isShowDigest", true);
        adapter.next();
        final ListView list = new ListView(activity);
        list.setAdapter(adapter);
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return adapter.getCount() > 0;
            }
        });
        return adapter.getView(0, null, list);
    }

    // A user's post row: its forum and applauds; a tap opens the post and keeps it in the
    // browse records; applauding a forum post sends its tid and counts one more.
    @Test
    public void opensAndApplaudsThePost() throws Exception {
        View row = row();
        assertEquals("本地", ((TextView) row.findViewById(R.id.theme)).getText().toString());
        row.findViewById(R.id.friend_dynamic_box).performClick();
        assertEquals("post", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
        assertTrue(BrowseRecords.list().toString().contains("老街"));

        final TextView applauds = (TextView) row.findViewById(R.id.applauds_count);
        assertEquals("2", applauds.getText().toString());
        Site.openClickGuard();
        row.findViewById(R.id.applaudbox).performClick();
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return "3".equals(applauds.getText().toString());
            }
        });
        assertEquals("content_id=t31", site.last("/mag/circle/v1/Forum/contentAddApplaud").getBody().readUtf8());
    }

    // Pinning: the sheet's choice, then the confirmation, pins the post; the list reloads and the
    // user home is told.
    @Test
    public void pinsThePost() throws Exception {
        final List<Event> events = new ArrayList<>();
        Ioc.get(EventBus.class).registerListener("refresh_dynamic_userhome", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event);
                return false;
            }
        });
        site.reply("/mag/user/v2/User/userTopRecord", "{\"success\":true}");
        View row = row();
        assertEquals(View.VISIBLE, row.findViewById(R.id.digest).getVisibility());
        row.findViewById(R.id.digest).performClick();
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.action_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView name = (TextView) items.getChildAt(i).findViewById(R.id.name);
            if (name != null && "置顶".equals(name.getText().toString())) {
                items.getChildAt(i).performClick();
            }
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return events.size() == 1;
            }
        });
        assertEquals("t31", site.last("/mag/user/v2/User/userTopRecord").getRequestUrl().queryParameter("type_value"));
        assertEquals("forum", site.last("/mag/user/v2/User/userTopRecord").getRequestUrl().queryParameter("type"));
        // the list is asked for again
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                int lists = 0;
                for (int i = 0; i < site.requests.size(); i++) {
                    lists += site.requests.get(i).getPath().startsWith(LIST) ? 1 : 0;
                }
                return lists == 2;
            }
        });
    }
}
