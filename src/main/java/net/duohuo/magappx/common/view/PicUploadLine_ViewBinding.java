/*
 * Binds PicUploadLine's picUpload image and picBox drag layout from its content view, each
 * required and cast to its declared type. Because no listeners are attached, unbind() only has to
 * null those two fields.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PicUploadLine_ViewBinding<T extends PicUploadLine> implements Unbinder {
  protected T target;

  @UiThread
  public PicUploadLine_ViewBinding(T target, View source) {
    this.target = target;

    target.picUpload = Utils.findRequiredViewAsType(source, R.id.pic_upload, "field 'picUpload'", ImageView.class);
    target.picBox = Utils.findRequiredViewAsType(source, R.id.pic_box, "field 'picBox'", DragLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.picUpload = null;
    target.picBox = null;

    this.target = null;
  }
}
