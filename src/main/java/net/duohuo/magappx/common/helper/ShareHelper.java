/*
 * Holds an activity and a Share. Each sharePlat call builds a new Umeng ShareAction that sends one
 * image to the platform whose SHARE_MEDIA constant has the same name as the ShareItem.
 */
package net.duohuo.magappx.common.helper;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareItem;

/**
 * Shares the picture of a Share (its bitmap, else its pic) to one platform; the outcome is
 * toasted.
 */
public class ShareHelper {

    final Activity activity;
    final Share share;

    public ShareHelper(Activity activity, Share share) {
        this.activity = activity;
        this.share = share;
    }

    public void sharePlat(ShareItem item) {
        ShareAction action = new ShareAction(activity);
        action.withMedia(share.mBitmap != null ? new UMImage(activity, share.mBitmap) : new UMImage(activity, share.pic));
        // SHARE_MEDIA.valueOf throws IllegalArgumentException when the ShareItem's name matches no
        // constant, before anything is shared.
        action.setPlatform(SHARE_MEDIA.valueOf(item.name())).setCallback(new UMShareListener() {
            // Start and cancel show nothing; only a result or an error shows a toast.
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        }).share();
    }
}
