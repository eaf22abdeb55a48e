package net.duohuo.magappx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.common.web.BaseWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UrlSchemeTest {

    // an app link opens its route's screen with the query as string extras; an unknown name and
    // another scheme open nothing (a page route: CircleFragmentTreeTest)
    @Test
    public void appLinkOpensTheRoute() {
        SendApplyActivity host = Robolectric.buildActivity(SendApplyActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(host);
        UrlScheme.toUrl(host, UrlScheme.appcode + "://sendApply?title=5&content=%E5%A5%BD");
        Intent started = shadow.getNextStartedActivity();
        assertEquals(SendApplyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5", started.getStringExtra("title"));
        assertEquals("好", started.getStringExtra("content"));
        UrlScheme.toUrl(host, UrlScheme.appcode + "://noSuchRoute?a=1");
        UrlScheme.toUrl(host, "ftp://example.org/a");
        assertNull(shadow.getNextStartedActivity());
    }

    // a web link opens in the app's web screen with the whole link as "url"
    @Test
    public void webLinkOpensTheWebScreen() {
        SendApplyActivity host = Robolectric.buildActivity(SendApplyActivity.class).setup().get();
        UrlScheme.toUrl(host, "https://example.org/page?id=3");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.org/page?id=3", started.getStringExtra("url"));
    }
}
