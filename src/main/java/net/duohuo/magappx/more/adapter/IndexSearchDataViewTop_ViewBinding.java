/*
 * Sends clicks on the browse-record box in IndexSearchDataViewTop to browseRecordBoxClick and
 * removes that listener on unbind; no fields are bound.
 */
package net.duohuo.magappx.more.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class IndexSearchDataViewTop_ViewBinding<T extends IndexSearchDataViewTop> implements Unbinder {
  protected T target;

  private View browseRecordBoxV;

  @UiThread
  public IndexSearchDataViewTop_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Construction fails with the quoted description if the layout lacks this box.
    view = Utils.findRequiredView(source, R.id.browse_record_box, "method 'browseRecordBoxClick'");
    browseRecordBoxV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseRecordBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise reach the already nulled
    // browseRecordBoxV.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the listener releases the captured target before the binding itself lets go of it.
    browseRecordBoxV.setOnClickListener(null);
    browseRecordBoxV = null;

    this.target = null;
  }
}
