/*
 * Keeps one floating mini-player view and moves it between the content frames of activities. get()
 * creates the shared instance on first use. add() falls back to the current activity's content
 * frame when the kept container is gone or no longer attached, builds the EnFloatingView once, and
 * places it with layoutParams(). Layout params, icon and listener given before the view exists are
 * stored and applied when it is built; given later, they also go to the live view. attach and
 * detach move the view between frames, and remove() drops it so the next add() builds a new one.
 */
package net.duohuo.magappx.specialcolumn.floatingview;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.duohuo.core.ioc.Ioc;

/**
 * The one floating mini-player of the app: an EnFloatingView laid over the content of the
 * attached activity (the current one when none was attached), at the bottom right.
 */
public class FloatingView implements IFloatingView {

    static FloatingView instance;

    EnFloatingView view;
    FrameLayout container;
    ViewGroup.LayoutParams params;
    MagnetViewListener listener;
    int iconRes;

    public static FloatingView get() {
        // Created only on the first call; every later call returns the same object.
        if (instance == null) {
            instance = new FloatingView();
        }
        return instance;
    }

    /** Makes the view if there is none and shows it in the container; null without a screen. */
    @Override
    public FloatingView add() {
        // A container that is no longer attached to a window, such as one from a finished
        // activity, is replaced by the current activity's content frame.
        if (container == null || !container.isAttachedToWindow()) {
            Activity activity = Ioc.getCurrentActivity();
            if (activity == null) {
                return null;
            }
            container = (FrameLayout) activity.findViewById(android.R.id.content);
        }
        if (view == null) {
            // The view is built with the application context, so it can be placed into the frames
            // of later activities.
            view = new EnFloatingView(container.getContext().getApplicationContext());
            view.setMagnetViewListener(listener);
            if (iconRes != 0) {
                view.setIconImage(iconRes);
            }
        }
        // A view that still has a parent must be removed from it first, because Android throws
        // when a view with a parent is added elsewhere.
        if (view.getParent() != container) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view, layoutParams());
        }
        return this;
    }

    /** Lays the view out again after its content changed. */
    public void updateView() {
        if (view != null) {
            view.requestLayout();
        }
    }

    @Override
    public FloatingView remove() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Cleared so that the next add() builds a new view with the stored listener and icon.
        view = null;
        return this;
    }

    @Override
    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        this.params = params;
        if (view != null) {
            view.setLayoutParams(params);
        }
        return this;
    }

    @Override
    public FloatingView icon(@DrawableRes int resId) {
        iconRes = resId;
        if (view != null) {
            view.setIconImage(resId);
        }
        return this;
    }

    @Override
    public EnFloatingView getView() {
        return view;
    }

    @Override
    public FloatingView listener(MagnetViewListener listener) {
        this.listener = listener;
        if (view != null) {
            view.setMagnetViewListener(listener);
        }
        return this;
    }

    @Override
    public FloatingView attach(Activity activity) {
        return attach((FrameLayout) activity.findViewById(android.R.id.content));
    }

    @Override
    public FloatingView attach(FrameLayout group) {
        container = group;
        if (view != null && view.getParent() != group) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            group.addView(view, layoutParams());
        }
        return this;
    }

    @Override
    public FloatingView detach(Activity activity) {
        return detach((FrameLayout) activity.findViewById(android.R.id.content));
    }

    @Override
    public FloatingView detach(FrameLayout group) {
        if (view != null && view.getParent() == group) {
            group.removeView(view);
        }
        // The container is forgotten only when it is the frame being detached; detaching any other
        // frame leaves it in place.
        if (container == group) {
            container = null;
        }
        return this;
    }

    /**
     * Stored params take priority. Otherwise new params are made on each call: bottom-end gravity,
     * MARGIN_EDGE on both sides and 200 pixels from the bottom.
     */
    ViewGroup.LayoutParams layoutParams() {
        if (params != null) {
            return params;
        }
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        p.setMargins(FloatingMagnetView.MARGIN_EDGE, 0, FloatingMagnetView.MARGIN_EDGE, 200);
        return p;
    }
}
