package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.io.File;

/**
 * A Fresco image view that loads a url over a placeholder, optionally round or with rounded
 * corners; a listener set with setControllerListener is told of every later load.
 */
public class FrescoImageView extends SimpleDraweeView {

    ControllerListener<? super ImageInfo> controllerListener;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrescoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows placeholderRes until the picture at url is there; an empty url keeps the placeholder. */
    public void loadView(String url, int placeholderRes) {
        getHierarchy().setPlaceholderImage(placeholderRes);
        Uri uri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setControllerListener(controllerListener)
                .setOldController(getController())
                .build());
    }

    /** As loadView(url, placeholderRes), cut to a circle when circle is true. */
    public void loadView(String url, int placeholderRes, boolean circle) {
        if (circle) {
            RoundingParams params = getHierarchy().getRoundingParams();
            getHierarchy().setRoundingParams((params == null ? new RoundingParams() : params).setRoundAsCircle(true));
        }
        loadView(url, placeholderRes);
    }

    public void loadCircleView(String url, int placeholderRes, boolean circle) {
        loadView(url, placeholderRes, circle);
    }

    /** Shows the picture file at path. */
    public void loadLocalImage(String path, int placeholderRes) {
        loadView(Uri.fromFile(new File(path)).toString(), placeholderRes);
    }

    /** Rounds the corners with the radius in pixels. */
    public void asCircle(int radius) {
        asCircle((float) radius);
    }

    public void asCircle(float radius) {
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }

    /** A circle whose outside is painted in color (the background it sits on). */
    public void setCircle(int color) {
        getHierarchy().setRoundingParams(RoundingParams.asCircle().setOverlayColor(color));
    }

    public void setWidthAndHeight(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        setLayoutParams(params);
    }

    public void setControllerListener(ControllerListener<? super ImageInfo> listener) {
        controllerListener = listener;
    }
}
