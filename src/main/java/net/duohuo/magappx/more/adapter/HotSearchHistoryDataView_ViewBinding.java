/*
 * Fills HotSearchHistoryDataView's flow layout field and sends clicks on the close box to
 * cleanClick; unbind undoes both.
 */
package net.duohuo.magappx.more.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SimpleFlowLayout;

public class HotSearchHistoryDataView_ViewBinding<T extends HotSearchHistoryDataView> implements Unbinder {
  protected T target;

  private View closeBoxV;

  @UiThread
  public HotSearchHistoryDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", SimpleFlowLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_box, "method 'cleanClick'");
    closeBoxV = view;
    // The debouncing listener swallows a second click that lands before its reset, so one tap
    // opens one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topicFlowLayoutV = null;

    // Removing the listener drops its captured reference to target.
    closeBoxV.setOnClickListener(null);
    closeBoxV = null;

    this.target = null;
  }
}
