/*
 * Exercises the circle header card: its text and join button, the join request, and the info page
 * that a tap on the header opens. Each test drives a Robolectric activity. The Site rule gives
 * canned replies by request path and records what was sent, so a reply must be registered before
 * the click or page start that triggers the request. Replies come back asynchronously, so results
 * are awaited with Site.waitUntil. Whether a circle is a show circle or a forum is decided by fid:
 * an empty fid means show, a non-empty fid means forum.
 */
package net.duohuo.magappx.circle.circle.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.view.LinearListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CircleBasicInfomationDataViewTest {

    /**
     * Serves the canned replies and collects the requests made by the card and the pages it opens.
     */
    @Rule
    public Site site = new Site();


    @Test
    public void joinsTheCircleAndOpensItsDetails() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final CircleBasicInfomationDataView card = new CircleBasicInfomationDataView(activity);
        activity.setContentView(card.getRootView());
        // isjoined false and an empty fid make this a show circle that the user has not joined.
        card.setData(JSON.parseObject("{\"id\":3,\"name\":\"晒猫\",\"simple_des\":\"猫片\",\"fid\":\"\",\"isjoined\":false,\"card_sharedata\":{\"title\":\"晒猫\"}}"));
        final TextView add = (TextView) card.getRootView().findViewById(net.duohuo.core.R.id.add);
        // The circle name goes to the info view and simple_des to the create_time view.
        assertEquals("晒猫", ((TextView) card.getRootView().findViewById(net.duohuo.core.R.id.info)).getText().toString());
        assertEquals("猫片", ((TextView) card.getRootView().findViewById(R.id.create_time)).getText().toString());
        assertEquals("加入", add.getText().toString());

        // Joining is done only for a signed-in user, so a user id and token are set first.
        login();
        site.reply("/mag/circle/v1/show/circleAttention", "{\"success\":true}");
        add.performClick();
        RecordedRequest join = site.take();
        assertEquals("/mag/circle/v1/show/circleAttention", join.getPath());
        // The join posts the card's id as a form-encoded circle_id.
        assertEquals("circle_id=3", join.getBody().readUtf8());
        // The reply is handled off the test thread, so this polls until the button switches to
        // 已加入.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "已加入".equals(add.getText().toString());
            }
        }));

        // a show circle (no fid) opens the circle's details, a forum the forum's
        card.getRootView().findViewById(R.id.show_box).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("circle_id"));
        // type_share is "4" for a show circle; the forum case below gets "1".
        assertEquals("4", opened.getStringExtra("type_share"));
        // A forum card: fid 9 routes the same tap to the forum's details.
        card.setData(JSON.parseObject("{\"id\":4,\"fid\":\"9\",\"isjoined\":true}"));
        // Lets tasks queued by the previous click and setData run before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        card.getRootView().findViewById(R.id.show_box).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("9", opened.getStringExtra("fid"));
        assertEquals("1", opened.getStringExtra("type_share"));
    }

    /** The page the header's tap opens, started from its intent. */
    Activity openInfo(Class<? extends Activity> page, String data) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CircleBasicInfomationDataView card = new CircleBasicInfomationDataView(activity);
        activity.setContentView(card.getRootView());
        card.setData(JSON.parseObject(data));
        card.getRootView().findViewById(R.id.show_box).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(page.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(page, opened).setup().get();
    }

    // The header's tap shows the circle's info with its join button: a show circle's, a forum's
    // with its children.
    @Test
    public void theHeaderOpensTheCirclesInfo() throws Exception {
        // Registered before openInfo because the page asks for the circle's details while it is
        // being set up.
        site.reply("/mag/circle/v1/show/circleView", "{\"success\":true,\"data\":{\"name\":\"晒猫\",\"isjoined\":true}}");
        final Activity show = openInfo(ShowInfoActivity.class, "{\"id\":3,\"fid\":\"\",\"card_sharedata\":{\"title\":\"晒猫\"}}");
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "晒猫".equals(((TextView) show.findViewById(R.id.show_top).findViewById(net.duohuo.core.R.id.title)).getText().toString());
            }
        }));
        // The show page requests circleView with circle_id taken from the card's id 3.
        assertEquals("/mag/circle/v1/show/circleView?circle_id=3", site.take().getPath());
        // isjoined true in the reply turns the page's join button into 退出圈子.
        assertEquals("退出圈子", ((TextView) show.findViewById(R.id.show_top).findViewById(R.id.join)).getText().toString());

        site.reply("/mag/circle/v1/forum/forumDetail", "{\"success\":true,\"data\":{\"name\":\"美食\",\"isjoined\":false,"
                + "\"children\":[{\"name\":\"火锅\"}]}}");
        final Activity forum = openInfo(ThreadInfoActivity.class, "{\"id\":4,\"fid\":\"9\",\"card_sharedata\":{\"title\":\"美食\"}}");
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ((LinearListView) forum.findViewById(R.id.childs)).getChildCount() == 1;
            }
        }));
        // The forum page sends fid, circle_id and the first page number p=1.
        assertEquals("/mag/circle/v1/forum/forumDetail?fid=9&circle_id=4&p=1", site.take().getPath());
        assertEquals("美食", ((TextView) forum.findViewById(R.id.thread_box).findViewById(net.duohuo.core.R.id.title)).getText().toString());
        // isjoined false in the forum reply shows the button as 加入版块.
        assertEquals("加入版块", ((TextView) forum.findViewById(R.id.join)).getText().toString());
    }

    /** Signs a user in, as UserApi.afterLogin needs. */
    void login() {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 8;
        preference.token = "t8";
        preference.commit();
    }
}
