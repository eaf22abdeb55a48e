/*
 * Binds an InfoNotificationActivity to its layout. For each of eleven toggle ids, the constructor
 * finds the required view, casts it into the activity's ToggleButton field, and attaches a
 * debounced click listener. Three toggles route to their own handlers for push, chat privacy and
 * weather. The other eight all call onChange with the clicked view, and onChange tells them apart
 * by its tag. Each view is also held in a private field, so unbind can clear the activity's
 * fields, remove every listener and null target; a second unbind throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class InfoNotificationActivity_ViewBinding<T extends InfoNotificationActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * These private view fields exist only so unbind can remove the click listeners it attached.
   */
  private View view2131231729;

  private View view2131232383;

  private View view2131233237;

  private View view2131231211;

  private View view2131230883;

  private View view2131230873;

  private View view2131232375;

  private View view2131231509;

  private View view2131231116;

  private View view2131231596;

  private View view2131232023;

  /**
   * Must run on the UI thread, because it reads views and attaches listeners to them.
   */
  @UiThread
  public InfoNotificationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and the handler, so a missing or wrongly typed view fails
    // with a message that says which binding broke.
    view = Utils.findRequiredView(source, R.id.info_push, "field 'infoPushV' and method 'infoPushClick'");
    target.infoPushV = Utils.castView(view, R.id.info_push, "field 'infoPushV'", ToggleButton.class);
    view2131231729 = view;
    // Debounced, so repeated rapid taps reach infoPushClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoPushClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_chat, "field 'privacyChatV' and method 'privacyChatClick'");
    target.privacyChatV = Utils.castView(view, R.id.privacy_chat, "field 'privacyChatV'", ToggleButton.class);
    view2131232383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.weather_notify, "field 'weatherNotify' and method 'weatherPushClick'");
    target.weatherNotify = Utils.castView(view, R.id.weather_notify, "field 'weatherNotify'", ToggleButton.class);
    view2131233237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weatherPushClick();
      }
    });
    // The clicked view is passed on because onChange reads its tag to choose the setting code; the
    // same pattern repeats for the next seven toggles.
    view = Utils.findRequiredView(source, R.id.comment_notify, "field 'commentNotify' and method 'onChange'");
    target.commentNotify = Utils.castView(view, R.id.comment_notify, "field 'commentNotify'", ToggleButton.class);
    view2131231211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_notify, "field 'attentionNotify' and method 'onChange'");
    target.attentionNotify = Utils.castView(view, R.id.attention_notify, "field 'attentionNotify'", ToggleButton.class);
    view2131230883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.at_notify, "field 'attNotify' and method 'onChange'");
    target.attNotify = Utils.castView(view, R.id.at_notify, "field 'attNotify'", ToggleButton.class);
    view2131230873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.praice_notify, "field 'praiceNotify' and method 'onChange'");
    target.praiceNotify = Utils.castView(view, R.id.praice_notify, "field 'praiceNotify'", ToggleButton.class);
    view2131232375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_notify, "field 'friendNotify' and method 'onChange'");
    target.friendNotify = Utils.castView(view, R.id.friend_notify, "field 'friendNotify'", ToggleButton.class);
    view2131231509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chatapply_notify, "field 'chatapplyNotify' and method 'onChange'");
    target.chatapplyNotify = Utils.castView(view, R.id.chatapply_notify, "field 'chatapplyNotify'", ToggleButton.class);
    view2131231116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_notify, "field 'groupNotify' and method 'onChange'");
    target.groupNotify = Utils.castView(view, R.id.group_notify, "field 'groupNotify'", ToggleButton.class);
    view2131231596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_notify, "field 'moneyNotify' and method 'onChange'");
    target.moneyNotify = Utils.castView(view, R.id.money_notify, "field 'moneyNotify'", ToggleButton.class);
    view2131232023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind, after target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields first stops it from holding views after unbinding.
    target.infoPushV = null;
    target.privacyChatV = null;
    target.weatherNotify = null;
    target.commentNotify = null;
    target.attentionNotify = null;
    target.attNotify = null;
    target.praiceNotify = null;
    target.friendNotify = null;
    target.chatapplyNotify = null;
    target.groupNotify = null;
    target.moneyNotify = null;

    // Each listener is an anonymous class that captures target, so removing it drops the view's
    // reference back to the activity.
    view2131231729.setOnClickListener(null);
    view2131231729 = null;
    view2131232383.setOnClickListener(null);
    view2131232383 = null;
    view2131233237.setOnClickListener(null);
    view2131233237 = null;
    view2131231211.setOnClickListener(null);
    view2131231211 = null;
    view2131230883.setOnClickListener(null);
    view2131230883 = null;
    view2131230873.setOnClickListener(null);
    view2131230873 = null;
    view2131232375.setOnClickListener(null);
    view2131232375 = null;
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
    view2131231116.setOnClickListener(null);
    view2131231116 = null;
    view2131231596.setOnClickListener(null);
    view2131231596 = null;
    view2131232023.setOnClickListener(null);
    view2131232023 = null;

    // Nulling target last marks the bindings as cleared for any later unbind call.
    this.target = null;
  }
}
