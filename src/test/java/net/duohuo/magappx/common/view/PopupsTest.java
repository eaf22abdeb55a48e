/*
 * Robolectric tests of the app's popups and dialogs, each opened on a fresh MagBaseActivity,
 * tapped, and checked for what it reports, which page it starts and whether it closes. Most of
 * these popups animate, so the tests advance the main looper's clock with idleFor() to let
 * animations and delayed work run. setUp clears animations left by earlier tests, and tearDown
 * lets this test's own ones finish. Listener calls are collected in heard, and the Site rule
 * serves and records the network requests some popups make.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.ValueAnimator;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.common.view.dialog.PrivacyDialog;
import net.duohuo.magappx.common.view.popup.AdvertPopupWindow;
import net.duohuo.magappx.common.view.popup.MagBasePopWindow;
import net.duohuo.magappx.common.web.BaseWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PopupsTest {

    @Rule
    public Site site = new Site();

    MagBaseActivity activity;
    /**
     * Collects what listeners report, in call order; tests compare its string form, such as
     * "[true]".
     */
    final List<Object> heard = new ArrayList<>();

    @Before
    public void setUp() {
        // animations another test left running would keep these popups' from ever ending
        ValueAnimator.clearAllAnimations();
        activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // lets running animations end (their state outlives the test)
        idleFor(1000);
    }

    /**
     * Moves the main looper's clock ahead by ms, running delayed tasks and animation frames due in
     * that span; 0 runs only what is already due.
     */
    static void idleFor(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void pushPromptPassesTheOpenTap() {
        PushPopupWindow popup = new PushPopupWindow(activity);
        popup.setListener(new PushPopupWindow.PushPopupClickListener() {
            public void openNotification(boolean isOpen) {
                heard.add(isOpen);
            }
        });
        popup.show(activity);
        popup.getContentView().findViewById(R.id.open).performClick();
        assertEquals("[true]", heard.toString());
    }

    @Test
    public void basePopupSlidesInAndClosesOnATapAround() {
        MagBasePopWindow popup = new MagBasePopWindow(activity, R.layout.layout_grade_up);
        popup.show();
        assertTrue(popup.isShowing());
        popup.getContentView().performClick();
        assertTrue("closes once the slide ends", popup.isShowing());
        // 300 ms of looper time lets the slide-out end, and only then is the popup dismissed.
        idleFor(300);
        assertFalse(popup.isShowing());

        ShareDynamicPopWindow sheet = new ShareDynamicPopWindow(activity);
        sheet.show();
        // Runs work already due before the cancel tap; unlike the base popup, cancel closes this
        // sheet without waiting.
        idleFor(0);
        sheet.getContentView().findViewById(R.id.cancel).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void privacyDialogLinksItsTermsAndReportsTheChoice() {
        PrivacyDialog dialog = new PrivacyDialog(activity, "服务协议", "请您务必审慎阅读用户协议和隐私政策的条款", new DialogCallBack() {
            public void onClick(int which) {
                heard.add(which);
            }
        });
        dialog.show();
        TextView content = dialog.findViewById(R.id.content);
        // The content text gets two clickable spans, and the second covers "隐私政策". Tapping it
        // starts BaseWebActivity with the privacy page URL.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("隐私政策", content.getText().subSequence(
                ((Spanned) content.getText()).getSpanStart(links[1]), ((Spanned) content.getText()).getSpanEnd(links[1])).toString());
        links[1].onClick(content);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://app.example/mag/user/v1/user/privacy", page.getStringExtra("url"));

        // Confirm reports DialogInterface.BUTTON_POSITIVE to the callback and dismisses the
        // dialog.
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("[" + DialogInterface.BUTTON_POSITIVE + "]", heard.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void privacyDialogShowsAShortTextWithoutLinks() {
        // a text too short to hold both terms is shown as it is
        PrivacyDialog dialog = new PrivacyDialog(activity, "服务协议", "请您阅读用户协议和隐私政策", null);
        // A null callback is accepted for showing.
        dialog.show();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.content);
        assertEquals("请您阅读用户协议和隐私政策", content.getText().toString());
        // Passes if the text is not spanned at all or carries no clickable span.
        assertFalse(content.getText() instanceof Spanned
                && ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class).length > 0);
    }

    /**
     * Each call removes and returns the oldest started intent not yet read, or null when none is
     * left.
     */
    Intent opened() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void gradeUpOpensTheGradePageOrReportsTheClose() throws Exception {
        GradeUpWindow popup = new GradeUpWindow(activity, "恭喜升到3级");
        popup.show(activity);
        idleFor(0);
        assertEquals("恭喜升到3级", ((TextView) popup.getContentView().findViewById(R.id.des)).getText().toString());
        // The grade description link closes the popup and opens a web page at
        // API.User.aboutusergroup.
        popup.getContentView().findViewById(R.id.gradedes).performClick();
        assertFalse(popup.isShowing());
        assertEquals(API.User.aboutusergroup, opened().getStringExtra("url"));

        popup = new GradeUpWindow(activity, "");
        popup.show(activity);
        idleFor(0);
        // With an empty message, closing still leaves a request to the aboutusergroup path
        // recorded by the Site rule.
        popup.getContentView().findViewById(R.id.close).performClick();
        assertFalse(popup.isShowing());
        assertEquals("/mag/user/v1/user/aboutusergroup", site.take().getPath());
    }

    @Test
    public void redPacketOpensOrTellsItIsGone() throws Exception {
        // The item's type and type_value are what the open request posts; its link leads to
        // SendApplyActivity with a title parameter.
        RedPacketItem item = JSON.parseObject("{\"user_name\":\"老王\",\"des\":\"恭喜发财\",\"type\":\"show\",\"type_value\":\"8\","
                + "\"link\":\"magapp://sendApply?title=r\"}", RedPacketItem.class);
        // Reply data 0 means nothing is left: the open button hides, the description changes to
        // the sold-out message, and detail then opens the item's link.
        site.reply("/mag/common/v1/RedPacket/openRedPacket", "{\"success\":true,\"data\":0}");
        final RedPacketPopupWindow gone = new RedPacketPopupWindow(activity, item);
        gone.show(activity);
        idleFor(0);
        assertEquals("老王", ((TextView) gone.getContentView().findViewById(R.id.name)).getText().toString());
        gone.getContentView().findViewById(R.id.open).performClick();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return gone.getContentView().findViewById(R.id.open).getVisibility() == View.GONE;
            }
        }));
        // Worked body: type=show and type_value=8, taken from the item and form-encoded.
        assertEquals("type=show&type_value=8", site.take().getBody().readUtf8());
        assertEquals("手慢了，红包派完了", ((TextView) gone.getContentView().findViewById(R.id.des)).getText().toString());
        gone.getContentView().findViewById(R.id.detail).performClick();
        assertEquals("r", opened().getStringExtra("title"));

        // Reply data 1 means a grab: the listener runs, the link's page starts, and the popup
        // closes once 400 ms of looper time have run.
        site.reply("/mag/common/v1/RedPacket/openRedPacket", "{\"success\":true,\"data\":1}");
        final RedPacketPopupWindow got = new RedPacketPopupWindow(activity, item);
        got.setOnClickRedPacketListener(new RedPacketPopupWindow.OnClickRedPacketListener() {
            public void onClickRedPacket() {
                heard.add("grabbed");
            }
        });
        got.show(activity);
        idleFor(0);
        got.getContentView().findViewById(R.id.open).performClick();
        // The listener fires only after the reply, so this polls rather than asserting at once.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return !heard.isEmpty();
            }
        }));
        assertEquals(SendApplyActivity.class.getName(), opened().getComponent().getClassName());
        idleFor(400);
        assertFalse(got.isShowing());
    }

    @Test
    public void wordOfCommandCardOpensItsLinkAndClearsTheClipboard() {
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A command text sits on the clipboard; showing the card replaces it with an empty text.
        clip.setPrimaryClip(ClipData.newPlainText(null, "#口令#"));
        WordOfCommandPopwindow popup = new WordOfCommandPopwindow(activity,
                JSONObject.parseObject("{\"pic\":\"http://p/1.jpg\",\"title\":\"春季活动\",\"link\":\"magapp://sendApply?title=w\"}"));
        popup.show(activity);
        idleFor(0);
        assertEquals("", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("春季活动", ((TextView) popup.getContentView().findViewById(R.id.content)).getText().toString());
        // Look opens the card's link, and the card closes once 300 ms of animation time have run.
        popup.getContentView().findViewById(R.id.look).performClick();
        assertEquals("w", opened().getStringExtra("title"));
        idleFor(300);
        assertFalse(popup.isShowing());
    }

    @Test
    public void advertOpensTheFirstAdsLink() {
        // The image tap opens only the first ad's link, here with title "ad", and the popup closes
        // at once.
        List<PicAd> ads = JSON.parseArray("[{\"link\":\"magapp://sendApply?title=ad\",\"pics\":[{\"url\":\"http://p/ad.jpg\"}]},"
                + "{\"link\":\"magapp://sendApply?title=ad2\",\"pics\":[{\"url\":\"http://p/ad2.jpg\"}]}]", PicAd.class);
        AdvertPopupWindow popup = new AdvertPopupWindow(activity, ads);
        popup.show(activity);
        idleFor(0);
        popup.getContentView().findViewById(R.id.img_ad).performClick();
        assertEquals("ad", opened().getStringExtra("title"));
        assertFalse(popup.isShowing());
    }
}
