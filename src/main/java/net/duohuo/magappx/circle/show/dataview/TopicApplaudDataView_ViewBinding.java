/*
 * Connects a TopicApplaudDataView to views under a root view with ButterKnife, matching its
 * @BindView, @BindViews and @OnClick declarations. The constructor attaches debounced click
 * listeners to eight views, and in each slot both the avatar and the user name call the same head
 * method. It then fills nine two-element view arrays on the target, with slot 0 at index 0 and
 * slot 1 at index 1. unbind clears those fields, removes the eight listeners and releases the
 * target, and a second call throws.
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

public class TopicApplaudDataView_ViewBinding<T extends TopicApplaudDataView> implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads it to detect a repeated call.
   */
  protected T target;

  /**
   * Each of these eight fields keeps one view that received a click listener, so unbind can detach
   * exactly those listeners.
   */
  private View view2131230936;

  private View view2131230848;

  private View view2131230849;

  private View view2131230935;

  private View view2131233107;

  private View view2131231610;

  private View view2131233108;

  private View view2131231626;

  /**
   * Must be called on the UI thread. Every id below must exist under source, or
   * Utils.findRequiredView throws IllegalStateException with the quoted description.
   */
  @UiThread
  public TopicApplaudDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The second slot's card is looked up once and used twice: as the bigPicListTwoV field that
    // bindView hides or shows, and as the click target for itemTwoClick.
    view = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV' and method 'itemTwoClick'");
    target.bigPicListTwoV = view;
    view2131230936 = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // fast double tap reaches the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemTwoClick();
      }
    });
    // The two applaud boxes map to slots 0 and 1 through applaudboxClick and applaudboxTwoClick.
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
    view = Utils.findRequiredView(source, R.id.big_pic_list, "method 'itemClick'");
    view2131230935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // The head view found here is looked up again for headVs below, so one view is both clickable
    // and part of that array.
    view = Utils.findRequiredView(source, R.id.head, "method 'headClick'");
    view2131231610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    // The user name view gets the same handler as the avatar, so tapping either one reaches
    // headClick.
    view = Utils.findRequiredView(source, R.id.user_name, "method 'headClick'");
    view2131233107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.head_two, "method 'headTwoClick'");
    view2131231626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name_two, "method 'headTwoClick'");
    view2131233108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    // Array order fixes the slot index the target's methods use: the plain id goes at 0 and the
    // _two id at 1.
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
    target.headTag = Utils.arrayOf(
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class),
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class));
    // The play icons use ids ending in 1 and 2 rather than _two, but they follow the same slot
    // order.
    target.iconPlays = Utils.arrayOf(
      Utils.<ImageView>findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class),
      Utils.<ImageView>findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class));
    target.des = Utils.arrayOf(
        Utils.<TextView>findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class));
  }

  /**
   * The target is read into a local and checked before anything is cleared, so a second call fails
   * before touching any view.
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
    target.headTag = null;
    target.iconPlays = null;
    target.des = null;

    // The anonymous listeners hold target, so detaching each one ends that view's reference to it
    // before the field itself is nulled.
    view2131230936.setOnClickListener(null);
    view2131230936 = null;
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230935.setOnClickListener(null);
    view2131230935 = null;
    view2131231610.setOnClickListener(null);
    view2131231610 = null;
    view2131233107.setOnClickListener(null);
    view2131233107 = null;
    view2131231626.setOnClickListener(null);
    view2131231626 = null;
    view2131233108.setOnClickListener(null);
    view2131233108 = null;

    // Cleared last, because this is the value the check at the top reads on any later call.
    this.target = null;
  }
}
