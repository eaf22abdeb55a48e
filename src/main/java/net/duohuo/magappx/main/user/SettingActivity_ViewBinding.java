/*
 * Wires the SettingActivity screen to its layout: the constructor looks up each view by id in the
 * source view, stores it into the activity's fields, and attaches debounced click listeners that
 * call the activity's handler methods. A second set of private fields keeps every view that got a
 * listener, so that unbind can later detach them. The constructor runs on the UI thread after the
 * layout exists, and unbind may be called only once, since a second call throws. After unbind the
 * activity fields are null and the views no longer reference the activity.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Generic in T so any SettingActivity subclass can be bound the same way; every field write and
 * handler call goes through target.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; null marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Each private View below is a view that got a click listener, kept only so unbind can remove
   * that listener; some of them have no matching activity field.
   */
  private View clearCacheView;

  private View avatarLayoutView;

  private View logoutView;

  private View chatRecordView;

  private View browseRecordsClickView;

  private View protectEyeView;

  private View cleanExitView;

  private View settingFontView;

  private View aboutLayoutView;

  private View cooperationLayoutView;

  private View privacySettingLayoutView;

  private View userPrivacyLayoutView;

  private View userAgreeLayoutView;

  private View accountSecurityLayoutView;

  private View infoAlertLayoutView;

  /**
   * Every id must be present in source: findRequiredView throws IllegalStateException, naming the
   * field or method from the description string, when a view is missing, so a layout that drops
   * any of these ids fails here at bind time.
   */
  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, so a view of the wrong class also fails
    // here rather than later at its first use.
    target.cacheSizeV = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSizeV'", TextView.class);
    target.versionV = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionV'", TextView.class);
    // This view is both a field and a click source, so it is stored twice: once in the activity
    // and once locally for unbind.
    view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clearCacheV' and method 'clearCacheClick'");
    target.clearCacheV = view;
    clearCacheView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its queue once
    // more, so a quick double tap on any of these rows calls its handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clearCacheClick receives the clicked view, while most other handlers here take no
        // argument.
        target.clearCacheClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayoutV' and method 'avatarLayoutClick'");
    target.avatarLayoutV = view;
    avatarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logoutV' and method 'logoutClick'");
    target.logoutV = view;
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick();
      }
    });
    // Bound only as a field: the login layout has no click handler, so unbind only has to null the
    // field.
    target.loginLayoutV = Utils.findRequiredView(source, R.id.login_layout, "field 'loginLayoutV'");
    view = Utils.findRequiredView(source, R.id.chat_record_item, "field 'chatRecordV' and method 'clearChatrecordClick'");
    target.chatRecordV = view;
    chatRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearChatrecordClick();
      }
    });
    // The activity field is browseRecordsView while the local copy is browseRecordsClickView; both
    // hold the same view.
    view = Utils.findRequiredView(source, R.id.browse_records, "field 'browseRecordsView' and method 'browseRecordsClick'");
    target.browseRecordsView = view;
    browseRecordsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseRecordsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.protect_eye, "field 'protectEyeV' and method 'protectEyeClick'");
    // castView converts the found view to ToggleButton for the field and throws
    // IllegalStateException for any other type; the listener below goes on the uncast reference,
    // which is the same object.
    target.protectEyeV = Utils.castView(view, R.id.protect_eye, "field 'protectEyeV'", ToggleButton.class);
    protectEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protectEyeClick();
      }
    });
    // headV is a FrescoImageView and lineV a plain View; neither gets a click handler.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    view = Utils.findRequiredView(source, R.id.clean_exit, "field 'cleanExitV' and method 'cleanExitClick'");
    target.cleanExitV = Utils.castView(view, R.id.clean_exit, "field 'cleanExitV'", TextView.class);
    cleanExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanExitClick();
      }
    });
    // From here on the views have handlers but no activity fields, so only the local copy keeps a
    // reference and the description string names the method alone.
    view = Utils.findRequiredView(source, R.id.setting_font, "method 'settingFontClick'");
    settingFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingFontClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_layout, "method 'aboutLayoutClick'");
    aboutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperation_layout, "method 'cooperationLayoutClick'");
    cooperationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cooperationLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_settinglayout, "method 'privacySettingLayoutClick'");
    privacySettingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The privacy, agreement, account-security and info-alert handlers receive the clicked
        // view, as clearCacheClick does.
        target.privacySettingLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_privacy_layout, "method 'userPrivacyLayoutClick'");
    userPrivacyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userPrivacyLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agree_layout, "method 'userAgreeLayoutClick'");
    userAgreeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreeLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_securitylayout, "method 'accountSecurityLayoutClick'");
    accountSecurityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSecurityLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_alertlayout, "method 'infoAlertLayoutClick'");
    infoAlertLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoAlertLayoutClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind, because the first one nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each activity field set in the constructor; the method-only views have no field to
    // clear.
    target.cacheSizeV = null;
    target.versionV = null;
    target.clearCacheV = null;
    target.avatarLayoutV = null;
    target.logoutV = null;
    target.loginLayoutV = null;
    target.chatRecordV = null;
    target.browseRecordsView = null;
    target.protectEyeV = null;
    target.headV = null;
    target.lineV = null;
    target.cleanExitV = null;

    // Removing each listener drops the anonymous listener's captured reference to target before
    // the local view reference is cleared; every view given a listener in the constructor is
    // handled in this block.
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    avatarLayoutView.setOnClickListener(null);
    avatarLayoutView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    chatRecordView.setOnClickListener(null);
    chatRecordView = null;
    browseRecordsClickView.setOnClickListener(null);
    browseRecordsClickView = null;
    protectEyeView.setOnClickListener(null);
    protectEyeView = null;
    cleanExitView.setOnClickListener(null);
    cleanExitView = null;
    settingFontView.setOnClickListener(null);
    settingFontView = null;
    aboutLayoutView.setOnClickListener(null);
    aboutLayoutView = null;
    cooperationLayoutView.setOnClickListener(null);
    cooperationLayoutView = null;
    privacySettingLayoutView.setOnClickListener(null);
    privacySettingLayoutView = null;
    userPrivacyLayoutView.setOnClickListener(null);
    userPrivacyLayoutView = null;
    userAgreeLayoutView.setOnClickListener(null);
    userAgreeLayoutView = null;
    accountSecurityLayoutView.setOnClickListener(null);
    accountSecurityLayoutView = null;
    infoAlertLayoutView.setOnClickListener(null);
    infoAlertLayoutView = null;

    // Releasing target lets the binder stop referencing the activity and arms the check at the top
    // of unbind.
    this.target = null;
  }
}
