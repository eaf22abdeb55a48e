package net.duohuo.magappx.circle.forum.dataview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ForumItemDataViewTest {

    @Rule
    public Site site = new Site();

    // a thread row opens the thread, its pictures in the pager at the tapped one, and its author
    @Test
    public void aThreadRowOpensThreadPicturesAndAuthor() throws Exception {
        site.reply("/mag/circle/v1/forum/threadList", "{\"success\":true,\"list\":[{\"userId\":\"3\",\"userName\":\"阿明\",\"title\":\"早餐\","
                + "\"link\":\"magapp://praiseMember?circle_id=11\",\"pics\":[{\"tburl\":\"a.jpg\"},{\"tburl\":\"b.jpg\"},{\"tburl\":\"c.jpg\"}]}]}");
        XinyuegouListAcitivity activity = Robolectric.buildActivity(XinyuegouListAcitivity.class,
                new Intent().putExtra("fid", "7").putExtra("circleId", "5")).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.findViewById(R.id.layout) != null;
            }
        }));
        View row = list.findViewById(R.id.layout);
        ShadowActivity shadow = shadowOf(activity);
        row.performClick();
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(PraiseMemberActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("11", opened.getStringExtra("circle_id"));

        shadowOf(Looper.getMainLooper()).idle();
        row.findViewById(R.id.pic2).performClick();
        opened = shadow.getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), opened.getComponent().getClassName());
        assertArrayEquals(new String[]{"a.jpg", "b.jpg", "c.jpg"}, opened.getStringArrayExtra("pics"));
        assertEquals(1, opened.getIntExtra("index", -1));

        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 8;
        preference.token = "t8";
        preference.commit();
        shadowOf(Looper.getMainLooper()).idle();
        row.findViewById(R.id.head).performClick();
        opened = shadow.getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("userId"));
    }
}
