/*
 * Exercises BusinessInfoActivity, which shows either a forum or a show circle depending on its
 * extras. With typeShare "1" and a fid, it loads forumDetail and lists the child forums; with
 * typeShare "4", or none, and an empty fid, it loads circleView. Join and leave actions post to
 * circleAttention or circleCancleAttention and then raise circle_join_change on the EventBus.
 * start() listens for that event and records each one into events. login() stores a user id and
 * token in UserPreference before the tests click join.
 */
package net.duohuo.magappx.circle.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.common.view.LinearListView;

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
public class BusinessInfoActivityTest {

    @Rule
    public Site site = new Site();

    /**
     * Each entry is the event's first two params joined by "/", so circle 5 reported as joined
     * reads "5/true".
     */
    final List<String> events = new ArrayList<>();

    /**
     * Registers the event listener, then builds the activity with circle_id "5", the given fid and
     * typeShare, and a share card JSON string.
     */
    BusinessInfoActivity start(String typeShare, String fid) {
        Ioc.get(EventBus.class).registerListener("circle_join_change", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event.getParams()[0] + "/" + event.getParams()[1]);
                return super.doInUI(event);
            }
        });
        // as the route businessInfo?typeShare= opens it
        Intent intent = new Intent().putExtra("typeShare", typeShare).putExtra("circle_id", "5").putExtra("fid", fid)
                .putExtra("shareCardData", "{\"title\":\"圈\"}");
        return Robolectric.buildActivity(BusinessInfoActivity.class, intent).setup().get();
    }

    String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The forum stub is not joined and has two children; the test waits for both child rows before
     * reading the page.
     */
    @Test
    public void forumDetailsShowChildrenAndJoin() throws Exception {
        site.reply("/mag/circle/v1/forum/forumDetail", "{\"success\":true,\"data\":{\"name\":\"美食\",\"des\":\"吃\",\"isjoined\":false,"
                + "\"children\":[{\"name\":\"火锅\"},{\"name\":\"烧烤\"}]}}");
        final BusinessInfoActivity activity = start("1", "7");
        final LinearListView childs = (LinearListView) activity.findViewById(R.id.childs);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return childs.getChildCount() == 2;
            }
        }));
        // The forum request carries fid, then circle_id, then page 1.
        assertEquals("/mag/circle/v1/forum/forumDetail?fid=7&circle_id=5&p=1", site.take().getPath());
        assertEquals("详情", text(activity.getWindow().getDecorView(), R.id.navi_title));
        assertEquals("烧烤", text(childs.getChildAt(1), R.id.name));
        // Because the forum has children, the child-forum heading is shown, while the show-circle
        // box stays hidden for this type.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.child_title).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.show_box).getVisibility());
        // The title id comes from the core library's R class, not the app's, so it is looked up
        // through net.duohuo.core.R.
        assertEquals("美食", text(activity.findViewById(R.id.thread_box), net.duohuo.core.R.id.title));
        assertEquals("加入版块", text(activity.findViewById(R.id.thread_box), R.id.join));

        // The join sends circle_id=5 as a form body; the reply arrives asynchronously, so the test
        // waits for the event before checking the button.
        login();
        site.reply("/mag/circle/v1/show/circleAttention", "{\"success\":true}");
        activity.findViewById(R.id.join).performClick();
        RecordedRequest join = site.take();
        assertEquals("/mag/circle/v1/show/circleAttention", join.getPath());
        assertEquals("circle_id=5", join.getBody().readUtf8());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return !events.isEmpty();
            }
        }));
        // After a successful join the button switches from 加入版块 to 退出版块, and the event carries
        // circle 5 with true.
        assertEquals("退出版块", text(activity.findViewById(R.id.thread_box), R.id.join));
        assertEquals("[5/true]", events.toString());
    }

    @Test
    public void showCircleWithoutFidAndAFailedLeave() throws Exception {
        // The show-circle stub is already joined and has an empty des.
        site.reply("/mag/circle/v1/show/circleView", "{\"success\":true,\"data\":{\"name\":\"晒图\",\"des\":\"\",\"isjoined\":true}}");
        BusinessInfoActivity activity = start("4", "");
        final LinearLayout top = (LinearLayout) activity.findViewById(R.id.show_top);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "晒图".equals(((TextView) top.findViewById(net.duohuo.core.R.id.title)).getText().toString());
            }
        }));
        // With no fid, the request carries only the circle id, with no page parameter.
        assertEquals("/mag/circle/v1/show/circleView?circle_id=5", site.take().getPath());
        assertEquals(2, top.getChildCount());
        // The empty des leaves the content view hidden.
        assertEquals(View.GONE, top.findViewById(net.duohuo.core.R.id.content).getVisibility());
        assertEquals("退出圈子", text(top, R.id.join));

        // leaving asks first; a refused leave keeps the button and reports the unchanged state
        login();
        site.reply("/mag/circle/v1/show/circleCancleAttention", "{\"success\":false,\"msg\":\"不能退出\"}");
        // The click opens a confirmation dialog, and the leave request is sent only after its
        // positive button is pressed.
        top.findViewById(R.id.join).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's click handling finish before the sent request is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/mag/circle/v1/show/circleCancleAttention", site.take().getPath());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return !events.isEmpty();
            }
        }));
        assertEquals("退出圈子", text(top, R.id.join));
        assertEquals("[5/true]", events.toString());
    }

    @Test
    public void opensWithoutAShareType() throws Exception {
        // without the typeShare extra the screen still opens and shows the circle
        site.reply("/mag/circle/v1/show/circleView", "{\"success\":true,\"data\":{\"name\":\"晒图\",\"isjoined\":false}}");
        // A null typeShare is put as a null string extra; the page still falls back to circleView
        // and shows the not-joined label.
        BusinessInfoActivity activity = start(null, "");
        final LinearLayout top = (LinearLayout) activity.findViewById(R.id.show_top);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "晒图".equals(((TextView) top.findViewById(net.duohuo.core.R.id.title)).getText().toString());
            }
        }));
        assertEquals("加入圈子", text(top, R.id.join));
    }

    @Test
    public void aChildForumOpensItsLink() throws Exception {
        site.reply("/mag/circle/v1/forum/forumDetail", "{\"success\":true,\"data\":{\"name\":\"美食\",\"isjoined\":false,"
                + "\"children\":[{\"name\":\"火锅\",\"link\":\"magapp://showAllCircle?user_id=1\"},"
                + "{\"name\":\"烧烤\",\"link\":\"magapp://showAllCircle?user_id=2\"}]}}");
        BusinessInfoActivity activity = start("1", "7");
        final LinearListView childs = (LinearListView) activity.findViewById(R.id.childs);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return childs.getChildCount() == 2;
            }
        }));
        // Tapping the second child follows its link, which opens ShowAllCircleActivity with
        // user_id "2" taken from the query.
        childs.getChildAt(1).findViewById(R.id.item_view).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowAllCircleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("user_id"));
    }

    /** Signs a user in, as UserApi.afterLogin needs. */
    void login() {
        // commit() saves the changed userId and token, and the join requests rely on that saved
        // login.
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 8;
        preference.token = "t8";
        preference.commit();
    }
}
