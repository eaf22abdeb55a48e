package net.duohuo.core.net;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * A spinner over a view: loading() shows the view turning, stopLoading() hides it again.
 * isLoading() tells whether it turns, so callers can skip a second request meanwhile.
 */
public class LoadingIcon {

    View view;
    boolean loading;

    public LoadingIcon(View view) {
        this.view = view;
    }

    public void loading() {
        loading = true;
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        view.setVisibility(View.VISIBLE);
        view.startAnimation(rotate);
    }

    public void stopLoading() {
        loading = false;
        view.clearAnimation();
        view.setVisibility(View.GONE);
    }

    public boolean isLoading() {
        return loading;
    }
}
