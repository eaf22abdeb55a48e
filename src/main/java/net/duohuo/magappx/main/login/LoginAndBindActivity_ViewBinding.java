/*
 * Connects the activity's view fields and event methods to a layout, and takes the connections
 * down again. The constructor looks each id up in source, casts where the field needs a narrower
 * type, and stores the view in the target's field. For the interactive views it also installs
 * focus, text or debounced click listeners that forward to the activity's handlers. It keeps its
 * own reference to every view it gave a listener, and to both text watchers, because unbind needs
 * them to remove the listeners after it has already nulled the target's fields. unbind may run
 * once; a second call throws.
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

public class LoginAndBindActivity_ViewBinding<T extends LoginAndBindActivity> implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Views that received listeners, kept so unbind can detach them; views with only a field binding
   * get no entry here.
   */
  private View nameEditView;

  /**
   * Kept because removing a text watcher needs the same instance that was added.
   */
  private TextWatcher nameTextWatcher;

  private View nameClearView;

  private View passwordEditView;

  private View passwordShowOrHideView;

  private View phoneEditView;

  private TextWatcher phoneTextWatcher;

  private View phoneClearView;

  private View loginView;

  private View loginBindView;

  private View layoutView;

  @UiThread
  public LoginAndBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and both methods, so a failed lookup reports everything that
    // depended on this id.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    nameEditView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onNameFocusChange(p0, p1);
      }
    });
    // Only onTextChanged forwards; the before and after callbacks are left empty.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    // nameClearV is declared as View, so no cast is needed; the same holds for login and layout
    // below.
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    nameClearView = view;
    // The debouncing listener filters rapid repeated clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nameline, "field 'namelineV'");
    target.namelineV = view;
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onPswdFocusChange'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    passwordEditView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPswdFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    // Cast to ImageView because the activity swaps its image when toggling.
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    passwordShowOrHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
    target.pswdlineV = view;
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV', method 'onPhoneFocusChange', and method 'onPhoneTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    phoneEditView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPhoneFocusChange(p0, p1);
      }
    });
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onphoneClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    phoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onphoneClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phonelayout, "field 'phonelayoutV'");
    target.phonelayoutV = view;
    view = Utils.findRequiredView(source, R.id.phoneline, "field 'phonelineV'");
    target.phonelineV = view;
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = view;
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bind, "field 'loginBindV' and method 'ongetCode'");
    target.loginBindV = Utils.castView(view, R.id.login_bind, "field 'loginBindV'", TextView.class);
    loginBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ongetCode(p0);
      }
    });
    // choiceCountry takes no arguments, so the clicked view is not forwarded.
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'choiceCountry'");
    target.layoutV = view;
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
    // These three get a lookup and cast in one step and no listener, so no reference is stored for
    // unbind.
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.phonetipsV = Utils.findRequiredView(source, R.id.phonetips, "field 'phonetipsV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when the bindings were already cleared, so unbind must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor set, so the activity no longer holds the views.
    target.nameV = null;
    target.nameClearV = null;
    target.namelineV = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;
    target.pswdlineV = null;
    target.phoneV = null;
    target.phoneClearV = null;
    target.phonelayoutV = null;
    target.phonelineV = null;
    target.loginV = null;
    target.loginBindV = null;
    target.layoutV = null;
    target.countryV = null;
    target.regionV = null;
    target.phonetipsV = null;

    // Listeners come off through the stored references, since the target fields are already null.
    nameEditView.setOnFocusChangeListener(null);
    ((TextView) nameEditView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameEditView = null;
    nameClearView.setOnClickListener(null);
    nameClearView = null;
    passwordEditView.setOnFocusChangeListener(null);
    passwordEditView = null;
    passwordShowOrHideView.setOnClickListener(null);
    passwordShowOrHideView = null;
    phoneEditView.setOnFocusChangeListener(null);
    ((TextView) phoneEditView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneEditView = null;
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    loginBindView.setOnClickListener(null);
    loginBindView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;

    // Clearing the target marks this binding as used up for the check above.
    this.target = null;
  }
}
