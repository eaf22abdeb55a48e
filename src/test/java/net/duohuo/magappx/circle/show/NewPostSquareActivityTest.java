/*
 * A test for the share panel over the latest posts. It installs a package under com.tencent.mm in
 * the shadow package manager and then opens the latestcontentlist route with a title, an empty
 * description and a URL-encoded link. It waits for the list to fill, checks that only the entries
 * for that package show, follows the intent a share sends, and cancels the panel.
 */
package net.duohuo.magappx.circle.show;

import static net.duohuo.magappx.circle.show.ShowRoute.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class NewPostSquareActivityTest {

    @Rule
    public Site site = new Site();

    // over the latest posts, the panel shares the post the link names to the installed
    // platforms only; cancel takes it away
    @Test
    public void panelSharesThePostToInstalledPlatformsOverTheLatestPosts() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // This is the only package installed, so the qq and sina entries stay GONE.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        site.reply("/mag/circle/v1/show/latestContentList", "{\"success\":true,\"list\":[{\"id\":\"41\",\"user\":{\"id\":5,\"name\":\"阿跑\"},\"content\":\"晨跑\"}]}");
        final NewPostSquareActivity activity = ShowRoute.open(NewPostSquareActivity.class,
                "latestcontentlist?title=晨跑&des=&linkurl=http%3A%2F%2Fsite.example%2Fshow%2F9&picurl=").get();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // With the one post in the reply, an adapter count of 4 is the loaded state the
                // test waits for.
                return activity.listView.getAdapter().getCount() == 4;
            }
        }));
        assertEquals("/mag/circle/v1/show/latestContentList?p=1", site.take().getPath());
        View panel = activity.shareDataView.getRootView();
        assertEquals(View.VISIBLE, panel.findViewById(R.id.wx_friend).getVisibility());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.circle_friend).getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.qq).getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.sina).getVisibility());
        tap(panel, R.id.wx_friend);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // The subject is the route's title parameter.
        assertEquals("晨跑", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // an empty description falls back to the fixed one
        assertEquals("点击查看详情\nhttp://site.example/show/9", sent.getStringExtra(Intent.EXTRA_TEXT));

        tap(panel, R.id.cancel);
        // The panel was one of the list's header views. After cancel, only one header view is
        // left.
        assertEquals(1, activity.listView.getHeaderViewsCount());
    }
}
