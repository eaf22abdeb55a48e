// Stand-in for the Umeng share SDK's ShareAction: hands the link (or image URL) as text to the
// platform's app through ACTION_SEND and reports onStart, then onResult, or onError when the
// app is not installed.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private String subject;
    private String text;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        subject = web.title;
        text = web.description == null ? web.url : web.description + "\n" + web.url;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        text = image.url;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        listener.onStart(platform);
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            listener.onError(platform, new IllegalStateException(platform + " app is not installed"));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(platform.appPackage).setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            listener.onError(platform, e);
            return;
        }
        // onResult fires once the share screen opens, whether or not anything is sent; the Umeng
        // SDK reports the platform's real outcome.
        listener.onResult(platform);
    }
}
