/*
 * Checks UserAuthenticationActivity with a canned myCert reply that holds the current
 * certification and a list of two. The current one's name fills the head view. In the list, the
 * held certification's row reads "当前认证" in place of its empty des, while the other row keeps its
 * own des.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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
public class UserAuthenticationActivityTest {

    Site site = new Site();

    @Before
    public void setUp() throws Exception {
        site.reply("/mag/user/v1/User/myCert", "{\"success\":true,\"current_cert_info\":{\"cert_id\":\"2\",\"name\":\"达人认证\"},"
                + "\"list\":[{\"cert_id\":\"1\",\"name\":\"实名认证\",\"des\":\"身份证\"},{\"cert_id\":\"2\",\"name\":\"达人认证\",\"des\":\"\"}]}").start();
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    static String text(View row, int id) {
        // Reads the text of the TextView with the given id under a row or root view.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // "userAuthentication": the certification held heads the list, and its row says so.
    @Test
    public void listsCertificationsUnderTheOneHeld() throws Exception {
        final UserAuthenticationActivity activity = Robolectric.buildActivity(UserAuthenticationActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                // The head view's name is filled from the reply, so its value marks the end of
                // loading.
                return "达人认证".equals(text(activity.userAuthenticationHeadView.getRootView(), R.id.name));
            }
        });
        assertEquals("我的认证", activity.getTitle().toString());
        assertEquals("身份证", text(Site.row(list, 0), R.id.des));
        assertEquals("当前认证", text(Site.row(list, 1), R.id.des));
    }
}
