/*
 * Checks that UserCollectActivity lists the canned userCollectList items and makes a second
 * request when "collect" fires on the shared EventBus.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.Site;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class UserCollectActivityTest {

    Site site = new Site();

    @Before
    public void setUp() throws Exception {
        // The second item has an empty title; the test reads only its type text, from the des
        // view.
        site.reply("/mag/user/v1/User/userCollectList", "{\"success\":true,\"list\":[{\"title\":\"春游\",\"type_text\":\"帖子\"},"
                + "{\"title\":\"\",\"type_text\":\"动态\"}]}").start();
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    // "userCollection": the collected things, reloaded when something is collected ("collect").
    @Test
    public void listsCollectionsAndReloadsOnCollect() throws Exception {
        UserCollectActivity activity = Robolectric.buildActivity(UserCollectActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                // The adapter counts header and footer views too, so data rows exist only when the
                // count is larger.
                return list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
            }
        });
        assertEquals("我的收藏", activity.getTitle().toString());
        assertEquals("春游", ((TextView) Site.row(list, 0).findViewById(R.id.name)).getText().toString());
        assertEquals("动态", ((TextView) Site.row(list, 1).findViewById(R.id.des)).getText().toString());

        // The wait ends when the Site has recorded exactly two requests: the first load and the
        // reload caused by the event.
        Ioc.get(EventBus.class).fireEvent("collect");
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return site.requests.size() == 2;
            }
        });
    }
}
