/*
 * Tests the share card popup opened from a thread list. open() follows an app link to a circle's
 * thread list, waits for the row's share control, taps it, picks the card item in the share sheet
 * and waits for the popup's adapter to build its cards from the share data. The tests then check
 * the card content, the hide control and seek bar, closing by a tap outside, saving a card,
 * sending it to an installed package, and switching both cards' QR codes from the share link to
 * the download link.
 */
package net.duohuo.magappx.common.comp.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.nineoldandroids.animation.ValueAnimator;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.base.MagBaseActivity;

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
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ShareContentPopwindowTest {

    @Rule
    public Site site = new Site();

    /**
     * Set by open(); share intents start from this list screen, so that is where they are looked
     * for.
     */
    MagBaseActivity activity;

    @Before
    public void setUp() {
        // animations another test left running would keep this popup's from ever ending
        ValueAnimator.clearAllAnimations();
    }

    /**
     * Opens a circle's thread list (route xygBusinessCircle) as a link does; the thread's share
     * sheet's "分享卡片" opens its cards.
     */
    ShareContentPopwindow open() throws Exception {
        // The thread list reply has one row with id 5, which the share request must name.
        site.reply("/mag/circle/v1/forum/threadList", "{\"success\":true,\"list\":[{\"id\":\"5\",\"userId\":\"3\",\"title\":\"早餐\","
                + "\"link\":\"magapp://thread?id=5\",\"pics\":[]}]}");
        // The title is empty and the text is an HTML link, so the card hides the title;
        // download_url differs from linkurl for the QR switch.
        site.reply("/mag/circle/v1/show/showShared", "{\"success\":true,"
                + "\"data\":{\"title\":\"\",\"user\":{\"name\":\"小王\"},\"create_time_str\":\"今天\","
                + "\"content\":[{\"type\":\"text\",\"content\":\"<a href='x'>大家好</a>\"},{\"type\":\"video\",\"list\":[{\"pic_aid\":\"http://p/v.jpg\"}]}]},"
                + "\"circle\":{\"name\":\"摄影圈\"},\"appInfo\":{\"linkurl\":\"http://app.example/s/5\",\"download_url\":\"http://app.example/d\"}}");
        Application app = RuntimeEnvironment.getApplication();
        // The app link starts the thread list screen; its intent is taken from the application to
        // build it.
        UrlScheme.toUrl(app, UrlScheme.appcode + "://xygBusinessCircle?fid=7&circleId=9");
        activity = Robolectric.buildActivity(XinyuegouListAcitivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        final View list = activity.findViewById(R.id.listview);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.findViewById(R.id.share) != null;
            }
        }));
        list.findViewById(R.id.share).performClick();
        ArrayList<View> card = new ArrayList<>();
        // The share sheet is a popup window, and its card item is found by its visible text.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewsWithText(card, "分享卡片", View.FIND_VIEWS_WITH_TEXT);
        card.get(0).performClick();
        // The card popup is now the latest popup window.
        final ShareContentPopwindow popup = (ShareContentPopwindow) shadowOf(app).getLatestPopupWindow();
        String asked = site.take().getPath();
        // Skips earlier requests, such as the thread list, until the share data request arrives.
        while (!asked.startsWith("/mag/circle/v1/show/showShared")) {
            asked = site.take().getPath();
        }
        // A thread is asked for as content_type 2 with its id as content_id.
        assertEquals("/mag/circle/v1/show/showShared?content_id=5&content_type=2", asked);
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The adapter must exist and have built its third layout before the cards are
                // checked.
                return popup.adapter != null && popup.adapter.getlayoutThreeView() != null;
            }
        }));
        return popup;
    }

    @Test
    public void showsTwoCardsOfThePostAndClosesOnATapOutside() throws Exception {
        ShareContentPopwindow popup = open();
        View light = popup.adapter.getlayoutTwoView();
        assertEquals("来自 摄影圈", ((TextView) light.findViewById(R.id.from)).getText().toString());
        // The user line is the poster's name followed by 的主题.
        assertEquals("小王的主题", ((TextView) light.findViewById(R.id.user_from)).getText().toString());
        // The empty title is hidden, not shown blank.
        assertEquals(View.GONE, light.findViewById(R.id.title).getVisibility());
        // One child for the text block and one for the video block.
        assertEquals(2, ((android.view.ViewGroup) light.findViewById(R.id.box_content)).getChildCount());

        // Hiding sets the adapter flag, shows the seek bar and shows the card's shadow box.
        popup.getContentView().findViewById(R.id.hide_view).performClick();
        assertTrue(popup.adapter.isHideContent);
        assertEquals(View.VISIBLE, popup.getContentView().findViewById(R.id.seekbar).getVisibility());
        assertEquals(View.VISIBLE, light.findViewById(R.id.shadow_box).getVisibility());

        // Idles first so the opening work is done; then a tap on the outer layout closes the
        // popup, and 500 ms of looper time let the close finish.
        shadowOf(Looper.getMainLooper()).idle();
        popup.getContentView().findViewById(R.id.layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(popup.isShowing());
    }

    @Test
    public void savesAndSharesTheCardShown() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        ShareContentPopwindow popup = open();
        popup.getContentView().findViewById(R.id.download).performClick();
        String saved = ShadowToast.getTextOfLatestToast();
        // The toast reads 保存到 plus a path, and the saved card is a .png file.
        assertTrue(saved, saved.startsWith("保存到") && saved.endsWith(".png"));
        // substring(3) drops the three-character prefix to reach the saved file.
        assertTrue(new File(saved.substring(3)).length() > 0);

        shadowOf(Looper.getMainLooper()).idle();
        popup.getContentView().findViewById(R.id.wx_friend).performClick();
        assertEquals("com.tencent.mm", shadowOf(activity).getNextStartedActivity().getPackage());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String qr(View card) throws Exception {
        // Reads the QR image into one ARGB int per pixel, row by row, which is the layout
        // RGBLuminanceSource takes.
        Bitmap b = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.qrcode)).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // PURE_BARCODE tells the reader the image holds only the code, so it decodes without
        // searching for it.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    @Test
    public void appInfoSwitchPointsBothCardsQrAtTheDownload() throws Exception {
        ShareContentPopwindow popup = open();
        assertEquals("http://app.example/s/5", qr(popup.adapter.getlayoutTwoView()));
        assertEquals("http://app.example/s/5", qr(popup.adapter.getlayoutThreeView()));
        // One tap on the app view switches both cards' QR codes from linkurl to download_url.
        popup.getContentView().findViewById(R.id.app_view).performClick();
        assertEquals("http://app.example/d", qr(popup.adapter.getlayoutTwoView()));
        assertEquals("http://app.example/d", qr(popup.adapter.getlayoutThreeView()));
    }
}
