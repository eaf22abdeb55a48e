/*
 * Connects VideoDetailTopDataView to its layout. The constructor finds the title, play-count,
 * source, description and album views, plus two spacer views. It also puts a debounced listener on
 * the album box that calls albumBoxClick(). unbind nulls all ten fields, removes that listener and
 * clears target. Like the other bindings, it throws if called a second time.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class VideoDetailTopDataView_ViewBinding<T extends VideoDetailTopDataView> implements Unbinder {
  protected T target;

  private View view2131230813;

  @UiThread
  public VideoDetailTopDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.videoTitleV = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitleV'", TextView.class);
    target.playNumV = Utils.findRequiredViewAsType(source, R.id.play_num, "field 'playNumV'", TextView.class);
    target.sourceV = Utils.findRequiredViewAsType(source, R.id.source, "field 'sourceV'", TextView.class);
    target.videoDesV = Utils.findRequiredViewAsType(source, R.id.video_des, "field 'videoDesV'", TextView.class);
    // The spacers are looked up as plain View because the data view only changes their visibility.
    target.paddingOneV = Utils.findRequiredView(source, R.id.padding_one, "field 'paddingOneV'");
    // The album box is both a field and a click target, so one lookup fills target.albumBoxV and
    // also gets the listener.
    view = Utils.findRequiredView(source, R.id.album_box, "field 'albumBoxV' and method 'albumBoxClick'");
    target.albumBoxV = view;
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.albumBoxClick();
      }
    });
    target.albumIconv = Utils.findRequiredViewAsType(source, R.id.album_icon, "field 'albumIconv'", FrescoImageView.class);
    target.albumNameV = Utils.findRequiredViewAsType(source, R.id.album_name, "field 'albumNameV'", TextView.class);
    target.albumVideoNumV = Utils.findRequiredViewAsType(source, R.id.album_video_num, "field 'albumVideoNumV'", TextView.class);
    target.paddingTwoV = Utils.findRequiredView(source, R.id.padding_two, "field 'paddingTwoV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoTitleV = null;
    target.playNumV = null;
    target.sourceV = null;
    target.videoDesV = null;
    target.paddingOneV = null;
    target.albumBoxV = null;
    target.albumIconv = null;
    target.albumNameV = null;
    target.albumVideoNumV = null;
    target.paddingTwoV = null;

    // This is the one listener this binding sets, and it is removed so the album box no longer
    // calls into the data view.
    view2131230813.setOnClickListener(null);
    view2131230813 = null;

    this.target = null;
  }
}
