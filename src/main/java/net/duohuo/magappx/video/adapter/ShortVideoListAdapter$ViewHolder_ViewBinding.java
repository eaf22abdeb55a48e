/*
 * Connects a short-video list row's views to its ViewHolder. The constructor finds the status-bar
 * spacer and five clickable views in the row's view tree and gives each clickable view a debounced
 * click listener: the three gift views call giftBoxClick(), and the praise icon and praise count
 * call praiseClick() with the tapped view. Each clickable view is kept in a field so that unbind
 * can remove its listener. unbind works only once per instance, after construction, and clears the
 * holder's field, the five listeners and the target.
 */
package net.duohuo.magappx.video.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShortVideoListAdapter$ViewHolder_ViewBinding<T extends ShortVideoListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * This field and the four below it are set only by the constructor. unbind reads them to detach
   * the listeners.
   */
  private View view2131231549;

  private View view2131231915;

  private View view2131231799;

  private View view2131231805;

  private View view2131233034;

  @UiThread
  public ShortVideoListAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails immediately if the id is missing from source, and its message names
    // the field or method being bound.
    target.blankForStatusV = Utils.findRequiredView(source, R.id.blank_for_statue, "field 'blankForStatusV'");
    // The gift count, the gift box and the gift icon all route to the same giftBoxClick(), so a
    // tap anywhere in that area acts the same way.
    view = Utils.findRequiredView(source, R.id.gift_user_num, "method 'giftBoxClick'");
    view2131231549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gift_box, "method 'giftBoxClick'");
    view2131231915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift_icon, "method 'giftBoxClick'");
    view2131231799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_praise, "method 'praiseClick'");
    view2131231805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The gift handlers take no argument, but the praise handler receives the tapped view,
        // which is either the icon or the count text.
        target.praiseClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_praise_count, "method 'praiseClick'");
    view2131233034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.praiseClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here, before it can call
    // setOnClickListener on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.blankForStatusV = null;

    view2131231549.setOnClickListener(null);
    view2131231549 = null;
    view2131231915.setOnClickListener(null);
    view2131231915 = null;
    view2131231799.setOnClickListener(null);
    view2131231799 = null;
    view2131231805.setOnClickListener(null);
    view2131231805 = null;
    view2131233034.setOnClickListener(null);
    view2131233034 = null;

    this.target = null;
  }
}
