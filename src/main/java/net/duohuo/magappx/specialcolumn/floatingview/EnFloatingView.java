/*
 * A floating magnet view that, when built, passes a null attribute set to its parent constructor
 * and inflates float_window_view into itself as its content.
 */
package net.duohuo.magappx.specialcolumn.floatingview;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import net.duohuo.magapp.R;

public class EnFloatingView extends FloatingMagnetView {
    public EnFloatingView(@NonNull Context context) {
        super(context, null);
        inflate(context, R.layout.float_window_view, this);
    }

    public void setIconImage(@DrawableRes int rid) {
    }
}
