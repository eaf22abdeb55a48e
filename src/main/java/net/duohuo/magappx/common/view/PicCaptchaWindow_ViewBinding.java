/*
 * Binds PicCaptchaWindow's view fields to views in its content layout, and sends clicks on Next
 * and on the captcha image, and edits to the text field, to the window's handlers. The views that
 * get listeners are also kept in private fields, so unbind() can detach exactly what was attached
 * and then clear everything. Each lookup is required, so a layout missing one of these ids fails
 * when the binding is made, not later when the field is used.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PicCaptchaWindow_ViewBinding<T extends PicCaptchaWindow> implements Unbinder {
  protected T target;

  private View view2131232117;

  private View view2131231373;

  private TextWatcher view2131231373TextWatcher;

  private View view2131232339;

  @UiThread
  public PicCaptchaWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next, "field 'nextV' and method 'onNext'");
    target.nextV = Utils.castView(view, R.id.next, "field 'nextV'", TextView.class);
    view2131232117 = view;
    // DebouncingOnClickListener drops taps that arrive before the previous click has been handled,
    // so rapid taps do not each call onNext().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'editV' and method 'onCaptchaChange'");
    target.editV = Utils.castView(view, R.id.edit, "field 'editV'", TextView.class);
    view2131231373 = view;
    // Only onTextChanged forwards. It fires on every edit, including deleting back to empty, and
    // that is how Next gets disabled again.
    view2131231373TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCaptchaChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231373TextWatcher);
    view = Utils.findRequiredView(source, R.id.piccode, "field 'piccodeV' and method 'onRefreshPic'");
    target.piccodeV = Utils.castView(view, R.id.piccode, "field 'piccodeV'", FrescoImageView.class);
    view2131232339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshPic();
      }
    });
    // The error and loading views have no handlers, so only the fields are set and no extra
    // references are kept.
    target.errorV = Utils.findRequiredView(source, R.id.error, "field 'errorV'");
    target.loadingV = Utils.findRequiredView(source, R.id.loading, "field 'loadingV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.nextV = null;
    target.editV = null;
    target.piccodeV = null;
    target.errorV = null;
    target.loadingV = null;

    // Removing the listeners means the views stop holding the anonymous listeners, which capture
    // target.
    view2131232117.setOnClickListener(null);
    view2131232117 = null;
    ((TextView) view2131231373).removeTextChangedListener(view2131231373TextWatcher);
    // The watcher had to be kept in a field because removing it needs the same instance that was
    // added.
    view2131231373TextWatcher = null;
    view2131231373 = null;
    view2131232339.setOnClickListener(null);
    view2131232339 = null;

    this.target = null;
  }
}
