/*
 * Binds the popup's annotated fields to views found in the inflated layout, attaches its click
 * methods, and undoes both on unbind. The constructor resolves every id with findRequiredView,
 * which throws if the layout lacks that view, and wraps each click in a DebouncingOnClickListener
 * that drops rapid repeat clicks. unbind clears the popup's view fields and the stored click views
 * and removes their listeners.
 */
package net.duohuo.magappx.common.comp.share;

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

public class ShareContentPopwindow_ViewBinding<T extends ShareContentPopwindow> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here so unbind can remove its listener; the field names mean
   * nothing beyond telling the views apart.
   */
  private View view2131231132;

  private View view2131233261;

  private View view2131232429;

  private View view2131232432;

  private View view2131232708;

  private View view2131231637;

  private View view2131230842;

  private View view2131231364;

  private View view2131231831;

  private View view2131233121;

  @UiThread
  public ShareContentPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    // Typed lookups also check the view class, so a layout with a different view type under this
    // id fails at bind time instead of on first use.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPager'", ScrollByViewpager.class);
    target.bottomBoxV = Utils.findRequiredView(source, R.id.bottom_box, "field 'bottomBoxV'");
    // One local variable is reused for each view that needs a click listener before the view is
    // stored in its own field.
    View view;
    view = Utils.findRequiredView(source, R.id.circle_friend, "field 'circleFriendView' and method 'circleFriendClikc'");
    target.circleFriendView = view;
    view2131231132 = view;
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
    // These views are bound only for their clicks and are not stored on the popup, so the popup
    // cannot reach them through its fields.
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
    view = Utils.findRequiredView(source, R.id.layout, "method 'layoutClick'");
    view2131231831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick();
      }
    });
    // Clicks on the vertical scroll view are routed to an empty method.
    view = Utils.findRequiredView(source, R.id.verticalscrollview, "method 'verticalscrollview'");
    view2131233121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verticalscrollview();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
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

    // Removing the listeners drops the references the anonymous listeners hold to the popup, and
    // nulling the fields releases the views.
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
    view2131231831.setOnClickListener(null);
    view2131231831 = null;
    view2131233121.setOnClickListener(null);
    view2131233121 = null;

    this.target = null;
  }
}
