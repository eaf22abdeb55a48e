/*
 * Tests the membership popup on the privacy settings screen. When the "info" flags have no privacy
 * set, a switch tap is refused and a popup offers membership. Its button opens the buy URL in a
 * web screen and finishes when is_jump_url is "1". When a save fails with a not-member code, the
 * popup shows the tips text from the extra and its button only closes. open() builds the screen,
 * and popup() reads the application's latest popup.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.membermakefriends.FriendPrivacySettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class IndexRunIntoSbPopwindowTest {

    @Rule
    public Site site = new Site();

    /**
     * Builds and starts the privacy screen with the given JSON as its "info" extra.
     */
    static FriendPrivacySettingActivity open(String info) {
        Intent intent = new Intent().putExtra("info", info);
        return Robolectric.buildActivity(FriendPrivacySettingActivity.class, intent).setup().get();
    }

    static PopupWindow popup() {
        // Latest popup shown in the application, or the one from before a click if no new popup
        // appeared.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String text(PopupWindow popup, int id) {
        return ((TextView) popup.getContentView().findViewById(id)).getText().toString();
    }

    @Test
    public void aLockedSwitchOffersMembershipAndItsButtonOpensTheBuyPage() {
        // "is_have_privacy_set":"0" locks the switches, and "is_jump_url":"1" makes the popup
        // button open buy_member_url.
        FriendPrivacySettingActivity activity = open("{\"is_have_privacy_set\":\"0\",\"buy_member_url\":\"http://app.example/vip\","
                + "\"privacy_set_tips\":{\"is_jump_url\":\"1\"}}");
        CompoundButton distance = activity.findViewById(R.id.distance);
        distance.performClick();
        // The tap does not change the switch; the popup shows default texts, since the tips here
        // carry no title or description.
        assertFalse(distance.isChecked());
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        assertEquals("获取更多隐私权限", text(popup, net.duohuo.core.R.id.title));
        assertEquals("成为会员，即刻享受更多隐私权限和会员权益！", text(popup, R.id.connect));
        assertEquals("开启会员", text(popup, net.duohuo.core.R.id.text));
        shadowOf(Looper.getMainLooper()).idle();
        // The close view hides the popup without leaving the screen.
        popup.getContentView().findViewById(R.id.close).performClick();
        assertFalse(popup.isShowing());

        shadowOf(Looper.getMainLooper()).idle();
        distance.performClick();
        popup = popup();
        shadowOf(Looper.getMainLooper()).idle();
        popup.getContentView().findViewById(net.duohuo.core.R.id.text).performClick();
        assertFalse(popup.isShowing());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://app.example/vip", opened.getStringExtra("url"));
        // Going to the buy page also finishes the privacy screen with RESULT_OK.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aNotMemberReplyShowsTheSiteTipsAndItsButtonOnlyCloses() throws Exception {
        // The save fails with code 10002; the screen answers that with the membership popup.
        site.reply("/mag/dating/v1/dating/savePrivacySet", "{\"success\":false,\"code\":\"10002\"}");
        FriendPrivacySettingActivity activity = open("{\"is_have_privacy_set\":\"1\",\"buy_member_url\":\"http://app.example/vip\","
                + "\"privacy_set_tips\":{\"title\":\"会员专享\",\"des\":\"开通后可用\",\"is_jump_url\":\"0\"}}");
        // The popup already shown before the click, kept so the wait can tell when a new one
        // appears.
        final PopupWindow none = popup();
        activity.findViewById(R.id.is_hide_dynamic).performClick();
        // The save reply comes back asynchronously, so the test polls until a different popup is
        // the latest.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return popup() != none;
            }
        }));
        // The request still carried the flipped flag; the failure comes from the reply, not from
        // the switch being locked.
        assertTrue(site.take().getBody().readUtf8().contains("is_hide_dynamic=-1"));
        PopupWindow popup = popup();
        assertEquals("会员专享", text(popup, net.duohuo.core.R.id.title));
        assertEquals("开通后可用", text(popup, R.id.connect));
        // With "is_jump_url":"0" the button reads "知道了" and uses the site's title and description
        // instead of the defaults.
        assertEquals("知道了", text(popup, net.duohuo.core.R.id.text));
        popup.getContentView().findViewById(net.duohuo.core.R.id.text).performClick();
        assertFalse(popup.isShowing());
        // That button only closes the popup; the screen stays open and no page is started.
        assertFalse(activity.isFinishing());
    }
}
