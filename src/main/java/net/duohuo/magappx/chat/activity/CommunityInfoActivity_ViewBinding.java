/*
 * Binds CommunityInfoActivity's head image, title, description and go views, and wires two click
 * listeners: go calls goClick, and history calls toHistory with the clicked view. The history view
 * has no field on the target and is kept only for its listener. unbind nulls the four fields,
 * detaches both listeners through the saved references and clears target, so a second unbind
 * throws.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CommunityInfoActivity_ViewBinding<T extends CommunityInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove listeners after the target's fields are cleared.
   */
  private View goClickable;

  private View historyClickable;

  @UiThread
  public CommunityInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.assistantHeadV = Utils.findRequiredViewAsType(source, R.id.assistantHead, "field 'assistantHeadV'", FrescoImageView.class);
    // The title id comes from the core library's R class, not from the app's R.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.go, "field 'goV' and method 'goClick'");
    target.goV = Utils.castView(view, R.id.go, "field 'goV'", TextView.class);
    goClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goClick();
      }
    });
    // The lookup label names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.history, "method 'toHistory'");
    historyClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHistory(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here with IllegalStateException, before any reference is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.assistantHeadV = null;
    target.titleV = null;
    target.desV = null;
    target.goV = null;

    goClickable.setOnClickListener(null);
    goClickable = null;
    historyClickable.setOnClickListener(null);
    historyClickable = null;

    this.target = null;
  }
}
