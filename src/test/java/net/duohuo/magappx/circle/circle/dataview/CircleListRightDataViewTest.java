package net.duohuo.magappx.circle.circle.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.model.CircleListRightItem;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CircleListRightDataViewTest {

    @Rule
    public Site site = new Site();

    Activity activity;

    /** The row as a list of the given mode shows it. */
    View row(String cat, String json) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        BeanAdapter adapter = new BeanAdapter(activity, CircleListRightDataView.class);
        adapter.set("catObj", JSON.parseObject(cat));
        adapter.getValues().add(JSON.parseObject(json, CircleListRightItem.class));
        View row = adapter.getView(0, null, null);
        activity.setContentView(row);
        return row;
    }

    @Test
    public void aRowOpensItsCircleAndJoinsIt() throws Exception {
        final List<String> events = new ArrayList<String>();
        Ioc.get(EventBus.class).registerListener("circle_tree_change", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event.getName());
                return super.doInUI(event);
            }
        });
        View row = row("{\"isChoose\":false}", "{\"id\":6,\"catid\":\"2\",\"name\":\"跑步\",\"postToday\":\"3\",\"link\":\"magapp://praiseMember?circle_id=6\"}");
        assertEquals(View.VISIBLE, row.findViewById(R.id.msg_count).getVisibility());
        row.findViewById(R.id.item_view).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PraiseMemberActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(View.GONE, row.findViewById(R.id.msg_count).getVisibility());

        login();
        shadowOf(Looper.getMainLooper()).idle();
        site.reply("/mag/circle/v1/show/circleAttention", "{\"success\":true}");
        row.findViewById(net.duohuo.core.R.id.add).performClick();
        RecordedRequest join = site.take();
        assertEquals("/mag/circle/v1/show/circleAttention", join.getPath());
        assertEquals("circle_id=6", join.getBody().readUtf8());
        assertEquals(View.VISIBLE, row.findViewById(R.id.exit).getVisibility());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return events.size() == 1;
            }
        }));

        // leaving asks first
        shadowOf(Looper.getMainLooper()).idle();
        site.reply("/mag/circle/v1/show/circleCancleAttention", "{\"success\":true}");
        row.findViewById(R.id.exit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/mag/circle/v1/show/circleCancleAttention", site.take().getPath());
        assertEquals(View.VISIBLE, row.findViewById(net.duohuo.core.R.id.add).getVisibility());
    }

    // in choose mode the row hides join/leave and hands the circle back
    @Test
    public void inChooseModeTheCircleIsHandedBack() {
        View row = row("{\"isChoose\":true}", "{\"id\":6,\"catid\":\"2\",\"name\":\"跑步\",\"link\":\"magapp://showList?circleId=6&fid=8\"}");
        assertEquals(View.GONE, row.findViewById(net.duohuo.core.R.id.add).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.exit).getVisibility());
        row.findViewById(R.id.item_view).performClick();
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("6", result.getStringExtra("circleId"));
        assertEquals("8", result.getStringExtra("fid"));
        assertEquals("跑步", result.getStringExtra("title"));
    }

    // choosing to post straight away opens the forum's post screen, or a show circle's without fid
    @Test
    public void directPostOpensThePostScreenOfTheChosenCircle() {
        String cat = "{\"isChoose\":true,\"isDirectPost\":true}";
        row(cat, "{\"id\":6,\"catid\":\"2\",\"name\":\"跑步\",\"link\":\"magapp://showList?circleId=6&fid=8\"}")
                .findViewById(R.id.item_view).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadPostActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("8", opened.getStringExtra("fid"));
        assertEquals("6", opened.getStringExtra("circleId"));
        assertEquals("跑步", opened.getStringExtra("name"));
        assertTrue(!activity.isFinishing());

        row(cat, "{\"id\":7,\"catid\":\"2\",\"name\":\"晒图\",\"link\":\"magapp://showList?circleId=7\"}")
                .findViewById(R.id.item_view).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("circle_id"));
        assertEquals("晒图", opened.getStringExtra("circleTitle"));
    }

    void login() {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 8;
        preference.token = "t8";
        preference.commit();
    }
}
