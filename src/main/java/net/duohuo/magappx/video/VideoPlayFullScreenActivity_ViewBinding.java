/*
 * Binds VideoPlayFullScreenActivity's fields to views in its layout and routes clicks to its
 * handlers. The constructor finds each required view by id, casts the ones with typed fields and
 * stores them on the target. It attaches a DebouncingOnClickListener to the four clickable views
 * and keeps those views in private fields. unbind reverses this: it clears the six view fields,
 * detaches and forgets the four listeners, then drops the target, throwing if called a second
 * time.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.widget.MediaController;

public class VideoPlayFullScreenActivity_ViewBinding<T extends VideoPlayFullScreenActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views kept only so that unbind can remove their listeners later.
   */
  private View view2131232358;

  private View view2131232362;

  private View view2131231520;

  private View view2131231448;

  @UiThread
  public VideoPlayFullScreenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.videoToastV = Utils.findRequiredView(source, R.id.video_toast, "field 'videoToastV'");
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MediaController.class);
    // The play icon is both the stopPlayImage field and the trigger for playIconClick, so one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.play_icon, "field 'stopPlayImage' and method 'playIconClick'");
    target.stopPlayImage = Utils.castView(view, R.id.play_icon, "field 'stopPlayImage'", ImageView.class);
    view2131232358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playIconClick();
      }
    });
    target.loadingV = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingV'");
    // play_textview, full_screen_image and finish_view only trigger methods and get no field on
    // the target.
    view = Utils.findRequiredView(source, R.id.play_textview, "method 'playTextviewClick'");
    view2131232362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playTextviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.full_screen_image, "method 'fullScreenImageClick'");
    view2131231520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullScreenImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_view, "method 'finishViewClick'");
    view2131231448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoToastV = null;
    target.picV = null;
    target.videoView = null;
    target.mediaController = null;
    target.stopPlayImage = null;
    target.loadingV = null;

    // Removing the listeners breaks the link from these views back to the activity held by the
    // anonymous listeners.
    view2131232358.setOnClickListener(null);
    view2131232358 = null;
    view2131232362.setOnClickListener(null);
    view2131232362 = null;
    view2131231520.setOnClickListener(null);
    view2131231520 = null;
    view2131231448.setOnClickListener(null);
    view2131231448 = null;

    this.target = null;
  }
}
