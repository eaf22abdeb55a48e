/*
 * Binds AdvertPopupWindow's image view both as the imgadV field and as the trigger for imgadClick.
 * Taps on the close view go to adCloseClick. Both clicked views are kept so that unbind can remove
 * their listeners and clear the field.
 */
package net.duohuo.magappx.common.view.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class AdvertPopupWindow_ViewBinding<T extends AdvertPopupWindow> implements Unbinder {
  protected T target;

  private View view2131231716;

  private View view2131231794;

  @UiThread
  public AdvertPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the method, so a missing img_ad view fails with a
    // message naming both.
    view = Utils.findRequiredView(source, R.id.img_ad, "field 'imgadV' and method 'imgadClick'");
    // castView throws if the found view is not a FrescoImageView.
    target.imgadV = Utils.castView(view, R.id.img_ad, "field 'imgadV'", FrescoImageView.class);
    view2131231716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, which is how imgadClick reads the link from its tag.
        target.imgadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_ad, "method 'adCloseClick'");
    view2131231794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgadV = null;

    view2131231716.setOnClickListener(null);
    view2131231716 = null;
    view2131231794.setOnClickListener(null);
    view2131231794 = null;

    this.target = null;
  }
}
