package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OauthBindActivityTest {

    // The schemes "qqBind" and "wxBind" ask the sign-in service at once; without the platform's
    // app it fails, which is told and closes the screen.
    @Test
    public void bindScreensAuthorizeAndCloseOnFailure() {
        Activity qq = Robolectric.buildActivity(QQBindActivity.class).setup().get();
        assertEquals("QQ授权失败,请重新授权", ShadowToast.getTextOfLatestToast());
        assertTrue(qq.isFinishing());
        Activity wx = Robolectric.buildActivity(WxBindActivity.class).setup().get();
        assertEquals("微信授权失败,请重新授权", ShadowToast.getTextOfLatestToast());
        assertTrue(wx.isFinishing());
    }
}
