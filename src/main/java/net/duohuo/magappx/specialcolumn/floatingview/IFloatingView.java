/*
 * Declares the fluent API for adding, removing, configuring and attaching the floating view. Most
 * methods return FloatingView so calls can be chained, as in FloatingView.get().add().
 */
package net.duohuo.magappx.specialcolumn.floatingview;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public interface IFloatingView {
    FloatingView add();

    FloatingView remove();

    FloatingView layoutParams(ViewGroup.LayoutParams params);

    FloatingView icon(@DrawableRes int resId);

    /**
     * Returns the floating view itself, which callers search for its child views.
     */
    EnFloatingView getView();

    /**
     * 设置拖动事件监听
     */
    FloatingView listener(MagnetViewListener listener);

    /**
     * 附加到指定的Activity
     */
    FloatingView attach(Activity activity);

    /**
     * Attach容器
     */
    FloatingView attach(FrameLayout group);

    /**
     * 解除已添加到指定Activity的容器
     */
    FloatingView detach(Activity activity);

    /**
     * 解除已添加的容器
     */
    FloatingView detach(FrameLayout group);
}
