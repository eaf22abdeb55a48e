/*
 * Connects the phone-login screen's views to PhoneLoginActivity. The constructor finds each
 * required view, assigns it to the target's fields, and forwards focus changes, text edits and
 * clicks to the target's handlers. The login view triggers getCode and the layout view triggers
 * choiceCountry. This object keeps references to every view that got a listener, so unbind can
 * detach them after nulling the target's fields; unbind throws if called a second time.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PhoneLoginActivity_ViewBinding<T extends PhoneLoginActivity> implements Unbinder {
  protected T target;

  private View phoneEditView;

  private TextWatcher phoneTextWatcher;

  private View phoneClearButton;

  private View layoutButton;

  private View loginButton;

  @UiThread
  public PhoneLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The phone field gets two listeners, a focus listener and a text watcher, and unbind removes
    // both.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV', method 'onFocusChange', and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    phoneEditView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    phoneTextWatcher = new TextWatcher() {
      // Only onTextChanged forwards, without arguments; the other two TextWatcher callbacks do
      // nothing.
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
    target.phoneLineV = Utils.findRequiredView(source, R.id.phoneline, "field 'phoneLineV'");
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    // Stored as a plain View with no castView check, matching the target field's View type.
    target.phoneClearV = view;
    phoneClearButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'choiceCountry'");
    target.layoutV = view;
    layoutButton = view;
    // Butterknife's debounced listener means a fast double tap calls choiceCountry once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'getCode'");
    target.loginV = view;
    loginButton = view;
    // Tapping login runs getCode, which starts the verification-code request rather than a login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    // Display-only views, assigned to fields with no listener and no private reference.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    target.phonetipsV = Utils.findRequiredView(source, R.id.phonetips, "field 'phonetipsV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneV = null;
    target.phoneLineV = null;
    target.phoneClearV = null;
    target.countryV = null;
    target.regionV = null;
    target.layoutV = null;
    target.loginV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.phonetipsV = null;

    // Focus and text listeners are detached through phoneEditView because target.phoneV was
    // already cleared above.
    phoneEditView.setOnFocusChangeListener(null);
    ((TextView) phoneEditView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneEditView = null;
    phoneClearButton.setOnClickListener(null);
    phoneClearButton = null;
    layoutButton.setOnClickListener(null);
    layoutButton = null;
    loginButton.setOnClickListener(null);
    loginButton = null;
    this.target = null;
  }
}
