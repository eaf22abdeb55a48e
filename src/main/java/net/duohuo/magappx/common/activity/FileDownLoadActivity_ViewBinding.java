/*
 * Binds FileDownLoadActivity's file name label, progress bar and open button from source by id,
 * and routes open clicks to openClick together with the clicked view. unbind reverses this and may
 * run only once.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FileDownLoadActivity_ViewBinding<T extends FileDownLoadActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still detach the click listener after target.openV has been nulled.
   */
  private View viewOpen;

  @UiThread
  public FileDownLoadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.file_name, "field 'fileNameV'");
    target.fileNameV = Utils.castView(view, R.id.file_name, "field 'fileNameV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.down_progress, "field 'progressBar'");
    target.progressBar = Utils.castView(view, R.id.down_progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'openClick'");
    target.openV = Utils.castView(view, R.id.open, "field 'openV'", TextView.class);
    viewOpen = view;
    // Repeat taps that arrive before the debouncer re-enables are dropped, so one quick burst
    // starts at most one openClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fileNameV = null;
    target.progressBar = null;
    target.openV = null;

    viewOpen.setOnClickListener(null);
    viewOpen = null;

    this.target = null;
  }
}
