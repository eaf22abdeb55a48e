/*
 * Connects a ChangePhoneActivity to its inflated layout. The constructor looks up each required
 * view under source, casts it into the activity's field, and attaches text watchers or debounced
 * click listeners that forward to the activity's handlers. Every view that gets a listener is also
 * kept in a private field here, so unbind can detach exactly those listeners later. Unbind is
 * meant to run once after construction: it clears the activity's fields, removes watchers and
 * listeners, and then nulls target.
 */
package net.duohuo.magappx.main.user;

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

public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null value is how unbind detects
   * that bindings were already cleared.
   */
  protected T target;

  private View view2131232245;

  /**
   * Kept as its own field because removeTextChangedListener in unbind needs the same watcher
   * instance that was added here.
   */
  private TextWatcher view2131232245TextWatcher;

  private View view2131232246;

  private View view2131231178;

  private TextWatcher view2131231178TextWatcher;

  private View view2131231179;

  private View view2131231180;

  private View view2131231031;

  private View view2131231125;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so a missing view fails with a message
    // that says which binding broke.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    view2131232245 = view;
    // Only onTextChanged forwards to the activity. The handler takes no arguments, and the code
    // field below calls the same handler, so the activity cannot tell which field changed.
    view2131232245TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232245TextWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    view2131232246 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, which lets one onClear handler serve both the phone
        // and the code clear buttons.
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code, "field 'codeV' and method 'onTextChanged'");
    target.codeV = Utils.castView(view, R.id.code, "field 'codeV'", EditText.class);
    view2131231178 = view;
    view2131231178TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231178TextWatcher);
    view = Utils.findRequiredView(source, R.id.code_clear, "field 'codeClearV' and method 'onClear'");
    target.codeClearV = Utils.castView(view, R.id.code_clear, "field 'codeClearV'", ImageView.class);
    view2131231179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
    target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
    view2131231180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeGet();
      }
    });
    // Bound without a listener, so no private reference is kept and unbind only has to null the
    // activity's field.
    target.changePhoneIcon = Utils.findRequiredViewAsType(source, R.id.change_phone_icon, "field 'changePhoneIcon'", ImageView.class);
    target.changePhoneText = Utils.findRequiredViewAsType(source, R.id.change_phone_text, "field 'changePhoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_phone, "field 'changePhone' and method 'onChangePhone'");
    target.changePhone = Utils.castView(view, R.id.change_phone, "field 'changePhone'", RelativeLayout.class);
    view2131231031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePhone(p0);
      }
    });
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    // This id is bound for its click only; the activity has no field for it, and the view is kept
    // here just so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
    view2131231125 = view;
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
    // A second call to unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's view fields are cleared first, so it no longer holds views after unbinding.
    target.phoneV = null;
    target.phoneClearV = null;
    target.codeV = null;
    target.codeClearV = null;
    target.codeGetV = null;
    target.changePhoneIcon = null;
    target.changePhoneText = null;
    target.changePhone = null;
    target.countryV = null;
    target.regionV = null;
    target.layoutV = null;

    ((TextView) view2131232245).removeTextChangedListener(view2131232245TextWatcher);
    // Removal uses the stored watcher instance; the field is nulled afterwards so this object
    // stops referencing the view.
    view2131232245TextWatcher = null;
    view2131232245 = null;
    view2131232246.setOnClickListener(null);
    view2131232246 = null;
    ((TextView) view2131231178).removeTextChangedListener(view2131231178TextWatcher);
    view2131231178TextWatcher = null;
    view2131231178 = null;
    view2131231179.setOnClickListener(null);
    view2131231179 = null;
    view2131231180.setOnClickListener(null);
    view2131231180 = null;
    view2131231031.setOnClickListener(null);
    view2131231031 = null;
    view2131231125.setOnClickListener(null);
    view2131231125 = null;

    // Clearing target last makes any later unbind call throw.
    this.target = null;
  }
}
