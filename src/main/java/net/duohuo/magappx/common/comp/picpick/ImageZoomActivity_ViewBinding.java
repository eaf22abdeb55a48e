/*
 * Binds ImageZoomActivity's picV to the R.id.pic view under a source view and clears it on unbind.
 * ButterKnife's findRequiredViewAsType throws if that view is missing or is not an ImageView.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ImageZoomActivity_ViewBinding<T extends ImageZoomActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ImageZoomActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws instead of clearing the field
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;

    this.target = null;
  }
}
