/*
 * Drives SharePopWindow under Robolectric: the window helper opens a popup for a fixed share, item
 * finds an entry by its visible label, and each test clicks entries and checks the clipboard, the
 * started intent, the latest toast or the callback log. Every CallBack method appends to got, so
 * comparing its string form checks both which callbacks fired and their order.
 */
package net.duohuo.magappx.common.comp.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharePopWindowTest {

    /**
     * Holds one entry per callback, in call order: "refresh", "report", "card", or "shared "
     * followed by the platform name. For example, two action clicks give "[refresh, report]".
     */
    final List<String> got = new ArrayList<>();

    /**
     * Scans the children of the container with id box and returns the first whose text equals
     * text, or null when none matches. Every child is cast to TextView, so a child of another type
     * throws ClassCastException.
     */
    static View item(SharePopWindow window, int box, String text) {
        ViewGroup boxV = (ViewGroup) window.getContentView().findViewById(box);
        for (int i = 0; i < boxV.getChildCount(); i++) {
            if (text.equals(((TextView) boxV.getChildAt(i)).getText().toString())) {
                return boxV.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Sets a fixed url, title and pic, installs the logging callback and shows the popup.
     * onlyPlatforms goes to the constructor; with true, the action row is GONE, as the end of the
     * first test checks.
     */
    SharePopWindow window(Activity activity, boolean onlyPlatforms) {
        Share share = new Share();
        share.url = "http://app.example/mag/show/1";
        share.title = "T";
        share.pic = "http://app.example/p.jpg";
        SharePopWindow window = new SharePopWindow(activity, onlyPlatforms);
        window.setShare(share);
        window.setCallBack(new SharePopWindow.CallBack() {
            public void onShareSuccess(String platform) { got.add("shared " + platform); }
            public void onRefresh() { got.add("refresh"); }
            public void onReport() { got.add("report"); }
            public void onCard() { got.add("card"); }
        });
        window.show(activity);
        return window;
    }

    @Test
    public void actionsCopyLinkAndCallBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharePopWindow window = window(activity, false);
        // Copying the link puts share.url on the clipboard and closes the popup; it adds nothing
        // to got.
        item(window, R.id.share_actions, "复制链接").performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://app.example/mag/show/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(window.isShowing());

        // Each action click closes its popup, so a fresh popup is opened for every click.
        window = window(activity, false);
        item(window, R.id.share_actions, "刷新").performClick();
        window = window(activity, false);
        item(window, R.id.share_actions, "举报").performClick();
        assertEquals("[refresh, report]", got.toString());

        // only platforms: no action row
        window = window(activity, true);
        assertEquals(View.GONE, window.getContentView().findViewById(R.id.share_actions).getVisibility());
    }

    @Test
    public void platformSharesThroughItsApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The package com.tencent.mm is not installed yet, so choosing 微信 ends in a failure toast
        // once the main looper runs.
        item(window(activity, true), R.id.share_plats, "微信").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // Once the package is installed, the next started intent and the only callback come from
        // the 朋友圈 click. This shows that the QQ空间 click before it started nothing and reported
        // nothing.
        shadowOf(activity.getPackageManager()).installPackage(wx);
        item(window(activity, true), R.id.share_plats, "QQ空间").performClick();
        item(window(activity, true), R.id.share_plats, "朋友圈").performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("T", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("http://app.example/mag/show/1", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("[shared WEIXIN_CIRCLE]", got.toString());
    }
}
