/*
 * Attaches NewPostSquareDataView's share-button fields to their views and routes debounced taps to
 * the matching share methods and to cancelClick. Each clickable view is kept in a private field so
 * unbind can detach its listener after the target's fields are nulled. unbind then drops the
 * target, and any later call throws.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class NewPostSquareDataView_ViewBinding<T extends NewPostSquareDataView> implements Unbinder {
  protected T target;

  private View view2131231132;

  private View view2131233261;

  private View view2131232429;

  private View view2131232432;

  private View view2131232708;

  private View view2131231006;

  @UiThread
  public NewPostSquareDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming field and method when the id is missing, so a
    // layout lacking any share button cannot be bound.
    view = Utils.findRequiredView(source, R.id.circle_friend, "field 'circleFriendView' and method 'shareCircleFriend'");
    target.circleFriendView = view;
    view2131231132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCircleFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "field 'wxFriendView' and method 'shareWx'");
    target.wxFriendView = view;
    view2131233261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "field 'qqView' and method 'shareQq'");
    target.qqView = view;
    view2131232429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qzone, "field 'qqZoneView' and method 'shareQqZone'");
    target.qqZoneView = view;
    view2131232432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQqZone();
      }
    });
    view = Utils.findRequiredView(source, R.id.sina, "field 'sinaView' and method 'shareSina'");
    target.sinaView = view;
    view2131232708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareSina();
      }
    });
    // These two views are bound as fields only and get no click handling.
    target.shareTitltView = Utils.findRequiredView(source, R.id.share_titlt_view, "field 'shareTitltView'");
    target.shareIconView = Utils.findRequiredView(source, R.id.share_icon_view, "field 'shareIconView'");
    // The cancel view has no field on the target; it is looked up only to attach cancelClick, and
    // it is kept here so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    view2131231006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call fails here because the target was nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circleFriendView = null;
    target.wxFriendView = null;
    target.qqView = null;
    target.qqZoneView = null;
    target.sinaView = null;
    target.shareTitltView = null;
    target.shareIconView = null;

    // All six listeners are detached through the kept views, including the cancel view, which the
    // target never held.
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
    view2131231006.setOnClickListener(null);
    view2131231006 = null;

    this.target = null;
  }
}
