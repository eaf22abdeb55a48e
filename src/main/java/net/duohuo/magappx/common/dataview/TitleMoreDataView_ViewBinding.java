/*
 * Wires a TitleMoreDataView to its layout. The constructor finds the title text, the more view and
 * the line view in the source view, stores them in the target's fields, and makes a click on the
 * more view call the target's moreClick. unbind clears those fields and the listener, and a second
 * unbind throws because target is already null.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class TitleMoreDataView_ViewBinding<T extends TitleMoreDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can still remove the click listener after target.moreV has been set to
   * null.
   */
  private View moreView;

  @UiThread
  public TitleMoreDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'moreV' and method 'moreClick'");
    target.moreV = view;
    moreView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap runs moreClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.moreV = null;
    target.lineV = null;

    moreView.setOnClickListener(null);
    moreView = null;

    this.target = null;
  }
}
