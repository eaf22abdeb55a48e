/*
 * Wires a ShareContentActivity's layout into its fields and click handlers. The constructor looks
 * up each required view in the source view and stores it on the target. For each clickable view it
 * installs a debouncing listener that forwards the click to the matching target method. Each
 * clickable view is also kept in a private field so unbind can later detach its listener. unbind
 * clears the target's fields, removes every listener it installed and drops the target, so it can
 * run once; a second call throws.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScrollByViewpager;

public class ShareContentActivity_ViewBinding<T extends ShareContentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor; for hide_view, app_view
   * and download these fields are the only references, as the target gets no field for them.
   */
  private View view2131231132;

  private View view2131230842;

  private View view2131232429;

  private View view2131233261;

  private View view2131232432;

  private View view2131231637;

  private View view2131231364;

  private View view2131232708;

  @UiThread
  public ShareContentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused local: each clickable view is fetched into it, then copied to the target field and to
    // its private field before the listener is attached.
    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPager'", ScrollByViewpager.class);
    target.bottomBoxV = Utils.findRequiredView(source, R.id.bottom_box, "field 'bottomBoxV'");
    view = Utils.findRequiredView(source, R.id.circle_friend, "field 'circleFriendView' and method 'circleFriendClikc'");
    target.circleFriendView = view;
    view2131231132 = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a quick double tap calls circleFriendClikc once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleFriendClikc();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "field 'wxFriendView' and method 'wxFriendClikc'");
    target.wxFriendView = view;
    view2131233261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxFriendClikc();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "field 'qqView' and method 'qqClikc'");
    target.qqView = view;
    view2131232429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqClikc();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qzone, "field 'qqZoneView' and method 'qqQzoneClikc'");
    target.qqZoneView = view;
    view2131232432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqQzoneClikc();
      }
    });
    view = Utils.findRequiredView(source, R.id.sina, "field 'sinaView' and method 'sinaClikc'");
    target.sinaView = view;
    view2131232708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sinaClikc();
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", SeekBar.class);
    target.hideIconV = Utils.findRequiredViewAsType(source, R.id.hide_icon, "field 'hideIconV'", ImageView.class);
    target.showIconV = Utils.findRequiredViewAsType(source, R.id.show_icon, "field 'showIconV'", ImageView.class);
    // Bound only for its click; the target gets the method call but no field for this view.
    view = Utils.findRequiredView(source, R.id.hide_view, "method 'hideViewClick'");
    view2131231637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_view, "method 'appViewClick'");
    view2131230842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "method 'downloadClick'");
    view2131231364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so a repeated call stops here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.bottomBoxV = null;
    target.circleFriendView = null;
    target.wxFriendView = null;
    target.qqView = null;
    target.qqZoneView = null;
    target.sinaView = null;
    target.seekBar = null;
    target.hideIconV = null;
    target.showIconV = null;

    // Listeners are cleared before the references are dropped; each anonymous listener captures
    // target, so leaving one set would keep the activity reachable from its view.
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131233261.setOnClickListener(null);
    view2131233261 = null;
    view2131232429.setOnClickListener(null);
    view2131232429 = null;
    view2131232432.setOnClickListener(null);
    view2131232432 = null;
    view2131232708.setOnClickListener(null);
    view2131232708 = null;
    view2131231637.setOnClickListener(null);
    view2131231637 = null;
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131231364.setOnClickListener(null);
    view2131231364 = null;

    this.target = null;
  }
}
