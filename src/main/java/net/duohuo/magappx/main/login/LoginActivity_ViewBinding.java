/*
 * Connects a LoginActivity's view fields and handlers to the views of an inflated layout. The
 * constructor looks up each required view in source, casts it where the field is typed, and stores
 * it on the target. It attaches focus, text or click listeners that call the matching target
 * method. Each view with a listener is also kept in a private field, so unbind can detach exactly
 * those listeners, null the target's fields and then drop the target. The constructor must run
 * before any handler can fire, and unbind may run only once.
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

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * Binds the layout for any LoginActivity subtype T; it keeps its own references so that unbinding
 * does not depend on the target's fields.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  protected T target;

  /**
   * This and the other view fields each hold a view that got a listener, so unbind can clear that
   * listener later.
   */
  private View view2131232051;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher view2131232051TextWatcher;

  private View view2131232058;

  private View view2131232227;

  private TextWatcher view2131232227TextWatcher;

  private View view2131232230;

  private View view2131231940;

  private View view2131232431;

  private View view2131233262;

  private View view2131232250;

  private View view2131231477;

  private View view2131233248;

  private View view2131232075;

  private View view2131232932;

  private View view2131233268;

  private View view2131232928;

  private View view2131233267;

  private View view2131232183;

  /**
   * Binding order follows the layout ids one by one; a missing required view makes the lookup fail
   * with the description string given, so that text names the field or method to look for.
   */
  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The name field receives two listeners: focus changes go to onNameFocusChange, and every edit
    // goes to onTextChanged.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    view2131232051 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onNameFocusChange(p0, p1);
      }
    });
    // Only onTextChanged is forwarded, with no arguments, so the target must read the current text
    // itself; the password field uses the same callback.
    view2131232051TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131232051TextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = Utils.castView(view, R.id.name_clear, "field 'nameClearV'", ImageView.class);
    view2131232058 = view;
    // Clicks go through ButterKnife's debouncing listener, which drops rapid repeat clicks before
    // they reach onClear.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(
          p0);
      }
    });
    // The password field mirrors the name field, but focus changes go to onpswdFocusChange.
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV', method 'onpswdFocusChange', and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    view2131232227 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onpswdFocusChange(p0, p1);
      }
    });
    view2131232227TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131232227TextWatcher);
    // This toggle is bound both as an ImageView field and to setPasswordShowOrHide, which receives
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    view2131232230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(
          p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    // loginV is stored as a plain View with no cast, so any view type with this id is accepted.
    target.loginV = view;
    view2131231940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(
          p0);
      }
    });
    // These two are fields only: findRequiredViewAsType finds and casts in one step and attaches
    // no listener.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLoginV' and method 'onQQLogin'");
    target.qqLoginV = view;
    view2131232431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQLogin(
          p0);
      }
    });
    // Two views, wx_login here and weixin_login below, both route to onWxLogin, so that handler
    // serves both layouts.
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLoginV' and method 'onWxLogin'");
    target.wxLoginV = view;
    view2131233262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWxLogin(
          p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login, "field 'phoneLoginV' and method 'toPhoneLogin'");
    target.phoneLoginV = Utils.castView(view, R.id.phone_login, "field 'phoneLoginV'", TextView.class);
    view2131232250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike most handlers here, toPhoneLogin takes no argument, so the clicked view is
        // dropped.
        target.toPhoneLogin(
          );
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "field 'forgetV' and method 'toForget'");
    target.forgetV = Utils.castView(view, R.id.forget, "field 'forgetV'", TextView.class);
    view2131231477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toForget(
          p0);
      }
    });
    // These four are plain View fields, with no cast and no listener, used only by the target.
    target.nameLineV = Utils.findRequiredView(source, R.id.nameline, "field 'nameLineV'");
    target.pswdlineV = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
    target.accoutLayout = Utils.findRequiredView(source, R.id.accout_layout, "field 'accoutLayout'");
    target.weixinlayout = Utils.findRequiredView(source, R.id.weixin_layout, "field 'weixinlayout'");
    view = Utils.findRequiredView(source, R.id.weixin_login, "field 'weixinLoginV' and method 'onWxLogin'");
    target.weixinLoginV = view;
    view2131233248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWxLogin(
          p0);
      }
    });
    // The two check boxes are separate fields, one per layout variant, and the target decides
    // which one counts.
    target.dhCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'dhCheckBox'", DhCheckBox.class);
    target.dhCheckBoxWxFirst = Utils.findRequiredViewAsType(source, R.id.iv_check_wxfirst, "field 'dhCheckBoxWxFirst'", DhCheckBox.class);
    target.imagebg = Utils.findRequiredViewAsType(source, R.id.imagebg, "field 'imagebg'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    // navi_back has no target field; it is kept here only so that unbind can remove its click
    // listener.
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'naviBack'");
    view2131232075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBack(
          );
      }
    });
    // The to_privacy and wx_to_privacy views both call toPrivacy, and the to_apply and wx_to_apply
    // views both call toAgree, one of each pair per login layout.
    view = Utils.findRequiredView(source, R.id.to_privacy, "method 'toPrivacy'");
    view2131232932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacy(
          );
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_to_privacy, "method 'toPrivacy'");
    view2131233268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacy(
          );
      }
    });
    view = Utils.findRequiredView(source, R.id.to_apply, "method 'toAgree'");
    view2131232928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAgree(
          );
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_to_apply, "method 'toAgree'");
    view2131233267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAgree(
          );
      }
    });
    // otherLogin is the last binding; it also takes no argument.
    view = Utils.findRequiredView(source, R.id.otherlogin, "method 'otherLogin'");
    view2131232183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherLogin(
          );
      }
    });
  }

  /**
   * Subclasses that override this must call super, as CallSuper marks, or these references and
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's view fields are cleared first, so the activity holds no view references after
    // unbinding.
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;
    target.loginV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.qqLoginV = null;
    target.wxLoginV = null;
    target.phoneLoginV = null;
    target.forgetV = null;
    target.nameLineV = null;
    target.pswdlineV = null;
    target.accoutLayout = null;
    target.weixinlayout = null;
    target.weixinLoginV = null;
    target.dhCheckBox = null;
    target.dhCheckBoxWxFirst = null;
    target.imagebg = null;
    target.videoView = null;

    // For the two text fields, both the focus listener and the saved watcher are removed before
    // the references are dropped.
    view2131232051.setOnFocusChangeListener(null);
    ((TextView) view2131232051).removeTextChangedListener(view2131232051TextWatcher);
    view2131232051TextWatcher = null;
    view2131232051 = null;
    // Each click listener is set to null so the views no longer point back to the target through
    // their handlers.
    view2131232058.setOnClickListener(null);
    view2131232058 = null;
    view2131232227.setOnFocusChangeListener(null);
    ((TextView) view2131232227).removeTextChangedListener(view2131232227TextWatcher);
    view2131232227TextWatcher = null;
    view2131232227 = null;
    view2131232230.setOnClickListener(null);
    view2131232230 = null;
    view2131231940.setOnClickListener(null);
    view2131231940 = null;
    view2131232431.setOnClickListener(null);
    view2131232431 = null;
    view2131233262.setOnClickListener(null);
    view2131233262 = null;
    view2131232250.setOnClickListener(null);
    view2131232250 = null;
    view2131231477.setOnClickListener(null);
    view2131231477 = null;
    view2131233248.setOnClickListener(null);
    view2131233248 = null;
    view2131232075.setOnClickListener(null);
    view2131232075 = null;
    view2131232932.setOnClickListener(null);
    view2131232932 = null;
    view2131233268.setOnClickListener(null);
    view2131233268 = null;
    view2131232928.setOnClickListener(null);
    view2131232928 = null;
    view2131233267.setOnClickListener(null);
    view2131233267 = null;
    view2131232183.setOnClickListener(null);
    view2131232183 = null;

    // The target is cleared last, which arms the already-cleared check above for any later call.
    this.target = null;
  }
}
