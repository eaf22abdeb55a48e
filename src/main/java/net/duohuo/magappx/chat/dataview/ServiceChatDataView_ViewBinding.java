/*
 * Butter Knife binding for ServiceChatDataView: the constructor stores the required head, text and
 * pic views of source in the target, and unbind nulls those fields and then the target.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds one service-chat message row.
 */
public class ServiceChatDataView_ViewBinding<T extends ServiceChatDataView> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceChatDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.textV = Utils.findRequiredViewAsType(source, R.id.text, "field 'textV'", TextView.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.textV = null;
    target.picV = null;

    this.target = null;
  }
}
