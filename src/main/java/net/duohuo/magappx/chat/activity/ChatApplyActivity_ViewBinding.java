/*
 * Sets ChatApplyActivity's listSlideView from the source view tree at construction and clears it
 * on unbind; a second unbind throws.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.view.ListSlideView;

/**
 * Binds the application list.
 */
public class ChatApplyActivity_ViewBinding<T extends ChatApplyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChatApplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a ListSlideView; the quoted field name goes
    // into that error message.
    target.listSlideView = Utils.findRequiredViewAsType(source, R.id.listSlideView, "field 'listSlideView'", ListSlideView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listSlideView = null;

    this.target = null;
  }
}
