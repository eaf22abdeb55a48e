package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.view.dialog.PrivacyDialog;
import net.duohuo.magappx.common.view.popup.MagBasePopWindow;
import net.duohuo.magappx.common.web.BaseWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopupsTest {

    MagBaseActivity activity;
    final List<Object> heard = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // lets running animations end (their state outlives the test)
        idleFor(1000);
    }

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
        idleFor(300);
        assertFalse(popup.isShowing());

        ShareDynamicPopWindow sheet = new ShareDynamicPopWindow(activity);
        sheet.show();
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
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("隐私政策", content.getText().subSequence(
                ((Spanned) content.getText()).getSpanStart(links[1]), ((Spanned) content.getText()).getSpanEnd(links[1])).toString());
        links[1].onClick(content);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://app.example/mag/user/v1/user/privacy", page.getStringExtra("url"));

        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("[" + DialogInterface.BUTTON_POSITIVE + "]", heard.toString());
        assertFalse(dialog.isShowing());
    }
}
