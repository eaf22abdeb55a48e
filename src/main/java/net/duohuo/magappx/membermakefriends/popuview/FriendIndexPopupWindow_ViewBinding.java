/*
 * Connects FriendIndexPopupWindow's click handlers to its content views and later detaches them.
 * The constructor finds each required view, keeps it in a field and installs a
 * DebouncingOnClickListener that calls the matching target method. unbind removes those listeners
 * and clears the references. unbind works once; a second call throws because target is already
 * null.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendIndexPopupWindow_ViewBinding<T extends FriendIndexPopupWindow> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; null means the bindings are released.
   */
  protected T target;

  private View view2131232663;

  private View view2131232665;

  private View view2131233257;

  private View view2131232513;

  private View view2131231006;

  private View view2131232948;

  /**
   * Utils.findRequiredView throws if an id is missing from source, and the quoted text names the
   * member that needed it.
   */
  @UiThread
  public FriendIndexPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share_card, "method 'onCard'");
    view2131232663 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run an
    // action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_chat, "method 'onChat'");
    view2131232665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.word_of_command, "method 'onCommand'");
    view2131233257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommand();
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "method 'onReport'");
    view2131232513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    view2131231006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
    // The top view is a second route to onCancel, so it needs its own listener and field.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'onCancel'");
    view2131232948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is removed before its field is nulled, so the views no longer hold a reference
    // back to the popup.
    view2131232663.setOnClickListener(null);
    view2131232663 = null;
    view2131232665.setOnClickListener(null);
    view2131232665 = null;
    view2131233257.setOnClickListener(null);
    view2131233257 = null;
    view2131232513.setOnClickListener(null);
    view2131232513 = null;
    view2131231006.setOnClickListener(null);
    view2131231006 = null;
    view2131232948.setOnClickListener(null);
    view2131232948 = null;

    this.target = null;
  }
}
