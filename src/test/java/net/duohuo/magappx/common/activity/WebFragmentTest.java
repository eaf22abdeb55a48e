package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import net.duohuo.magapp.R;
import net.duohuo.magappx.BaseWebFragment;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.web.WebObj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    WebFragment show(MagBaseActivity activity, String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void loadsThePageWithItsScriptObjectAndRefreshesWhenAsked() {
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        String url = "http://app.example/mag/task/list?mag_need_refresh=1";
        WebFragment fragment = show(activity, url);
        ShadowWebView web = shadowOf(fragment.webView);
        assertEquals(url, web.getLastLoadedUrl());
        WebObj obj = (WebObj) web.getJavascriptInterface(BaseWebFragment.JS_NAME);
        assertSame(activity, obj.activity);
        assertSame(fragment, obj.fragment);
        assertTrue(((SwipeRefreshLayout) fragment.getView().findViewById(R.id.swipe_refresh)).isEnabled());

        fragment.refresh();
        assertEquals(1, web.getReloadInvocations());

        WebFragment plain = show(activity, "http://app.example/about");
        assertFalse(plain.swipeRefreshLayout.isEnabled());
    }
}
