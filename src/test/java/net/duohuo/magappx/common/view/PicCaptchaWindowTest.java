/*
 * Robolectric test of PicCaptchaWindow against a Site stub used as a JUnit rule. With an empty
 * code, the next button refuses and toasts a prompt. A wrong code is posted and the error view
 * appears. A right code closes the window, toasts success and fires one "pic_captcha_success"
 * event.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.base.MagBaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PicCaptchaWindowTest {

    @Rule
    public Site site = new Site();

    @Test
    public void checksTheCodeAndTellsTheAppOnceRight() throws Exception {
        final List<String> heard = new ArrayList<>();
        // The EventBus comes from Ioc and is shared beyond this test, so this listener is
        // unregistered at the end.
        Ioc.get(EventBus.class).registerListener("pic_captcha_success", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                heard.add("ok");
                return super.doInUI(event);
            }
        });
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        final PicCaptchaWindow window = new PicCaptchaWindow(activity);
        window.show();
        final View root = window.getContentView();
        TextView next = root.findViewById(R.id.next);
        // Not clickable while the field is empty, yet performClick still reaches the listener,
        // which toasts instead of posting.
        assertFalse(next.isClickable());
        next.performClick();
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        // The reply is set before typing, so the first post is answered with a failure.
        site.reply("/mag/user/v1/User/verifyPicSecurityCode", "{\"success\":false,\"msg\":\"验证码错误\"}");
        ((TextView) root.findViewById(R.id.edit)).setText("k7m2");
        assertTrue(next.isClickable());
        next.performClick();
        // The typed code is posted as the form field security_code.
        assertEquals("security_code=k7m2", site.take().getBody().readUtf8());
        // The reply is handled asynchronously, so this polls until the error view turns visible.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return root.findViewById(R.id.error).getVisibility() == View.VISIBLE;
            }
        }));

        site.reply("/mag/user/v1/User/verifyPicSecurityCode", "{\"success\":true}");
        next.performClick();
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return !window.isShowing();
            }
        }));
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        // Exactly one event, despite the earlier failed attempt.
        assertEquals("[ok]", heard.toString());
        Ioc.get(EventBus.class).unregisterListener("pic_captcha_success", "test");
    }
}
