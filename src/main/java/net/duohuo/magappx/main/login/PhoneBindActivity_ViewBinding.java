/*
 * Wires the phone-binding screen's views to its activity. The constructor looks up each required
 * view in the source layout, stores it in the target's fields, and attaches listeners that forward
 * text edits and clicks to the target's methods. The binding keeps its own reference to every view
 * that got a listener, so unbind can detach those listeners after it has nulled the target's
 * fields. Call the constructor once on the UI thread after the layout exists, and call unbind at
 * most once, because a second call throws.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PhoneBindActivity_ViewBinding<T extends PhoneBindActivity> implements Unbinder {
  /**
   * Activity whose fields are filled and whose handlers receive events. Unbind sets it to null,
   * which is how a repeated unbind is detected.
   */
  protected T target;

  private View phoneEditView;

  private TextWatcher phoneTextWatcher;

  private View phoneClearButton;

  private View codeEditView;

  private TextWatcher codeTextWatcher;

  private View codeClearButton;

  private View codeGetButton;

  private View loginButton;

  private View choiceCountryView;

  @UiThread
  public PhoneBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description text, if the id is
    // absent, and castView does the same if the view is not an EditText. A layout mismatch
    // therefore fails here at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    phoneEditView = view;
    // Only onTextChanged forwards, and the target gets no arguments, so it has to read the field
    // contents itself.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    phoneClearButton = view;
    // Butterknife's debouncing listener ignores further clicks until a runnable it posts to the
    // view has run, so a fast double tap calls onClear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code, "field 'codeV' and method 'onTextChanged'");
    target.codeV = Utils.castView(view, R.id.code, "field 'codeV'", EditText.class);
    codeEditView = view;
    // The code field gets its own watcher but forwards to the same no-argument onTextChanged as
    // the phone field, so editing either field triggers the same refresh.
    codeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(codeTextWatcher);
    view = Utils.findRequiredView(source, R.id.code_clear, "field 'codeClearV' and method 'onClear'");
    target.codeClearV = Utils.castView(view, R.id.code_clear, "field 'codeClearV'", ImageView.class);
    codeClearButton = view;
    // Both clear buttons reach the same onClear, which gets the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
    target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
    codeGetButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeGet();
      }
    });
    // These two views only fill fields; no listener is attached, so the binding keeps no private
    // reference to them.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = Utils.castView(view, R.id.login, "field 'loginV'", RelativeLayout.class);
    loginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    // choice_country gets a click handler but no target field, while layoutV, bound just above,
    // gets no listener.
    view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
    choiceCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and this check turns a second call into an explicit
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneV = null;
    target.phoneClearV = null;
    target.codeV = null;
    target.codeClearV = null;
    target.codeGetV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.loginV = null;
    target.countryV = null;
    target.regionV = null;
    target.layoutV = null;

    ((TextView) phoneEditView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneEditView = null;
    phoneClearButton.setOnClickListener(null);
    phoneClearButton = null;
    ((TextView) codeEditView).removeTextChangedListener(codeTextWatcher);
    codeTextWatcher = null;
    codeEditView = null;
    codeClearButton.setOnClickListener(null);
    codeClearButton = null;
    codeGetButton.setOnClickListener(null);
    codeGetButton = null;
    loginButton.setOnClickListener(null);
    loginButton = null;
    choiceCountryView.setOnClickListener(null);
    choiceCountryView = null;
    this.target = null;
  }
}
