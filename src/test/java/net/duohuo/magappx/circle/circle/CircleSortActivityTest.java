/*
 * Checks CircleSortActivity, which lists one category's circles two per row from a circleCateList
 * reply. open() starts it through the grouplist route builder from a host activity and waits until
 * a left half is laid out. One test checks the request's query and that each half opens its own
 * circle's link. The other checks that an empty category still shows a row whose halves start
 * nothing.
 */
package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class CircleSortActivityTest {

    /**
     * The two circles' praiseMember links differ only in circle_id, so the started intent shows
     * which half was tapped; 跑步 has post_today 0.
     */
    @Rule
    public Site site = new Site().reply("/mag/circle/v1/circle/circleCateList", "{\"success\":true,\"list\":[{\"title\":\"推荐\",\"item\":["
            + "{\"name\":\"跑步\",\"post_today\":0,\"link\":\"magapp://praiseMember?circle_id=1\"},"
            + "{\"name\":\"美食\",\"post_today\":3,\"link\":\"magapp://praiseMember?circle_id=2\"}]}]}");

    /** The 美食 forum category as its route opens it, once its first row shows. */
    Activity open() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The builder's type, title and cateId become the screen's extras, and its captured intent
        // starts the screen.
        UrlSchemeProxy.grouplist(host).type("forum").title("美食").cateId("4").go();
        Activity activity = Robolectric.buildActivity(CircleSortActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.findViewById(R.id.item_left) != null;
            }
        }));
        return activity;
    }

    // a category's circles (as CircleClassifyView opens them), two a row; each half opens its circle
    @Test
    public void eachHalfOpensItsCircle() throws Exception {
        Activity activity = open();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        HttpUrl asked = site.take().getRequestUrl();
        assertEquals("forum", asked.queryParameter("type"));
        // cateId goes out as the cate_id query parameter.
        assertEquals("4", asked.queryParameter("cate_id"));
        assertEquals("美食", activity.getTitle().toString());
        // findViewById returns the first number view, the left half's 跑步, whose zero count is
        // hidden but keeps its space.
        assertEquals(View.INVISIBLE, list.findViewById(R.id.number).getVisibility());
        list.findViewById(R.id.item_left).performClick();
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("circle_id"));
        // Lets the click guard set by the left tap re-arm before the right tap.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.item_right).performClick();
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("circle_id"));
    }

    // a category without circles shows a row whose halves ignore taps
    @Test
    public void aCategoryWithoutCirclesIgnoresTaps() throws Exception {
        // Replaces the default reply before open(), so this test sees an empty item list.
        site.reply("/mag/circle/v1/circle/circleCateList", "{\"success\":true,\"list\":[{\"title\":\"推荐\",\"item\":[]}]}");
        Activity activity = open();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        list.findViewById(R.id.item_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.item_right).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
