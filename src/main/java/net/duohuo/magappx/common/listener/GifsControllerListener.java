/*
 * Hooks into Fresco's image loading for one drawee view. Only onFinalImageSet acts, and the other
 * controller callbacks are empty. The listener keeps the view, and a context for fetching the
 * badge drawable.
 */
package net.duohuo.magappx.common.listener;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

/**
 * Plays an animated picture once it is loaded and marks it with the gif badge; a still picture
 * loaded into the same (reused) view drops the badge.
 */
@SuppressWarnings("rawtypes")
public class GifsControllerListener implements ControllerListener {

    final SimpleDraweeView draweeView;
    final Context context;

    public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
        this.draweeView = draweeView;
        this.context = context;
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        // Fresco passes an Animatable only for animated images; for a still image it is null,
        // which clears any badge left from an earlier animated image in the same view.
        if (animatable != null) {
            draweeView.getHierarchy().setControllerOverlay(context.getResources().getDrawable(R.drawable.gif));
            animatable.start();
        } else {
            draweeView.getHierarchy().setControllerOverlay(null);
        }
    }

    @Override
    public void onIntermediateImageSet(String id, Object imageInfo) {
    }

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {
    }

    /**
     * A failed load leaves the overlay as it was.
     */
    @Override
    public void onFailure(String id, Throwable throwable) {
    }

    @Override
    public void onRelease(String id) {
    }
}
