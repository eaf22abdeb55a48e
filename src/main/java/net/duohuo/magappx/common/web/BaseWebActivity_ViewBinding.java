package net.duohuo.magappx.common.web;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * The base screen binds no view of its own; subclass bindings bind theirs on top of this one.
 */
public class BaseWebActivity_ViewBinding<T extends BaseWebActivity> implements Unbinder {
  protected T target;

  /** The form ButterKnife.bind(activity) looks up for the web screen itself. */
  @UiThread
  public BaseWebActivity_ViewBinding(T target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public BaseWebActivity_ViewBinding(T target, Context context) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
