/*
 * Fills an AnimateHeadDataView's annotated fields from a source view and routes the attention
 * button to attentionClick and item_view to headClick. Both use a debouncing listener, so a quick
 * double tap runs a handler once. unbind clears the fields and listeners and throws if it is
 * called twice.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class AnimateHeadDataView_ViewBinding<T extends AnimateHeadDataView> implements Unbinder {
  protected T target;

  private View attentionView;

  private View itemView;

  @UiThread
  public AnimateHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.attention, "field 'attentionV' and method 'attentionClick'");
    target.attentionV = Utils.castView(view, R.id.attention, "field 'attentionV'", Button.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionClick(p0);
      }
    });
    // item_view is both the itemV field and the source of headClick, so it is found once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'headClick'");
    target.itemV = view;
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    // label and line are stored as plain View, so no cast is needed and any view type with those
    // ids passes.
    target.labelV = Utils.findRequiredView(source, R.id.label, "field 'labelV'");
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.attentionV = null;
    target.itemV = null;
    target.labelV = null;
    target.lineV = null;

    // Removing the listeners stops these views from keeping the target reachable after unbinding.
    attentionView.setOnClickListener(null);
    attentionView = null;
    itemView.setOnClickListener(null);
    itemView = null;

    this.target = null;
  }
}
