/*
 * A Fresco image view whose hierarchy rounds each image to a circle as soon as it is built from
 * XML.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.RoundingParams;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * A picture shown in a circle.
 */
public class RoundImageView extends FrescoImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHierarchy().setRoundingParams(RoundingParams.asCircle());
    }
}
