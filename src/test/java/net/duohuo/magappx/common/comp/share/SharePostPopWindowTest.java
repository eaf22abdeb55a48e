/*
 * Checks SharePostPopWindow built from a ShareConfig. With com.tencent.mm installed, the platform
 * row shows. setConfig with a message hides the title and shows that message. Clicking wx_friend
 * starts a share intent whose text puts a fixed line before the link. A popup built with a null
 * config hides its platform box.
 */
package net.duohuo.magappx.common.comp.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SharePostPopWindowTest {

    @After
    public void tearDown() {
        // lets running animations end (their state outlives the test)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void sharesTheLinkToTheChosenPlatform() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        shadowOf(activity.getPackageManager()).installPackage(wechat);
        Share share = new Share();
        share.url = "http://app.example/t/8";
        share.title = "周末去哪";
        SharePostPopWindow popup = new SharePostPopWindow(activity, new ShareConfig(activity, share));
        popup.show(activity);
        View root = popup.getContentView();
        // A visible sina entry shows that the popup built its platform row for this share.
        assertEquals(View.VISIBLE, root.findViewById(R.id.sina).getVisibility());

        JSONObject config = new JSONObject();
        // With mod "1" and a msg, the popup hides share_title and shows msg in content.
        config.put("mod", "1");
        config.put("msg", "邀请好友得积分");
        popup.setConfig(config);
        assertEquals(View.GONE, root.findViewById(R.id.share_title).getVisibility());
        assertEquals("邀请好友得积分", ((TextView) root.findViewById(R.id.content)).getText().toString());

        root.findViewById(R.id.wx_friend).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("周末去哪", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is a fixed prefix, then a newline, then share.url.
        assertEquals("点击查看详情\nhttp://app.example/t/8", sent.getStringExtra(Intent.EXTRA_TEXT));
        // Drains the tasks the click queued on the main looper before the second popup is built.
        shadowOf(activity.getMainLooper()).idle();

        // nothing to share: no platform row
        SharePostPopWindow empty = new SharePostPopWindow(activity, null);
        // This popup is never shown; the box is already GONE right after construction.
        assertEquals(View.GONE, empty.getContentView().findViewById(R.id.box).getVisibility());
    }
}
