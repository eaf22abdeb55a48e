package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.util.AttributeSet;

import net.duohuo.magappx.common.view.CircularProgressView;

/**
 * The ring round the record button: how much of the longest clip is recorded, 0 to 100.
 */
public class CircleProgressBar extends CircularProgressView {

    public CircleProgressBar(Context context) {
        super(context);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
