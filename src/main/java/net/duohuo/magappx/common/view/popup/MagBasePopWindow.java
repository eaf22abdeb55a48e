/*
 * Base popup for an activity. It inflates a layout id, binds views, and fills the screen width
 * over a transparent background. Tapping the root view dismisses it. When the activity is a
 * MagBaseActivity, a lifecycle observer also dismisses it on destroy. show anchors it at the
 * bottom and slides and fades an inner view with id layout into place. dismiss runs the reverse
 * and removes the window when the slide ends, but dismisses at once when the activity is finishing
 * or that view is absent.
 */
package net.duohuo.magappx.common.view.popup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class MagBasePopWindow extends PopupWindow {



    protected Activity mActivity;
    /**
     * ButterKnife.bind on this binds the fields of whichever subclass is being built.
     */
    public MagBasePopWindow(Activity context, @LayoutRes int resId) {
        super(LayoutInflater.from(context).inflate(resId, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        this.mActivity = context;
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The observer is registered only for a MagBaseActivity. With any other activity the popup
        // is not dismissed automatically on destroy.
        PopupLifecycleObserver observer = new PopupLifecycleObserver();
        if (context instanceof MagBaseActivity) {
            ((MagBaseActivity) context).getLifecycle().addObserver(observer);
        }
        // The listener sits on the root view, so taps that no child handles close the popup.
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
     }

    public void show() {
        // Nothing is shown when there is no activity or the activity is finishing.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        this.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        final View layout = getContentView().findViewById(R.id.layout);
        // A layout without a view of id layout is shown without animation.
        if (layout == null) {
            return;
        }
        // A 200 ms slide up from 250 dp below, run together with a fade-in.
        ObjectAnimator.ofFloat(layout, "translationY", IUtil.dip2px(mActivity, 250), 0).setDuration(200).start();
        ObjectAnimator.ofFloat(layout, "alpha", 0.0f, 1.0f).setDuration(200).start();
    }


   /**
    * The class is inner and not static so that it can call the enclosing popup's dismiss.
    */
   public   class PopupLifecycleObserver implements LifecycleObserver {

        public PopupLifecycleObserver() {
        }

        /**
         * If the activity is already finishing at destroy, dismiss removes the window without
         * animation.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestory() {
             dismiss();
        }
    }

    /**
     * Shows a short toast in the popup's activity through the IDialog instance that Ioc returns.
     */
    public void showToast(String message) {
        Ioc.get(IDialog.class).showToastShort(mActivity, message);
    }


    @Override
    public void dismiss() {

        // While the activity is finishing, the window is removed at once with no animation.
        if (mActivity == null || mActivity.isFinishing()) {
            super.dismiss();
            return;
        }
        final View layout = getContentView().findViewById(R.id.layout);
        // Without the animated view there is nothing to wait for, so the window goes at once.
        if (layout == null) {
            super.dismiss();
            return;
        }
        // Only the slide gets the listener. The fade uses the same 200 ms, so the window is
        // removed as both end.
        ObjectAnimator o = ObjectAnimator.ofFloat(layout, "translationY", 0, IUtil.dip2px(mActivity, 250)).setDuration(200);
        ObjectAnimator.ofFloat(layout, "alpha", 1.0f, 0.0f).setDuration(200).start();
        o.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The qualified super call reaches PopupWindow.dismiss. A plain dismiss here would
                // re-enter this override and start another animation.
                MagBasePopWindow.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        o.start();
    }

    /**
     * Builds a layout animation for a ViewGroup's children. Each child fades in over 200 ms while
     * sliding, with overshoot. It slides from half its own width to the left when direction is
     * "x", or from one full own height below for any other value, null included. The 0.5 delay
     * starts each child half an animation length after the one before, in child order.
     */
    protected LayoutAnimationController getAnimationController(String direction) {
        AnimationSet set = new AnimationSet(true);
        Animation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(200);
        set.addAnimation(alpha);
        Animation translate;
        if ("x".equals(direction)) {
            translate = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, -0.5f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        } else {
            translate = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        }
        translate.setDuration(200);
        set.addAnimation(translate);
        set.setInterpolator(new OvershootInterpolator());
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        return controller;
    }

    /**
     * Animates the named float property of action from from to to over 400 ms. The overshoot makes
     * the value swing past to before it settles. The view is made visible as the animation starts,
     * so a hidden view can be animated into sight. Despite its name, the alpha parameter is only
     * the property name.
     */
    public void addInAmin(final View action, String alpha, float from, float to) {
        ObjectAnimator downAnim = ObjectAnimator.ofFloat(action, alpha, from, to);
        downAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (action != null) {
                    action.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        downAnim.setInterpolator(new OvershootInterpolator());
        downAnim.setDuration(400);
        downAnim.start();
    }

}
