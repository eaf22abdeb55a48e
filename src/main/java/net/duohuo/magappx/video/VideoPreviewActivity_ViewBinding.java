/*
 * Binds VideoPreviewActivity's views and click handlers for ButterKnife, and undoes that binding.
 * The constructor looks up each required view in the source view, stores the ones the activity
 * declares as fields, and attaches debouncing click listeners that call the activity's handler
 * methods. Views that only carry a listener are kept in private fields here, so unbind can detach
 * every listener and clear every reference. After one unbind, a second call throws.
 */
package net.duohuo.magappx.video;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * T may be VideoPreviewActivity or a subclass; the activity's package-visible fields are written
 * directly.
 */
public class VideoPreviewActivity_ViewBinding<T extends VideoPreviewActivity> implements Unbinder {
  protected T target;

  private View nextV;

  private View filterTextV;

  private View filterIconV;

  private View musicTextV;

  private View musicIconV;

  private View blackV;

  private View deleteVideoV;

  private View concatV;

  /**
   * Every lookup is "required", so a layout missing any of these ids fails here rather than later
   * with a null field.
   */
  @UiThread
  public VideoPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview_video, "field 'preview'", GLSurfaceView.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", ImageView.class);
    // "next" is both a field on the activity and a click target, so the same view is stored in
    // both places.
    view = Utils.findRequiredView(source, R.id.next, "field 'nextV' and method 'nextClick'");
    target.nextV = view;
    nextV = view;
    // DebouncingOnClickListener filters rapid repeat taps, so one tap calls nextClick once rather
    // than starting several saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
    target.bottomItemV = Utils.findRequiredView(source, R.id.bottom_item, "field 'bottomItemV'");
    view = Utils.findRequiredView(source, R.id.filter_text, "field 'filterTextV' and method 'filterClick'");
    // castView checks the view's type and reports the field name if the layout gives another type.
    target.filterTextV = Utils.castView(view, R.id.filter_text, "field 'filterTextV'", TextView.class);
    filterTextV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterClick();
      }
    });
    // The text and the icon both call filterClick, so either one opens the filter picker.
    view = Utils.findRequiredView(source, R.id.filter_icon, "field 'fileterIconV' and method 'filterClick'");
    target.fileterIconV = view;
    filterIconV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterClick();
      }
    });
    target.rightItemV = Utils.findRequiredView(source, R.id.right_item, "field 'rightItemV'");
    view = Utils.findRequiredView(source, R.id.music_text, "field 'musicTextV' and method 'musicClick'");
    target.musicTextV = Utils.castView(view, R.id.music_text, "field 'musicTextV'", TextView.class);
    musicTextV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.musicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.music_icon, "field 'musicIconV' and method 'musicClick'");
    target.musicIconV = view;
    musicIconV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.musicClick();
      }
    });
    // black, delete_video and concat have no field on the activity; only this class keeps them,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.black, "method 'blackClick'");
    blackV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_video, "method 'deleteVideoClick'");
    deleteVideoV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.concat, "method 'concatClick'");
    concatV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.concatClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so this check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.preview = null;
    target.picV = null;
    target.nextV = null;
    target.bottomItemV = null;
    target.filterTextV = null;
    target.fileterIconV = null;
    target.rightItemV = null;
    target.musicTextV = null;
    target.musicIconV = null;

    // Listeners are detached before the references are dropped, so a tap after unbind cannot reach
    // the activity.
    nextV.setOnClickListener(null);
    nextV = null;
    filterTextV.setOnClickListener(null);
    filterTextV = null;
    filterIconV.setOnClickListener(null);
    filterIconV = null;
    musicTextV.setOnClickListener(null);
    musicTextV = null;
    musicIconV.setOnClickListener(null);
    musicIconV = null;
    blackV.setOnClickListener(null);
    blackV = null;
    deleteVideoV.setOnClickListener(null);
    deleteVideoV = null;
    concatV.setOnClickListener(null);
    concatV = null;

    this.target = null;
  }
}
