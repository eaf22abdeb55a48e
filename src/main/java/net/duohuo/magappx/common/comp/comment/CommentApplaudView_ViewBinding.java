/*
 * Connects a CommentApplaudView to a view tree. Each bound field is found by id and cast to its
 * declared type, four views get debounced click listeners that call the target's handlers, and
 * contentHint is read from resources. Building the object does all the binding. Because every
 * lookup here is required, a layout that lacks any of these ids fails at construction. unbind
 * clears the fields and listeners and may run only once.
 */
package net.duohuo.magappx.common.comp.comment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentApplaudView_ViewBinding<T extends CommentApplaudView> implements Unbinder {
  protected T target;

  /**
   * Only the four views that received listeners are kept, so that unbind can detach those
   * listeners after clearing the target's fields.
   */
  private View pageClickView;

  private View applaudsIconClickView;

  private View iconShareClickView;

  private View shareClickView;

  @UiThread
  public CommentApplaudView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One local is reused for every lookup. castView throws when the view found is not of the
    // expected class.
    view = Utils.findRequiredView(source, R.id.comment, "field 'commentV'");
    target.commentV = Utils.castView(view, R.id.comment, "field 'commentV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.page, "field 'pageV' and method 'onClick'");
    target.pageV = Utils.castView(view, R.id.page, "field 'pageV'", TextView.class);
    // The same view object serves both as the field and as the click source.
    pageClickView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'setApplaudIconVClick'");
    target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    applaudsIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setApplaudIconVClick(p0);
      }
    });
    // Both page and icon_share go to the same onClick, which receives the tapped view.
    view = Utils.findRequiredView(source, R.id.icon_share, "field 'iconShareV' and method 'onClick'");
    target.iconShareV = Utils.castView(view, R.id.icon_share, "field 'iconShareV'", ImageView.class);
    iconShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_icon, "field 'pageIcon'");
    target.pageIcon = Utils.castView(view, R.id.page_icon, "field 'pageIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zan_number, "field 'applaudCount'");
    target.applaudCount = Utils.castView(view, R.id.zan_number, "field 'applaudCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_number, "field 'commentCount'");
    target.commentCount = Utils.castView(view, R.id.comment_number, "field 'commentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_icon_red, "field 'shareIconRedV'");
    target.shareIconRedV = Utils.castView(view, R.id.share_icon_red, "field 'shareIconRedV'", ImageView.class);
    // share_icon has no field. Only its click is wired, to onShare, which takes no argument.
    view = Utils.findRequiredView(source, R.id.share_icon, "method 'onShare'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    Resources res = source.getResources();
    // The hint string is read once here, at bind time.
    target.contentHint = res.getString(R.string.content_bottom_comment);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commentV = null;
    target.pageV = null;
    target.applaudsIconV = null;
    target.iconShareV = null;
    target.pageIcon = null;
    target.applaudCount = null;
    target.commentCount = null;
    target.shareIconRedV = null;

    // The listeners hold the target, so removing them stops the views from keeping it alive.
    pageClickView.setOnClickListener(null);
    pageClickView = null;
    applaudsIconClickView.setOnClickListener(null);
    applaudsIconClickView = null;
    iconShareClickView.setOnClickListener(null);
    iconShareClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;

    this.target = null;
  }
}
