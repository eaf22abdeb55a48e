package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PayVerifyActivity_ViewBinding<T extends PayVerifyActivity> implements Unbinder {
  protected T target;

  private View confirmView;

  @UiThread
  public PayVerifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.codeV = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.codeV = null;

    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
