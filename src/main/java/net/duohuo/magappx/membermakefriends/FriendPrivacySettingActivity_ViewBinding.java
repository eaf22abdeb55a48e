/*
 * Wires the privacy screen's five toggles. For each one it finds the required view, stores it in
 * the activity field, and routes its clicks to the matching handler; unbind undoes all of this.
 * The constructor runs before any click can reach the activity, and unbind may run only once.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendPrivacySettingActivity_ViewBinding<T extends FriendPrivacySettingActivity> implements Unbinder {
  protected T target;

  /**
   * One field is kept per toggle so unbind can remove the click listener it set; each of the five
   * fields pairs with one view id in the constructor.
   */
  private View view2131232404;

  private View view2131231334;

  private View view2131231758;

  private View view2131231757;

  private View view2131231756;

  /**
   * findRequiredView throws when the id is missing from source, naming the field and method in the
   * message, so a layout that lacks any of the five toggles fails here.
   */
  @UiThread
  public FriendPrivacySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.protect_eye, "field 'protectEyeV' and method 'protectEyeClick'");
    target.protectEyeV = Utils.castView(view, R.id.protect_eye, "field 'protectEyeV'", ToggleButton.class);
    view2131232404 = view;
    // DebouncingOnClickListener lets one click through and drops others that arrive before the
    // next frame, so a rapid double tap calls protectEyeClick once and saves once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protectEyeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.distance, "field 'distanceV' and method 'distanceClick'");
    target.distanceV = Utils.castView(view, R.id.distance, "field 'distanceV'", ToggleButton.class);
    view2131231334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.distanceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.is_meet_hide, "field 'meetHideV' and method 'isMeetHideClick'");
    target.meetHideV = Utils.castView(view, R.id.is_meet_hide, "field 'meetHideV'", ToggleButton.class);
    view2131231758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isMeetHideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.is_list_hide, "field 'listHideV' and method 'isListHideClick'");
    target.listHideV = Utils.castView(view, R.id.is_list_hide, "field 'listHideV'", ToggleButton.class);
    view2131231757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isListHideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.is_hide_dynamic, "field 'hideDynamicV' and method 'isHideDynamicClick'");
    target.hideDynamicV = Utils.castView(view, R.id.is_hide_dynamic, "field 'hideDynamicV'", ToggleButton.class);
    view2131231756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isHideDynamicClick();
      }
    });
  }

  /**
   * May be called only once: a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulls the activity's fields first so it no longer references the views, then detaches and
    // drops each listener.
    target.protectEyeV = null;
    target.distanceV = null;
    target.meetHideV = null;
    target.listHideV = null;
    target.hideDynamicV = null;

    view2131232404.setOnClickListener(null);
    view2131232404 = null;
    view2131231334.setOnClickListener(null);
    view2131231334 = null;
    view2131231758.setOnClickListener(null);
    view2131231758 = null;
    view2131231757.setOnClickListener(null);
    view2131231757 = null;
    view2131231756.setOnClickListener(null);
    view2131231756 = null;

    this.target = null;
  }
}
