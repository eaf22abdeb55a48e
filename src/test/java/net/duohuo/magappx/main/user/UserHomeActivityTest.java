package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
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
public class UserHomeActivityTest {

    Site site = new Site();

    @Before
    public void setUp() throws Exception {
        site.reply("/mag/user/v1/User/userHome", "{\"success\":true,\"data\":{\"name\":\"阿花花\",\"is_follow\":1,\"gift\":{}}}").start();
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    // "userHome" of another user: titled by the site's name for that user, followed, no edit row.
    @Test
    public void showsTheUsersInfo() throws Exception {
        Intent intent = new Intent().putExtra("userId", "9").putExtra("username", "阿花");
        final UserHomeActivity activity = Robolectric.buildActivity(UserHomeActivity.class, intent).setup().get();
        final TextView title = (TextView) activity.findViewById(R.id.navi_title);
        assertEquals(View.GONE, activity.findViewById(R.id.edit_layout).getVisibility());
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return "阿花花".equals(title.getText().toString());
            }
        });
        assertEquals("已关注", activity.attentionTextV.getText().toString());
        assertEquals("9", site.last("/mag/user/v1/User/userHome").getRequestUrl().queryParameter("user_id"));
    }
}
