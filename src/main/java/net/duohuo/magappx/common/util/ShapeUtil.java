package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import net.duohuo.core.util.IUtil;

/**
 * Gives a view a drawn background: a rounded box, a rounded frame or a gradient.
 */
public class ShapeUtil {

    /** A filled box with rounded corners (radius in px). */
    public static void shapeRect(View view, int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        view.setBackground(drawable);
    }

    /** A filled box with rounded corners; color as "#RRGGBB" or "#AARRGGBB". */
    public static void shapeRect(View view, int radius, String color) {
        shapeRect(view, radius, Color.parseColor(color));
    }

    /** A 1px frame with rounded corners and nothing inside. */
    public static void shapeRectStroke(View view, int radius, String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(Color.TRANSPARENT);
        drawable.setStroke(1, Color.parseColor(color));
        view.setBackground(drawable);
    }

    /** A gradient from startColor to endColor in the given direction. */
    public static void shapeRectShadow(View view, String startColor, String endColor, GradientDrawable.Orientation orientation) {
        view.setBackground(new GradientDrawable(orientation,
                new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}));
    }

    /** A gradient with rounded corners; radius in dp, like MajiaApplication.assemblyRadius. */
    public static void shapeRectShadow(View view, String startColor, String endColor, int radius, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable(orientation,
                new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        drawable.setCornerRadius(IUtil.dip2px(view.getContext(), radius));
        view.setBackground(drawable);
    }
}
