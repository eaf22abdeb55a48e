/*
 * Connects a video course screen's views to fields of its activity, and its clickable views to the
 * activity's handler methods, then undoes both on request. The constructor looks up each view in
 * source by ID and assigns it to a field of target. For each clickable view it also keeps the view
 * in a private field and attaches a debouncing click listener that calls one no-argument method on
 * target. unbind may run only once after construction: it nulls the same target fields, detaches
 * the eight listeners through the kept views and drops target.
 */
package net.duohuo.magappx.specialcolumn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * The type bound lets one binding serve VideoCourseDetailActivity or any subclass, since it only
 * touches fields and methods the subclass inherits.
 */
public class VideoCourseDetailActivity_ViewBinding<T extends VideoCourseDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  protected T target;

  /**
   * Each of these eight private fields keeps a clickable view only so unbind can clear its
   * listener later.
   */
  private View view2131232358;

  private View view2131232354;

  private View view2131232362;

  private View view2131231520;

  private View view2131231001;

  private View view2131231214;

  private View view2131231196;

  private View view2131231446;

  /**
   * Every lookup here is required. Utils.findRequiredView throws IllegalStateException, naming the
   * quoted field or method, if source has no view with that ID, so a layout missing any of these
   * views fails while binding rather than later with a null field.
   */
  @UiThread
  public VideoCourseDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, so one reference can be cast into a field, kept
    // for unbind and given a listener.
    View view;
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.listview_empty, "field 'emptyLayout'");
    target.emptyImageV = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'emptyImageV'", ImageView.class);
    target.emptyTextV = Utils.findRequiredViewAsType(source, R.id.list_empty_text, "field 'emptyTextV'", TextView.class);
    target.videoPayBoxV = Utils.findRequiredViewAsType(source, R.id.video_pay_box, "field 'videoPayBoxV'", ViewGroup.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    // Unlike the other lookups, this ID comes from com.umeng.R rather than the app's R class, so
    // it must match the ID the inflated layout uses.
    target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", MagWebView.class);
    view = Utils.findRequiredView(source, R.id.play_icon, "field 'stopPlayImage' and method 'playIconClick'");
    // castView checks the view already found against ImageView and throws with the quoted field
    // name if it is another type; the uncast view is the one that gets the listener.
    target.stopPlayImage = Utils.castView(view, R.id.play_icon, "field 'stopPlayImage'", ImageView.class);
    view2131232358 = view;
    // The listener calls the target captured at bind time. DebouncingOnClickListener drops clicks
    // that arrive while an earlier click is still being handled, so a quick double tap calls
    // playIconClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_again, "field 'playAgainV' and method 'playAgainClick'");
    // playAgainV is typed as a plain View, so it needs no cast before the click binding.
    target.playAgainV = view;
    view2131232354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playAgainClick();
      }
    });
    target.loadingV = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingV'");
    target.videoToastV = Utils.findRequiredView(source, R.id.video_toast, "field 'videoToastV'");
    target.videoToastDesV = Utils.findRequiredViewAsType(source, R.id.video_toast_des, "field 'videoToastDesV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_textview, "field 'playTextview' and method 'playTextviewClick'");
    target.playTextview = Utils.castView(view, R.id.play_textview, "field 'playTextview'", TextView.class);
    view2131232362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playTextviewClick();
      }
    });
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MediaController.class);
    view = Utils.findRequiredView(source, R.id.full_screen_image, "field 'fullScreenImageV' and method 'fullScreenImageClick'");
    target.fullScreenImageV = Utils.castView(view, R.id.full_screen_image, "field 'fullScreenImageV'", ImageView.class);
    view2131231520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullScreenImageClick();
      }
    });
    target.errorTipV = Utils.findRequiredView(source, R.id.error_tip, "field 'errorTipV'");
    target.buylayoutV = Utils.findRequiredView(source, R.id.buy_layout, "field 'buylayoutV'");
    view = Utils.findRequiredView(source, R.id.buy, "field 'buyV' and method 'onBuy'");
    target.buyV = Utils.castView(view, R.id.buy, "field 'buyV'", TextView.class);
    view2131231001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuy();
      }
    });
    // The next three views are bound only for clicks and have no field on target, so the private
    // fields are the only references to them.
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentLocation'");
    view2131231214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
    view2131231196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'naviBackFinish'");
    view2131231446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackFinish();
      }
    });
  }

  /**
   * Nulling the fields lets the activity stop holding its views, and removing the listeners stops
   * them calling back into target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listV = null;
    target.emptyLayout = null;
    target.emptyImageV = null;
    target.emptyTextV = null;
    target.videoPayBoxV = null;
    target.picV = null;
    target.videoView = null;
    target.webView = null;
    target.stopPlayImage = null;
    target.playAgainV = null;
    target.loadingV = null;
    target.videoToastV = null;
    target.videoToastDesV = null;
    target.playTextview = null;
    target.mediaController = null;
    target.fullScreenImageV = null;
    target.errorTipV = null;
    target.buylayoutV = null;
    target.buyV = null;

    // Listeners are cleared through the kept views rather than target's fields, because three of
    // the eight have no target field and the other five were just nulled above.
    view2131232358.setOnClickListener(null);
    view2131232358 = null;
    view2131232354.setOnClickListener(null);
    view2131232354 = null;
    view2131232362.setOnClickListener(null);
    view2131232362 = null;
    view2131231520.setOnClickListener(null);
    view2131231520 = null;
    view2131231001.setOnClickListener(null);
    view2131231001 = null;
    view2131231214.setOnClickListener(null);
    view2131231214 = null;
    view2131231196.setOnClickListener(null);
    view2131231196 = null;
    view2131231446.setOnClickListener(null);
    view2131231446 = null;

    // Clearing target last marks the binding as spent; the check at the top of unbind reads this
    // to reject a second call.
    this.target = null;
  }
}
