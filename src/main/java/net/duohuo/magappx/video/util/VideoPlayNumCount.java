/*
 * Posts the given video id to the play-count endpoint in the background, with no progress dialog
 * and no toast, and ignores the reply.
 */
package net.duohuo.magappx.video.util;

import android.text.TextUtils;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

/**
 * Tells the site that a video was played once more.
 */
public class VideoPlayNumCount {

    public static void videoPlayNumCount(String contentId) {
        // A null or empty id sends nothing.
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        Net net = Net.url("http://app.example/mag/video/v1/video/addPlayNum");
        net.param("id", contentId);
        net.showProgress(false);
        net.showToast(false);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
            }
        });
    }
}
