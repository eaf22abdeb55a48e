/*
 * Checks a row of the "my circles" list: its update badge, what a tap opens and records, and the
 * long-press menu's pin and leave actions. Each test builds one row through DataPageAdapter with a
 * single hand-added CircleItem, so no list request is made until an action reloads the list. The
 * Site rule answers pin and leave with canned replies, and results are read from recorded requests
 * and toasts.
 */
package net.duohuo.magappx.circle.circle.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.common.Site;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CircleUserDataViewTest {

    @Rule
    public Site site = new Site();

    /**
     * Set by row() so that the tests can read the activities it starts.
     */
    Activity activity;

    /** A row of "my circles" as its list shows it. */
    View row() {
        // The row is shown as the activity's content so that clicks and the dialogs they open have
        // an attached window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        DataPageAdapter adapter = new DataPageAdapter(activity, "http://api.example/mag/circle/v1/circle/myCircle", CircleItem.class, CircleUserDataView.class);
        // updateCount 150 drives the badge, totalcount 400 is what a tap records as seen, and link
        // is the route the tap follows.
        adapter.getValues().add(JSON.parseObject("{\"id\":6,\"name\":\"跑步\",\"updateCount\":150,\"totalcount\":400,"
                + "\"link\":\"magapp://praiseMember?circle_id=6\"}", CircleItem.class));
        View row = adapter.getView(0, null, null);
        activity.setContentView(row);
        return row;
    }

    @Test
    public void openingACircleKeepsItsCountSeen() {
        View row = row();
        TextView badge = (TextView) row.findViewById(R.id.updatecount);
        // 150 updates exceed 99, so the badge shows 99+ instead of the number.
        assertEquals("99+", badge.getText().toString());
        row.findViewById(R.id.item_view).performClick();
        assertEquals(PraiseMemberActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After the tap, the badge is hidden.
        assertEquals(View.GONE, badge.getVisibility());
        // The tap stores totalcount 400 under catid 6 in DhDB, so this count counts as seen.
        assertEquals(400, Ioc.get(DhDB.class).queryFrist(CircleUpdateCount.class, "catid=?", 6).count);
    }

    // the long-press menu pins the circle (the list reloads) or leaves it after asking
    @Test
    public void longPressPinsOrLeaves() throws Exception {
        View row = row();
        site.reply("/mag/circle/v1/circle/toTopMyCircle", "{\"success\":true}");
        // performLongClick returns true only when the long press was handled, which is what opens
        // the action dialog.
        assertTrue(row.findViewById(R.id.item_view).performLongClick());
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.action_items)).getChildAt(0).performClick();
        RecordedRequest top = site.take();
        assertEquals("/mag/circle/v1/circle/toTopMyCircle", top.getPath());
        // Pinning posts the circle id 6 as circle_id.
        assertEquals("circle_id=6", top.getBody().readUtf8());
        // A successful pin makes the adapter reload its list, which is the second request on the
        // server.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return site.server.getRequestCount() == 2;
            }
        }));
        // The reload asks for the first page of myCircle.
        assertEquals("/mag/circle/v1/circle/myCircle?p=1", site.take().getPath());

        // A refused leave: success is false and msg carries the server's reason.
        site.reply("/mag/circle/v1/show/circleCancleAttention", "{\"success\":false,\"msg\":\"圈主不能退出\"}");
        row.findViewById(R.id.item_view).performLongClick();
        ViewGroup items = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.action_items);
        // Leave is the last entry of the action list; choosing it raises a confirm dialog.
        items.getChildAt(items.getChildCount() - 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the confirm click so that the leave request is sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/mag/circle/v1/show/circleCancleAttention", site.take().getPath());
        // On failure the server's msg is shown as a toast.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "圈主不能退出".equals(ShadowToast.getTextOfLatestToast());
            }
        }));
    }
}
