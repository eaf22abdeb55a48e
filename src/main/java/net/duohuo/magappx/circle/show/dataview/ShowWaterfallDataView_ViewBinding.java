/*
 * Connects a ShowWaterfallDataView to views found under a root view, using ButterKnife. The
 * constructor looks up six clickable views and gives each a debounced click listener that forwards
 * to a no-argument method on the target. It then gathers nine pairs of views into two-element
 * arrays stored on the target, with the first slot's view at index 0 and the second slot's at
 * index 1. unbind undoes this by clearing the target's fields, detaching the listeners and
 * dropping the target, so it can run once per binding.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowWaterfallDataView_ViewBinding<T extends ShowWaterfallDataView> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what marks the binding as
   * already released.
   */
  protected T target;

  /**
   * Each of the six view fields below keeps one clickable view so that unbind can later remove the
   * listener set on it.
   */
  private View view2131230936;

  private View view2131230935;

  private View view2131231616;

  private View view2131231617;

  private View view2131230848;

  private View view2131230849;

  /**
   * Must run on the UI thread. Utils.findRequiredView throws IllegalStateException when an id is
   * absent under source, naming the field or method from its description string, so the layout
   * must contain every id used here.
   */
  @UiThread
  public ShowWaterfallDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // big_pic_list_two is looked up once and used twice: it is stored on the target as
    // bigPicListTwoV and also made clickable.
    view = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV' and method 'itemTwoClick'");
    target.bigPicListTwoV = view;
    view2131230936 = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a fast double tap calls itemTwoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.big_pic_list, "method 'itemClick'");
    view2131230935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // headView and headView_two are the ids routed to headClick and headTwoClick, while the head
    // arrays below are built from the separate head and head_two ids.
    view = Utils.findRequiredView(source, R.id.headView, "method 'headClick'");
    view2131231616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.headView_two, "method 'headTwoClick'");
    view2131231617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox, "method 'applaudboxClick'");
    view2131230848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox_two, "method 'applaudboxTwoClick'");
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxTwoClick();
      }
    });
    // In every array, index 0 holds the plain id's view and index 1 the second one, so the target
    // reaches both slots with the same index.
    target.picVs = Utils.arrayOf(
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.covermap, "field 'picVs'", FrescoImageView.class),
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.covermap_two, "field 'picVs'", FrescoImageView.class));
    target.picNumberVs = Utils.arrayOf(
        Utils.<TextView>findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class));
    target.headVs = Utils.arrayOf(
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class),
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class));
    target.userNameVs = Utils.arrayOf(
        Utils.<TextView>findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class));
    target.applaudiconVs = Utils.arrayOf(
        Utils.<ImageView>findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class),
        Utils.<ImageView>findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class));
    target.applaudsCountVs = Utils.arrayOf(
        Utils.<TextView>findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class));
    target.des = Utils.arrayOf(
        Utils.<TextView>findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class));
    target.headTag = Utils.arrayOf(
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class),
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class));
    target.iconPlays = Utils.arrayOf(
      Utils.<ImageView>findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class),
      Utils.<ImageView>findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class));
  }

  /**
   * Calling unbind a second time throws IllegalStateException, because the first call sets target
   * to null at its end.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bigPicListTwoV = null;
    target.picVs = null;
    target.picNumberVs = null;
    target.headVs = null;
    target.userNameVs = null;
    target.applaudiconVs = null;
    target.applaudsCountVs = null;
    target.des = null;
    target.headTag = null;
    target.iconPlays = null;

    // Removing each listener also drops the anonymous listener, which holds a reference to target,
    // from its view.
    view2131230936.setOnClickListener(null);
    view2131230936 = null;
    view2131230935.setOnClickListener(null);
    view2131230935 = null;
    view2131231616.setOnClickListener(null);
    view2131231616 = null;
    view2131231617.setOnClickListener(null);
    view2131231617 = null;
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;

    // Cleared last so that the null check at the top catches any repeated call.
    this.target = null;
  }
}
