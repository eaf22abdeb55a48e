package net.duohuo.magappx.circle.show.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.time.Duration;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewPostSquareDataViewTest {

    boolean cancelled;

    @Test
    public void sharesTheLinkToInstalledPlatformsOnly() {
        ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class).setup().get();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(wechat);
        NewPostSquareDataView panel = new NewPostSquareDataView(activity);
        View root = panel.getRootView();
        activity.setContentView(root);
        // a frame attaches the view, so its click debouncing is reset on the looper
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, root.findViewById(R.id.wx_friend).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.circle_friend).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.qq).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.sina).getVisibility());

        FriendDynamicBean post = new FriendDynamicBean();
        post.setShareLinkurl("http://site.example/show/9");
        post.setShareTitle("晨跑");
        post.setShareDes("");
        panel.setData(post);
        root.findViewById(R.id.wx_friend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("晨跑", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // an empty description falls back to the fixed one
        assertEquals("点击查看详情\nhttp://site.example/show/9", sent.getStringExtra(Intent.EXTRA_TEXT));

        panel.setCancelCallback(new NewPostSquareDataView.CancelCallback() {
            @Override
            public void cancelListener() {
                cancelled = true;
            }
        });
        root.findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled);
    }
}
