/*
 * Connects VideoGridDataView to its layout. The constructor binds the title, adds debounced
 * listeners to six views (the cover, both small images, both small titles and the album link), and
 * fills four three-element arrays whose indexes line up: 0 is the cover, 1 the left tile, 2 the
 * right tile. The imported R is the core module's, so only the title id comes from there, and
 * every other id is written out in full. unbind nulls the target's fields, removes the six
 * listeners and clears target, and it throws if it has already run.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class VideoGridDataView_ViewBinding<T extends VideoGridDataView> implements Unbinder {
  protected T target;

  private View view2131230812;

  private View view2131232286;

  private View view2131232328;

  private View view2131232311;

  private View view2131232329;

  private View view2131232325;

  @UiThread
  public VideoGridDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The title id comes from the core module's R, which matches the @BindView on titleV.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    // pic_cover is looked up here as a click target and again below as element 0 of picCoverVs.
    // Both lookups return the same view.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_cover, "method 'picCoverClick'");
    view2131232286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picCoverClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_small_left, "method 'picLeftClick'");
    view2131232328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picLeftClick();
      }
    });
    // pic_left_title is also titleVs[1], so the text that shows the left video's title opens that
    // same video when tapped.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_left_title, "method 'picLeftClick'");
    view2131232311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picLeftClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_small_right, "method 'picRightClick'");
    view2131232329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picRightClick();
      }
    });
    // pic_right_title is also titleVs[2], so tapping it goes through picRightClick to list index
    // 2.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_right_title, "method 'picRightClick'");
    view2131232325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picRightClick();
      }
    });
    // The album view is a click target only and is not stored on the target.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.album, "method 'albumClick'");
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.albumClick();
      }
    });
    // The element order here must match the index order that bindView and toVideoDetail use.
    // Swapping two entries would show one video's image in another video's tile.
    target.picCoverVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover, "field 'picCoverVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_small_left, "field 'picCoverVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_small_right, "field 'picCoverVs'", FrescoImageView.class));
    // titleVs[i] lines up with picCoverVs[i], so one loop index in bindView sets the matching
    // title.
    target.titleVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover_title, "field 'titleVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_left_title, "field 'titleVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_right_title, "field 'titleVs'", TextView.class));
    target.durationVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover_duration, "field 'durationVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_left_duration, "field 'durationVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_right_duration, "field 'durationVs'", TextView.class));
    // The boxes are plain Views because bindView changes only their visibility.
    target.boxVs = Utils.arrayOf(
        Utils.findRequiredView(source, net.duohuo.magapp.R.id.cover_box, "field 'boxVs'"), 
        Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_left_box, "field 'boxVs'"), 
        Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_right_box, "field 'boxVs'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is cleared, a second call stops here instead of failing on the cleared listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the array references are cleared. The views the arrays point to are left unchanged.
    target.titleV = null;
    target.picCoverVs = null;
    target.titleVs = null;
    target.durationVs = null;
    target.boxVs = null;

    // Each of the six listener fields is detached and then nulled, so the views stop calling back
    // into the data view.
    view2131232286.setOnClickListener(null);
    view2131232286 = null;
    view2131232328.setOnClickListener(null);
    view2131232328 = null;
    view2131232311.setOnClickListener(null);
    view2131232311 = null;
    view2131232329.setOnClickListener(null);
    view2131232329 = null;
    view2131232325.setOnClickListener(null);
    view2131232325 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;

    this.target = null;
  }
}
