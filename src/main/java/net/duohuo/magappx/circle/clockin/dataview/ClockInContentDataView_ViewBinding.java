/*
 * Connects ClockInContentDataView to the views of its layout through ButterKnife. The constructor
 * looks up each required view under source and casts it into a field of the target. It also
 * attaches click listeners that forward to the target's itemClick, onClick or locationBoxClick.
 * The six clickable views are also kept in private fields so that unbind can detach their
 * listeners, after it sets every bound target field to null. unbind may run only once.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class ClockInContentDataView_ViewBinding<T extends ClockInContentDataView> implements Unbinder {
  /**
   * Holds the target until unbind. It is null afterwards, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach its listener; the other five private view fields below follow
   * the same rule.
   */
  private View contentView;

  private View contentMoreView;

  private View locationBoxView;

  private View commentMoreView;

  /**
   * more and item_view are click targets with no field on the target, so moreView and itemView are
   * the binding's only references to them.
   */
  private View moreView;

  private View itemView;

  @UiThread
  public ClockInContentDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // content and time come from net.duohuo.core.R while the other ids come from
    // net.duohuo.magapp.R, so the layout must contain ids from both. findRequiredView fails on a
    // missing id, and the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.content, "field 'content' and method 'itemClick'");
    target.content = Utils.castView(view, R.id.content, "field 'content'", TextView.class);
    contentView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so quick
    // repeated taps do not all reach itemClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.content_more, "field 'contentMore' and method 'onClick'");
    target.contentMore = Utils.castView(view, net.duohuo.magapp.R.id.content_more, "field 'contentMore'", TextView.class);
    contentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // contentMore, commentMore and more all share onClick and pass the clicked view as p0, so
        // the target has to tell them apart by that view.
        target.onClick(p0);
      }
    });
    // Fields bound without a listener use findRequiredViewAsType, which finds and casts in one
    // step.
    target.locationName = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.location_name, "field 'locationName'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.location_box, "field 'locationBox' and method 'locationBoxClick'");
    target.locationBox = Utils.castView(view, net.duohuo.magapp.R.id.location_box, "field 'locationBox'", LinearLayout.class);
    locationBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationBoxClick();
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.commentboxtop = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.commentboxtop, "field 'commentboxtop'", ImageView.class);
    target.applaudsCount = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.applauds_count, "field 'applaudsCount'", TextView.class);
    target.applaudbox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.applauds, "field 'applaudbox'", LinearLayout.class);
    // commentLine is bound as a plain View, so no cast is checked for it.
    target.commentLine = Utils.findRequiredView(source, net.duohuo.magapp.R.id.comment_line, "field 'commentLine'");
    target.firstComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.first_comment, "field 'firstComment'", TextView.class);
    target.secondComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.second_comment, "field 'secondComment'", TextView.class);
    target.thirdComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.third_comment, "field 'thirdComment'", TextView.class);
    target.forthComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.forth_comment, "field 'forthComment'", TextView.class);
    target.fifthComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.fifth_comment, "field 'fifthComment'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.comment_more, "field 'commentMore' and method 'onClick'");
    target.commentMore = Utils.castView(view, net.duohuo.magapp.R.id.comment_more, "field 'commentMore'", TextView.class);
    commentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.comment_box, "field 'commentBox'", LinearLayout.class);
    target.llBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.ll_box, "field 'llBox'", LinearLayout.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks on item_view and on content both end in itemClick.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "method 'itemClick'");
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // @CallSuper makes an overriding subclass call this method. A second call throws here because
    // the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled so the target holds no views after unbind.
    target.content = null;
    target.contentMore = null;
    target.locationName = null;
    target.locationBox = null;
    target.time = null;
    target.commentboxtop = null;
    target.applaudsCount = null;
    target.applaudbox = null;
    target.commentLine = null;
    target.firstComment = null;
    target.secondComment = null;
    target.thirdComment = null;
    target.forthComment = null;
    target.fifthComment = null;
    target.commentMore = null;
    target.commentBox = null;
    target.llBox = null;

    // Listeners are removed before the references are dropped. The anonymous listeners capture
    // target, so a view that stayed attached would keep it reachable.
    contentView.setOnClickListener(null);
    contentView = null;
    contentMoreView.setOnClickListener(null);
    contentMoreView = null;
    locationBoxView.setOnClickListener(null);
    locationBoxView = null;
    commentMoreView.setOnClickListener(null);
    commentMoreView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    itemView.setOnClickListener(null);
    itemView = null;

    // Cleared last, so any later call fails at the null check.
    this.target = null;
  }
}
