/*
 * Attaches a PhotoPagerActivity's views to its fields and click handlers, and later detaches them.
 * The constructor looks up each view by resource id under the given root view and assigns it to a
 * field on the target. For clickable views it also keeps the view in a private field and attaches
 * a DebouncingOnClickListener that forwards the tap to a target method. unbind() undoes this: it
 * nulls the target's view fields, clears each stored listener, then drops the target, so only the
 * first call succeeds.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PhotoPagerActivity_ViewBinding<T extends PhotoPagerActivity> implements Unbinder {
  protected T target;

  /**
   * These private fields hold only the views that received a click listener, so unbind() can
   * detach them; views bound purely to a target field are not kept here.
   */
  private View view2131625450;

  private View view2131625454;

  private View view2131625455;

  private View view2131625448;

  private View view2131625447;

  private View view2131626124;

  private View view2131626121;

  private View view2131626123;

  private View view2131626120;

  @UiThread
  public PhotoPagerActivity_ViewBinding(final T target, View view) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is absent from the layout, with
    // the quoted field or method name in the message, so every id used here must exist under the
    // given root view.
    target.mViewPager = Utils.findRequiredViewAsType(view, R.id.pager_view, "field 'mViewPager'", ViewPager.class);
    target.bottomLayoutV = Utils.findRequiredView(view, R.id.bottom_layout, "field 'bottomLayoutV'");
    view2131625447 = Utils.findRequiredView(view, R.id.save, "field 'saveV' and method 'onSavePic'");
    target.saveV = view2131625447;
// The debouncing listener drops repeat clicks that arrive in quick succession, so a fast double
// tap on save calls onSavePic once.
target. saveV.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSavePic();
      }
    });
    target.countV = Utils.findRequiredViewAsType(view, R.id.count, "field 'countV'", TextView.class);
    // title_box and bottom_box both forward to bottomBoxClikc, so a tap on either view runs the
    // same handler.
    view2131625450 = Utils.findRequiredView(view, R.id.title_box, "field 'titleBoxV' and method 'bottomBoxClikc'");
    target.titleBoxV = view2131625450;
target. titleBoxV.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bottomBoxClikc();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view2131625455 = Utils.findRequiredView(view, R.id.shrink, "field 'shrinkV' and method 'shrinkClick'");
    // The field receives the view cast to ImageView, while the listener is set on the uncast
    // reference; both point to the same view object.
    target.shrinkV = Utils.castView(view2131625455, R.id.shrink, "field 'shrinkV'", ImageView.class);
    view2131625455.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shrinkClick();
      }
    });
    target.commentNumV = Utils.findRequiredViewAsType(view, R.id.comment_num, "field 'commentNumV'", TextView.class);
    target.thumbsUpIcon = Utils.findRequiredViewAsType(view, R.id.thumbs_up_icon, "field 'thumbsUpIcon'", ImageView.class);
    target.thumbsUpNum = Utils.findRequiredViewAsType(view, R.id.thumbs_up_num, "field 'thumbsUpNum'", TextView.class);
    target.menuBoxV = Utils.findRequiredView(view, R.id.menu_box, "field 'menuBoxV'");
    view2131625448 = Utils.findRequiredView(view, R.id.bottom_box, "field 'bottomBoxV' and method 'bottomBoxClikc'");
    target.bottomBoxV = view2131625448;
target. bottomBoxV.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bottomBoxClikc();
      }
    });
    target.headV = Utils.findRequiredViewAsType(view, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTagV = Utils.findRequiredViewAsType(view, R.id.head_tag, "field 'headTagV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(view, R.id.name, "field 'nameV'", TextView.class);
    target.countsV = Utils.findRequiredViewAsType(view, R.id.counts, "field 'countsV'", TextView.class);
    // head_box and the views after it get a click handler but no target field, so the private
    // field is the only reference this class keeps to them.
    view2131626124 = Utils.findRequiredView(view, R.id.head_box, "method 'headBoxClick'");
    view2131626124.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.headBoxClick();
      }
    });
    view2131626121 = Utils.findRequiredView(view, R.id.navi_action, "method 'naviActionClick'");
    view2131626121.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.naviActionClick();
      }
    });
    view2131626123 = Utils.findRequiredView(view, R.id.share_box, "method 'shareBox'");
    view2131626123.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shareBox();
      }
    });
    view2131626120 = Utils.findRequiredView(view, R.id.comment_box, "method 'commentBoxClick'");
    view2131626120.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.commentBoxClick();
      }
    });
    view2131625454 = Utils.findRequiredView(view, R.id.thumbs_up_box, "method 'thumbsUpBoxClick'");
    view2131625454.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.thumbsUpBoxClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind(), so a second call fails here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.bottomLayoutV = null;
    target.saveV = null;
    target.countV = null;
    target.titleBoxV = null;
    target.progressBar = null;
    target.shrinkV = null;
    target.commentNumV = null;
    target.thumbsUpIcon = null;
    target.thumbsUpNum = null;
    target.menuBoxV = null;
    target.bottomBoxV = null;
    target.headV = null;
    target.headTagV = null;
    target.nameV = null;
    target.countsV = null;

// Each listener is cleared before its reference is dropped, so the views stop holding anonymous
// listeners that capture the target.
view2131625447.setOnClickListener(null);
    view2131625447 = null;
view2131625450.setOnClickListener(null);
    view2131625450 = null;
view2131625455.setOnClickListener(null);
    view2131625455 = null;
view2131625448.setOnClickListener(null);
    view2131625448 = null;
view2131626124.setOnClickListener(null);
    view2131626124 = null;
view2131626121.setOnClickListener(null);
    view2131626121 = null;
view2131626123.setOnClickListener(null);
    view2131626123 = null;
view2131626120.setOnClickListener(null);
    view2131626120 = null;
view2131625454.setOnClickListener(null);
    view2131625454 = null;

    this.target = null;
  }
}
