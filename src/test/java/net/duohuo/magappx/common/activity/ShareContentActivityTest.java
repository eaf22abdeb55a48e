/*
 * Tests the share poster screen. It fetches share data for a content type and id, draws it onto
 * poster pages in a view pager, offers only share targets installed on the device, and can save or
 * send the poster shown. setUp registers an installed package and the circle reply before each
 * test. start() then builds the screen, checks the request and waits for the first page to be laid
 * out. The hide control and its seek bar act on the first page only, cutting its container height
 * by the bar's progress.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ShareContentActivityTest {

    @Rule
    public Site site = new Site();

    @Before
    public void setUp() {
        // Registers a package with the shadow package manager so the screen sees it as installed:
        // wx_friend depends on it, while qq, with no package, stays hidden.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // The img block has an empty list, so the poster gets text but no picture.
        site.reply("/mag/circle/v1/show/showShared", "{\"success\":true,"
                + "\"data\":{\"title\":\"第一帖\",\"user\":{\"name\":\"小王\"},\"create_time_str\":\"今天\","
                + "\"content\":[{\"type\":\"text\",\"content\":\"大家好\"},{\"type\":\"img\",\"list\":[]}]},"
                + "\"circle\":{\"name\":\"摄影圈\"},"
                + "\"appInfo\":{\"linkurl\":\"http://app.example/s/5\",\"download_url\":\"\"}}");
    }

    ShareContentActivity start() throws Exception {
        // visible() attaches the window, so views are measured and the first page can report a
        // size above zero.
        final ShareContentActivity activity = Robolectric.buildActivity(ShareContentActivity.class,
                new Intent().putExtra("type", "1").putExtra("typeValue", "5")).setup().visible().get();
        // Type 1 sends typeValue as content_id.
        assertEquals("/mag/circle/v1/show/showShared?content_id=5", site.take().getPath());
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Both checks are needed: the layout view appears after the reply, and the size
                // only after measuring.
                return activity.oneFragment.getlayoutView() != null && activity.oneFragment.getSize() > 0;
            }
        }));
        return activity;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePosterAndTogglesThePageShown() throws Exception {
        ShareContentActivity activity = start();
        // The pager holds three poster pages.
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        View card = activity.oneFragment.getlayoutView();
        assertEquals("第一帖", text(card, R.id.title));
        // The source line is the circle name after a fixed prefix.
        assertEquals("来自 摄影圈", text(card, R.id.from));
        assertEquals("大家好", text(card, R.id.content));
        // A QR image is drawn onto the card.
        assertNotNull(((android.widget.ImageView) card.findViewById(R.id.qrcode)).getDrawable());
        // only the installed platform is offered
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wx_friend).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.qq).getVisibility());

        activity.findViewById(R.id.hide_view).performClick();
        SeekBar seekBar = activity.findViewById(R.id.seekbar);
        assertEquals(View.VISIBLE, seekBar.getVisibility());
        // Hiding is applied to the first page only.
        assertTrue(activity.oneFragment.isHideContent && !activity.twoFragment.isHideContent);
        assertEquals(View.VISIBLE, card.findViewById(R.id.shadow_view).getVisibility());
        int size = activity.oneFragment.getSize();
        // The container height follows the progress as a share of the page size: with the seek
        // bar's default maximum of 100, progress 50 gives half, for example 800 becomes 400.
        seekBar.setProgress(50);
        ViewGroup.LayoutParams lp = card.findViewById(R.id.container).getLayoutParams();
        assertEquals(size / 2, lp.height);
    }

    @Test
    public void savesAndSharesThePosterShown() throws Exception {
        // Saving writes to external storage, so the storage state is set to mounted first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShareContentActivity activity = start();
        activity.findViewById(R.id.download).performClick();
        // The toast reads 保存到 followed by the saved path; substring(3) drops those three
        // characters to reach the file.
        String saved = ShadowToast.getTextOfLatestToast();
        assertTrue(saved, saved.startsWith("保存到"));
        assertTrue(new File(saved.substring(3)).length() > 0);

        // Runs work the save posted before the share button is tapped.
        shadowOf(activity.getMainLooper()).idle();
        activity.findViewById(R.id.wx_friend).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share intent is aimed at the package installed in setUp.
        assertEquals("com.tencent.mm", share.getPackage());
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void anInfoOrAThreadAsksItsOwnShareData() throws Exception {
        // Each row holds type, endpoint, query and expected title: type 0 sends content_id and
        // type 2 sends tid.
        String[][] cases = {{"0", "/mag/info/v1/info/infoShared", "?content_id=7", "一条信息"},
                {"2", "/mag/circle/v1/forum/threadShared", "?tid=7", "一个话题"}};
        // Each pass registers its own reply before building, so the new screen's request finds it.
        for (String[] c : cases) {
            site.reply(c[1], "{\"success\":true,\"data\":{\"title\":\"" + c[3] + "\",\"user\":{\"name\":\"小王\"},"
                    + "\"content\":[]},\"appInfo\":{\"linkurl\":\"http://app.example/s/7\"}}");
            final ShareContentActivity activity = Robolectric.buildActivity(ShareContentActivity.class,
                    new Intent().putExtra("type", c[0]).putExtra("typeValue", "7")).setup().visible().get();
            assertEquals(c[1] + c[2], site.take().getPath());
            assertTrue(Site.waitUntil(new Callable<Boolean>() {
                public Boolean call() {
                    return activity.oneFragment.getlayoutView() != null;
                }
            }));
            assertEquals(c[3], text(activity.oneFragment.getlayoutView(), R.id.title));
        }
    }
}
